/*
 * Drives the booking detail screen. onLoad keeps the chosen Reserva, sets up the view's texts and
 * requests the full ReservaDetalle, which the later handlers for terms, hotel info and
 * modification read. Cancelling, refreshing points and sending the voucher email run as
 * asynchronous callbacks; these hide the progress bar on an answer or a failure and skip the view
 * once it has gone. The Reserva and ReservaDetalle fields are the state these handlers share.
 */
package riu.android.app.screens.booking.detail;

import android.text.TextUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.api.error.RiuResponse;
import riu.android.app.interactor.CancelBooking;
import riu.android.app.interactor.GetBookingDetail;
import riu.android.app.interactor.GetUserPoints;
import riu.android.app.interactor.SendBookingEmail;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.hotel.adapter.ui.HotelUi;
import riu.android.app.screens.booking.hotel.detail.HotelDetailFragment;
import riu.android.app.screens.menu.model.MenuEntry;
import riu.android.app.store.Datastore;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.android.validator.EmailValidator;
import riu.domain.booking.cancellation.BookingCancellation;
import riu.domain.booking.detail.ReservaDetalle;
import riu.domain.booking.list.Reserva;
import riu.domain.user.UserPoints;
import riu.domain.valoracion.ResumenConfirmacion;

public class BookingDetailPresenter extends Presenter<BookingDetailView, Reserva> {

    private LiteralsDatasource literalsDatasource;
    private ScreenDirector screenDirector;
    private Reserva reserva;
    /**
     * Stays null until the detail request succeeds; the terms, hotel info and modify handlers read
     * it without checks, so they depend on the detail having arrived first.
     */
    private ReservaDetalle reservaDetalle;
    private GetBookingDetail getBookingDetail;
    private CancelBooking cancelBooking;
    private Datastore datastore;
    private SendBookingEmail sendBookingEmail;
    private GetUserPoints getUserPoints;

    @Inject
    public BookingDetailPresenter(LiteralsDatasource literalsDatasource, ScreenDirector screenDirector, GetBookingDetail getBookingDetail, CancelBooking cancelBooking, Datastore datastore, SendBookingEmail sendBookingEmail, GetUserPoints getUserPoints) {

        this.literalsDatasource = literalsDatasource;
        this.screenDirector = screenDirector;
        this.getBookingDetail = getBookingDetail;
        this.cancelBooking = cancelBooking;
        this.datastore = datastore;
        this.sendBookingEmail = sendBookingEmail;
        this.getUserPoints = getUserPoints;
    }

    @Override
    public void onLoad(Reserva data) {

        BookingDetailView view = getView();

        // A view must be attached before loading, because initViews and the progress bar are
        // called on it straight away.
        if (view == null) {
            throw new RuntimeException("null view");
        }

        this.reserva = data;

        view.initViews(literalsDatasource.load());
        getBookingDetail();
    }

    private void getBookingDetail() {
        getView().showProgressBar();
        getBookingDetail.execute(reserva, new Callback<ReservaDetalle>() {
            @Override
            public void onResponse(Call<ReservaDetalle> call, Response<ReservaDetalle> response) {

                // The answer can arrive after the view is detached, in which case it is dropped
                // and reservaDetalle is not set.
                if (getView() == null) {
                    return;
                }

                getView().hideProgressBar();
                // The body is stored and shown in one step, so reservaDetalle matches what the
                // view displays.
                getView().initData(reservaDetalle = response.body());
            }

            @Override
            public void onFailure(Call<ReservaDetalle> call, Throwable t) {

                if (getView() == null) {
                    return;
                }

                // On failure only the progress bar is hidden; reservaDetalle keeps its earlier
                // value, which is null on a first load.
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void onDroppingView() {
    }

    public void onCancelBookingPressed() {
        getView().showProgressBar();
        cancelBooking.execute(reserva, new Callback<BookingCancellation>() {
            @Override
            public void onResponse(Call<BookingCancellation> call, Response<BookingCancellation> response) {

                if(getView() == null){
                    return;
                }

                // Order matters here. The success message is shown, points are refreshed and the
                // bookings menu entry is posted on the default EventBus, all before the current
                // activity is finished.
                getView().hideProgressBar();
                getView().showBookingCancelSuccessMessage(response.body().getMsg());
                updateUserPoints();
                EventBus.getDefault().post(new MenuEntry(MenuEntry.MENU_MIS_RESERVAS, literalsDatasource.load().menuMyBookings));
                screenDirector.finishCurrentActivity();
            }

            @Override
            public void onFailure(Call<BookingCancellation> call, Throwable t) {

                if(getView() == null){
                    return;
                }

                getView().hideProgressBar();
            }
        });
    }

    private void updateUserPoints() {
        getUserPoints.execute(true, new Callback<UserPoints>() {
            @Override
            public void onResponse(Call<UserPoints> call, Response<UserPoints> response) {
                // There is no view check here, since only the datastore is updated, and that keeps
                // working after the activity has finished; a failure leaves the stored points as
                // they were.
                datastore.userPoints().put(response.body());
            }

            @Override
            public void onFailure(Call<UserPoints> call, Throwable t) {
            }
        });
    }

    public void onCancellationTermsAndConditionsPressed() {
        screenDirector.goToBookingCancellationConditionsScreen(reservaDetalle.getPenalizaciones());
    }

    public void onGeneralTermsAndConditionsPressed() {
        screenDirector.goToTermsAndConditionsScreen(reservaDetalle.getCondiciones());
    }

    public void onHotelInfoPressed() {

        ResumenConfirmacion resumenConfirmacion = reservaDetalle.getResumenConfirmacion();

        HotelUi hotelUi = new HotelUi();
        hotelUi.imageUrl = reservaDetalle.getUrlFotoHotel();
        hotelUi.descripcion = reservaDetalle.getResumenConfirmacion().getDescripcion();
        hotelUi.nombre = resumenConfirmacion.getNombreHotel();
        hotelUi.textoImpuestos = reservaDetalle.getResumenConfirmacion().getTextoImpuestos();
        // Builds the place text. A place of Madrid with country Spain gives "Madrid (Spain)",
        // while a null country gives "Madrid " with a trailing space.
        hotelUi.lugar = String.format("%s %s", resumenConfirmacion.getLugar(), resumenConfirmacion.getPais() != null ? "(" + resumenConfirmacion.getPais() + ")" : "");
        screenDirector.goToHotelDetailScreen(hotelUi, HotelDetailFragment.MY_BOOKINGS);
    }

    public void onModifyBookingButtonPressed() {
        // Copies the sequence from the list booking onto the detail before handing the detail to
        // the modify screen.
        reservaDetalle.setSecuencia(reserva.getSecuencia());
        screenDirector.goToBookingModifyScreen(BookingActivity.BOOKING_HOTEL, reservaDetalle);
    }

    public void onSendVoucherPressed(String email) {

        EmailValidator emailValidator = new EmailValidator();
        boolean isValid = emailValidator.isValid(email);

        // An empty email is sent as null. A non-empty email that the validator rejects shows an
        // error and nothing is sent, and a valid one is sent as typed.
        if (!TextUtils.isEmpty(email) && !isValid) {
            getView().showVoucherEmailInvalidMessage();
        } else {
            doSendBookingVoucher(TextUtils.isEmpty(email) ? null : email);
        }
    }

    private void doSendBookingVoucher(String email) {
        getView().showProgressBar();
        sendBookingEmail.execute(SendBookingEmail.Arguments.build(reserva, email), new Callback<RiuResponse>() {
            @Override
            public void onResponse(Call<RiuResponse> call, Response<RiuResponse> response) {

                // Uses hasView rather than a getView null check. On success the send dialog is
                // also closed, while on failure only the progress bar is hidden and the dialog
                // stays open.
                if(!hasView()){
                    return;
                }

                getView().hideProgressBar();
                getView().hideSendVoucherDialog();
                getView().showVoucherEmailSentSuccessful(response.body().getTexto());
            }

            @Override
            public void onFailure(Call<RiuResponse> call, Throwable t) {

                if(!hasView()){
                    return;
                }

                getView().hideProgressBar();
            }
        });
    }
}
