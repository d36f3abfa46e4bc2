/*
 * Shows a booking summary screen. On first view creation it injects its dependencies, binds its
 * views, reads the ValorationRequest from its arguments and hands itself to ValorationPresenter.
 * The presenter first fills the static labels through initViews, then fills hotel, dates, guests,
 * points and price through initData once the valuation request answers. The user's name and RPC
 * code come from the Datastore, not from that response. Back presses reach the presenter only
 * while allowBackPressed is true; it answers with a confirmation dialog whose primary button
 * finishes the activity. The footer button asks the presenter to move on.
 */
package riu.android.app.screens.booking.valoration;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.store.Datastore;
import riu.android.app.widgets.BookingDatesView;
import riu.android.app.widgets.BookingKeyValueView;
import riu.android.utils.Constants;
import riu.android.utils.DateUtils;
import riu.android.widgets.CustomProgressDialog;
import riu.domain.api.request.ValorationRequest;
import riu.domain.user.DatosCuenta;
import riu.domain.user.UserData;
import riu.domain.valoracion.ResumenConfirmacion;
import riu.domain.valoracion.Valoracion;

public class ValorationFragment extends Fragment implements ValorationView {

    /**
     * Filled from the fragment arguments under the key "valorationRequest" and passed to the
     * presenter as the request to load.
     */
    @AutoBundleField ValorationRequest valorationRequest;

    @Inject ValorationPresenter presenter;
    @Inject CustomProgressDialog progressDialog;
    @Inject Datastore datastore;
    @Inject LiteralsDatasource literalsDatasource;

    @BindView(R.id.booking_detail_dates)
    BookingDatesView dateView;
    @BindView(R.id.booking_detail_image)
    ImageView image;
    @BindView(R.id.hotel_detail_name)
    TextView name;
    @BindView(R.id.hotel_detail_location)
    TextView location;
    @BindView(R.id.booking_detail_pension)
    TextView pension;
    @BindView(R.id.booking_detail_user_data_view)
    BookingKeyValueView userDataView;
    @BindView(R.id.booking_detail_rpc_code_view)
    BookingKeyValueView rpcCodeView;
    @BindView(R.id.booking_detail_room_view)
    BookingKeyValueView roomView;
    @BindView(R.id.booking_detail_adults_view)
    BookingKeyValueView adultsView;
    @BindView(R.id.booking_detail_children_view)
    BookingKeyValueView childrenView;
    @BindView(R.id.booking_detail_points_view)
    BookingKeyValueView pointsView;
    @BindView(R.id.booking_detail_price_view)
    BookingKeyValueView priceView;
    @BindView(R.id.booking_detail_edit_label)
    TextView editLabel;
    @BindView(R.id.booking_detail_edit_container)
    LinearLayout editContainer;
    @BindView(R.id.footer_button)
    Button footerButton;
    @BindView(R.id.terms_container)
    LinearLayout termsContainer;

    private FullScreenDialog dialog;

    /**
     * Gate for onBackPressed: set true in onStart, cleared when the view is destroyed or when the
     * edit container is clicked.
     */
    public boolean allowBackPressed;

    /**
     * Root view kept across onCreateView calls, so inflation, injection, binding and presenter
     * start run once per fragment instance.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // On a repeat call the cached view already holds its bindings and the presenter already
        // has its view, so returning early avoids a second onLoad and a second valuation request.
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.fragment_booking_valoration, container, false);
        ((BookingActivity) getActivity()).getComponent().inject(this);
        ButterKnife.bind(this, view);
        // Fills valorationRequest from the arguments. It must come before initPresenter, which
        // passes that field to onLoad.
        AutoBundle.bind(this);
        initPresenter();
        return view;
    }

    @Override public void onStart() {
        super.onStart();
        ((BookingActivity) getActivity()).setTitle(literalsDatasource.load().bookingResume);
        allowBackPressed = true;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        allowBackPressed = false;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // presenter stays null if onCreateView never ran the injection, so this guard keeps
        // onDestroy from throwing in that case.
        if (presenter != null) {
            presenter.dropView(this);
        }
    }

    public void onBackPressed() {
        // Ignored while the view is gone or the user has left through the edit container, so no
        // confirmation dialog appears then.
        if (allowBackPressed) presenter.onBackPressed();
    }

    @Override public void initPresenter() {
        presenter.takeView(this);
        presenter.onLoad(valorationRequest);
    }

    @Override public void showProgressBar() {
        progressDialog.show();
    }

    @Override public void hideProgressBar() {
        progressDialog.hide();
    }

    @Override public void initViews(Literals literals) {
        dateView.getCheckInName().setText(literals.dateFrom);
        dateView.getCheckOutName().setText(literals.dateTo);

        userDataView.getLabel().setText(literals.partnerClubCardUsernameTitle);
        rpcCodeView.getLabel().setText(literals.partnerClubCardRPCCodeTitle);
        roomView.getLabel().setText(literals.room);
        adultsView.getLabel().setText(literals.adults);
        childrenView.getLabel().setText(literals.children);
        pointsView.getLabel().setText(literals.pointsUsed);
        priceView.getLabel().setText(literals.totalPrice);
        priceView.setValueAsBold();

        // The edit container is hidden even though it has a click handler; its label is still set
        // so the text is ready if it is shown.
        editContainer.setVisibility(View.GONE);
        editLabel.setText(literals.editFields);
        footerButton.setText(literals.next);

        termsContainer.setVisibility(View.GONE);
    }

    @Override public void initData(Valoracion valoracion) {
        // A failed or empty response gives null here. The labels from initViews stay, and the
        // value fields stay blank.
        if (valoracion == null || valoracion.getResumenConfirmacion() == null) return;
        ResumenConfirmacion resumenConfirmacion = valoracion.getResumenConfirmacion();

        Glide.with(getContext())
                .load("http://www.bookings.example" + resumenConfirmacion.getUrlFotoHotel())
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .into(image);

        // Check-in and check-out arrive in the format held in the Datastore and are rewritten to
        // Constants.DATE_SHOW_FORMAT for display.
        String dateFormat = datastore.dateFormat().get();
        dateView.getCheckInValue().setText(DateUtils.getCalendarDateFromStringInput(resumenConfirmacion.getCheckIn(), dateFormat, Constants.DATE_SHOW_FORMAT));
        dateView.getCheckOutValue().setText(DateUtils.getCalendarDateFromStringInput(resumenConfirmacion.getCheckOut(), dateFormat, Constants.DATE_SHOW_FORMAT));

        name.setText(resumenConfirmacion.getNombreHotel());
        // For example, place "Paris" and country "France" give "Paris (France)". A null country
        // gives "Paris " with a trailing space.
        location.setText(String.format("%s %s", resumenConfirmacion.getLugar(), resumenConfirmacion.getPais() != null ? "(" + resumenConfirmacion.getPais() + ")" : ""));
        pension.setText(resumenConfirmacion.getRegimen());

        // Only the room type of the first breakdown entry is shown. A null or empty breakdown
        // throws here, and catching it leaves the room value blank while the rest still fills.
        try {
            roomView.getValue().setText(resumenConfirmacion.getDesglose().get(0).getTipoHabitacion());
        } catch (Exception e) {
            e.printStackTrace();
        }

        adultsView.getValue().setText(String.valueOf(resumenConfirmacion.getAdultos()));
        // Children and babies share one row, so this value is built from both counts.
        childrenView.getValue().setText(String.valueOf(resumenConfirmacion.getNinos() + resumenConfirmacion.getBebes()));
        // For example, 500 points with the label "points" shows "500 POINTS". A null label leaves
        // only the number and a space.
        pointsView.getValue().setText(String.valueOf(resumenConfirmacion.getPuntos()) + " " + ((literalsDatasource.load().points != null) ? literalsDatasource.load().points.toUpperCase() : ""));
        priceView.getValue().setText(resumenConfirmacion.getPrecioTotal() + " " + resumenConfirmacion.getMoneda());

        // Either level may be null; then the name and RPC code rows keep only their labels.
        UserData userData = datastore.userData().get();
        if (userData != null) {
            DatosCuenta datosCuenta = userData.getDatosCuenta();
            if (datosCuenta != null) {
                userDataView.getValue().setText(datosCuenta.getNombre() + " " + datosCuenta.getApellidos());
                rpcCodeView.getValue().setText(datosCuenta.getCodigoRPC());
            }
        }
    }

    @Override public void showOnPressedBackMessage() {
        // Repeated back presses while the dialog is open return here, so dialogs never stack.
        if (dialog != null && dialog.isShowing()) return;

        dialog = new FullScreenDialog.Builder(getContext())
                .literals(literalsDatasource.load())
                .setupAsBookingGoBackPressed()
                .build();
        dialog.setListener(new FullScreenDialog.Listener() {
            // The empty close and footer handlers add no action of their own.
            @Override public void onCloseButtonClick() {
            }

            // Only this button leads on, through the presenter, to finishing the current activity.
            @Override public void onPrimaryButtonClick() {
                presenter.onGoBackSelected();
            }

            @Override public void onFooterContainerClick() {

            }
        });
        dialog.show();
    }

    @OnClick(R.id.booking_detail_edit_container)
    public void onClick() {
        // Cleared before navigating so a back press during the transition does not open the
        // confirmation dialog.
        allowBackPressed = false;
        presenter.onEditFieldsPressed();
    }

    @OnClick(R.id.footer_button)
    public void onFooterButtonClick() {
        presenter.onFooterButtonPressed();
    }
}
