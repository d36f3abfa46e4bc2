/*
 * Shows the detail of one Reserva passed in through the fragment arguments and forwards the user's
 * actions to BookingDetailPresenter. onCreateView builds the view once, injects dependencies,
 * binds views and bundle fields, then attaches the presenter and asks it to load the booking. The
 * BookingDetailView callbacks (initViews, initData, the progress and message methods) fill and
 * update the screen. A SendVoucherObject event from EventBus opens an email dialog; its entry goes
 * to the presenter, and the dialog closes only through hideSendVoucherDialog.
 */
package riu.android.app.screens.booking.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import riu.android.R;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.store.Datastore;
import riu.android.app.widgets.BookingDatesView;
import riu.android.app.widgets.BookingKeyValueView;
import riu.android.app.widgets.FontRiuTextView;
import riu.android.utils.Constants;
import riu.android.utils.DateUtils;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;
import riu.domain.booking.detail.ReservaDetalle;
import riu.domain.booking.list.Reserva;
import riu.domain.valoracion.Desglose;
import riu.domain.valoracion.DetalleHabitacion;
import riu.domain.valoracion.ResumenConfirmacion;

public class BookingDetailFragment extends Fragment implements BookingDetailView {

    @Inject BookingDetailPresenter presenter;
    @Inject CustomProgressDialog progressDialog;
    @Inject LiteralsDatasource literalsDatasource;
    @Inject Datastore datastore;
    @Inject SnackbarManager snackbarManager;
    @BindView(R.id.hotel_detail_location) TextView location;
    @BindView(R.id.hotel_detail_name) TextView name;
    @BindView(R.id.booking_detail_image) ImageView image;
    @BindView(R.id.booking_detail_dates) BookingDatesView dateView;
    @BindView(R.id.booking_detail_user_data_view) BookingKeyValueView userDataView;
    @BindView(R.id.booking_detail_rpc_code_view) BookingKeyValueView rpcCodeView;
    @BindView(R.id.booking_detail_room_view) BookingKeyValueView roomView;
    @BindView(R.id.booking_detail_adults_view) BookingKeyValueView adultsView;
    @BindView(R.id.booking_detail_children_view) BookingKeyValueView childrenView;
    @BindView(R.id.booking_detail_points_view) BookingKeyValueView pointsView;
    @BindView(R.id.booking_detail_code_container) LinearLayout bookingDetailCodeContainer;
    @BindView(R.id.booking_detail_pension) TextView pension;
    @BindView(R.id.booking_detail_price_view) BookingKeyValueView priceView;
    @BindView(R.id.terms_label) TextView termsLabel;
    @BindView(R.id.footer_button) Button footerButton;
    @BindView(R.id.booking_detail_price_container) LinearLayout bookingDetailPriceContainer;
    @BindView(R.id.booking_price_space) Space bookingPriceSpace;
    @BindView(R.id.terms_container) LinearLayout termsContainer;
    @BindView(R.id.booking_terms_space) Space bookingTermsSpace;
    @BindView(R.id.booking_detail_edit_container) LinearLayout editContainer;
    @BindView(R.id.booking_detail_edit_label) TextView editLabel;
    @BindView(R.id.booking_code) TextView bookingCode;
    @BindView(R.id.booking_code_label) TextView bookingCodeLabel;
    @BindView(R.id.hotel_info_button) FontRiuTextView hotelInfoButton;
    /**
     * AutoBundle.bind in onCreateView fills this from the arguments. It must be set before
     * initPresenter and the button-state checks read it.
     */
    @AutoBundleField Reserva booking;

    /**
     * Kept across view teardown so that onCreateView can return the same hierarchy instead of
     * inflating and binding again.
     */
    private View view;
    private FullScreenDialog voucherDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // When onCreateView runs again for the same fragment instance, such as on return from the
        // back stack, the cached view is returned. Injection, binding and presenter setup are then
        // not repeated.
        if(view != null){ return view; }

        view = inflater.inflate(R.layout.fragment_booking_valoration, container, false);

        ((BookingActivity)getActivity()).getComponent().inject(this);
        ButterKnife.bind(this, view);
        // Binding must happen before initPresenter, which reads booking and triggers the callbacks
        // that write into the bound views.
        AutoBundle.bind(this);

        initPresenter();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((BookingActivity)getActivity()).setTitle(literalsDatasource.load().bookingResume);
        ((BookingActivity)getActivity()).showToolbarIcon(R.string.fr_icon_message);
        // onStart can run many times, so registration is guarded; EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendVoucherEvent(SendVoucherObject object){
        // A new dialog is built for each event. The field keeps the latest one so
        // hideSendVoucherDialog can close it.
        voucherDialog = new FullScreenDialog.Builder(getContext())
                .literals(literalsDatasource.load())
                .setupAsSendBookingVoucher(getEmailHint())
                .build();

        // The dialog stays open after the primary button, so the entered address can be handled
        // and a message shown. It is closed only through hideSendVoucherDialog.
        voucherDialog.setDismissOnAction(false);
        voucherDialog.setListener(new FullScreenDialog.Listener() {
            @Override
            public void onCloseButtonClick() {
                // Nothing
            }

            @Override
            public void onFooterContainerClick() {
                // Nothing
            }

            @Override
            public void onPrimaryButtonClick() {
                String enteredEmail = voucherDialog.getInputTextValue();
                presenter.onSendVoucherPressed(enteredEmail);
            }
        });
        voucherDialog.show();
    }

    private String getEmailHint() {
        String email;
        // Any exception while reading the stored account email falls back to the localised hint
        // text.
        try{
            email = datastore.userData().get().getDatosCuenta().getEmail();
        }
        catch (Exception e){
            e.printStackTrace();
            email = literalsDatasource.load().emailHint;
        }
        return email;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((BookingActivity)getActivity()).hideToolbarIcon();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // presenter is null if onCreateView never ran, because injection happens there.
        if(presenter != null){ presenter.dropView(this); }
        ((BookingActivity)getActivity()).hideToolbarIcon();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initPresenter() {
        presenter.takeView(this);
        presenter.onLoad(booking);
    }

    @Override
    public void showProgressBar() {
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        progressDialog.hide();
    }

    @Override
    public void initViews(Literals literals) {
        dateView.getCheckInName().setText(literals.dateFrom);
        dateView.getCheckOutName().setText(literals.dateTo);

        userDataView.getLabel().setText(literals.partnerClubCardUsernameTitle);
        rpcCodeView.getLabel().setText(literals.partnerClubCardRPCCodeTitle);
        roomView.getLabel().setText(literals.room);
        adultsView.getLabel().setText(literals.adults);
        childrenView.getLabel().setText(literals.children);
        pointsView.getLabel().setText(literals.myBookingsReservePointsUsed);
        priceView.getLabel().setText(literals.totalPrice);
        priceView.setValueAsBold();

        // Adapts the shared layout for this screen: it shows hotel info, the booking code and
        // terms, hides the pension line, and stacks the price block vertically on a gray
        // background.
        hotelInfoButton.setVisibility(View.VISIBLE);

        bookingDetailCodeContainer.setVisibility(View.VISIBLE);
        bookingCodeLabel.setText(literals.myBookingsReserveCode);

        pension.setVisibility(View.GONE);

        bookingDetailPriceContainer.setOrientation(LinearLayout.VERTICAL);
        bookingDetailPriceContainer.setBackgroundResource(R.color.background_gray);
        // A width of 0 and a height equal to the card corner radius turn the spacer into a fixed
        // vertical gap.
        bookingPriceSpace.setLayoutParams(new LinearLayout.LayoutParams(0, getResources().getDimensionPixelSize(R.dimen.card_corner_radius)));

        termsContainer.setVisibility(View.VISIBLE);
        bookingTermsSpace.setVisibility(View.VISIBLE);

        editLabel.setText(literals.myBookingsReserveCancel);
        footerButton.setText(literals.myBookingsReserveModify);

        setButtonStates();

        setButtonListeners();
    }

    private void setButtonStates() {
        // Controls are only disabled here, never re-enabled, based on the flags of the Reserva
        // argument.
        if(!booking.isModificable()){
            footerButton.setEnabled(false);
        }

        if(!booking.isCancelable()){
            // Besides being disabled, the cancel label is greyed explicitly so its state is
            // visible.
            editLabel.setEnabled(false);
            editLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }
    }

    private void setButtonListeners() {
        editLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling goes through a confirmation dialog. The primary button asks the
                // presenter to cancel, the footer opens the cancellation terms, and closing does
                // nothing.
                FullScreenDialog dialog = new FullScreenDialog.Builder(getContext())
                        .literals(literalsDatasource.load())
                        .setupAsBookingCancel()
                        .build();

                dialog.setListener(new FullScreenDialog.Listener() {
                    @Override
                    public void onCloseButtonClick() {
                        // No need to handle it
                    }

                    @Override
                    public void onFooterContainerClick() {
                        presenter.onCancellationTermsAndConditionsPressed();
                    }

                    @Override
                    public void onPrimaryButtonClick() {
                        presenter.onCancelBookingPressed();
                    }
                });
                dialog.show();
            }
        });

        hotelInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onHotelInfoPressed();
            }
        });

        termsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onGeneralTermsAndConditionsPressed();
            }
        });

        footerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onModifyBookingButtonPressed();
            }
        });
    }

    @Override
    public void initData(ReservaDetalle bookingDetail) {
        // Nothing is filled when the detail or its summary is missing, so the labels set in
        // initViews keep empty values.
        if(bookingDetail == null || bookingDetail.getResumenConfirmacion() == null){ return; }

        ResumenConfirmacion resumenConfirmacion = bookingDetail.getResumenConfirmacion();

        setHotelImage(bookingDetail);

        setBookingDates(resumenConfirmacion);

        name.setText(resumenConfirmacion.getNombreHotel());
        // Shows the place with the Pais in brackets when present, so place "A" and Pais "B" give
        // "A (B)". Without a Pais the result is "A " with a trailing space.
        location.setText(String.format("%s %s",
                resumenConfirmacion.getLugar(),
                resumenConfirmacion.getPais() != null ? "(" + resumenConfirmacion.getPais() + ")" : ""));

        // Room type and guest name come from the first breakdown and its first room. If a list is
        // missing or empty, the exception is swallowed and every line after the failing step keeps
        // its previous text.
        try{
            Desglose desglose = resumenConfirmacion.getDesglose().get(0);
            roomView.getValue().setText(desglose.getTipoHabitacion());
            DetalleHabitacion detalleHabitacion = desglose.getDetalleHabitacion().get(0);
            userDataView.getValue().setText(detalleHabitacion.getNombre() + " " + detalleHabitacion.getApellido());
        }
        catch (Exception e){ }

        adultsView.getValue().setText(String.valueOf(resumenConfirmacion.getAdultos()));
        // The children count is ninos plus bebes, so 2 and 1 show as 3.
        childrenView.getValue().setText(String.valueOf(resumenConfirmacion.getNinos() + resumenConfirmacion.getBebes()));

        rpcCodeView.getValue().setText(bookingDetail.getCodigoRpc());
        // The booking code comes from the Reserva argument, not from the loaded detail.
        bookingCode.setText(booking.getLocalizador());

        setBookingPriceData(resumenConfirmacion);
    }

    private void setBookingPriceData(ResumenConfirmacion resumenConfirmacion) {
        // One MATCH_PARENT by WRAP_CONTENT params object is given to both rows, so each fills the
        // width of the vertical container.
        LinearLayout.LayoutParams bookingPriceLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pointsView.setLayoutParams(bookingPriceLayoutParams);
        priceView.setLayoutParams(bookingPriceLayoutParams);

        // Shows the points followed by the localised points word in upper case, so 1500 and
        // "points" give "1500 POINTS". A null word leaves "1500 ".
        pointsView.getValue().setText(new StringBuilder()
                .append(String.valueOf(resumenConfirmacion.getPuntos()))
                .append(" ")
                .append(literalsDatasource.load().points != null ? literalsDatasource.load().points.toUpperCase() : "")
                .toString());

        priceView.getValue().setText(resumenConfirmacion.getPrecioTotalText() + " " + resumenConfirmacion.getMoneda());

        termsLabel.setText(literalsDatasource.load().readTermsAndConditions);
    }

    private void setBookingDates(ResumenConfirmacion resumenConfirmacion) {
        // Stored dates are parsed with the format kept in the datastore and shown in
        // Constants.DATE_SHOW_FORMAT.
        String dateFormat = datastore.dateFormat().get();

        dateView.getCheckInValue().setText(DateUtils.getCalendarDateFromStringInput(resumenConfirmacion.getCheckIn(), dateFormat, Constants.DATE_SHOW_FORMAT));
        dateView.getCheckOutValue().setText(DateUtils.getCalendarDateFromStringInput(resumenConfirmacion.getCheckOut(), dateFormat, Constants.DATE_SHOW_FORMAT));
    }

    private void setHotelImage(ReservaDetalle bookingDetail) {
        // The image path from the detail is appended to a fixed base address. The placeholder
        // shows while loading, and dontAnimate skips the fade-in.
        Glide.with(getContext())
                .load("http://www.hotelclub.example" + bookingDetail.getUrlFotoHotel())
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .into(image);
    }

    @Override
    public void showBookingCancelSuccessMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showVoucherEmailInvalidMessage() {
        Toast.makeText(getContext(), literalsDatasource.load().recoverInvalidEmail, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showVoucherEmailSentSuccessful(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideSendVoucherDialog() {
        // Precondition: onSendVoucherEvent must have built a dialog first, since voucherDialog is
        // null until then.
        voucherDialog.dismiss();
    }

    /**
     * Has no fields. It serves only as the EventBus event type that onSendVoucherEvent receives on
     * the main thread.
     */
    public static class SendVoucherObject{ }
}
