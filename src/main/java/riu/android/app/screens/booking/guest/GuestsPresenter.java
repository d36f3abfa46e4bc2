/*
 * Drives the guest-details step for the view it is attached to. onLoad stores the Valoracion,
 * builds the guest groups from stored user data, and has the view build its list, footer and terms
 * label. A footer press checks every guest group. If all pass, a reservation request is sent; when
 * it answers, the presenter refreshes the user's points in the background and moves to the
 * confirmation screen. Otherwise it shows a validation message. takeView has to come before
 * onLoad, and onLoad before any button or link handler, because those read valoracion and
 * guestGroups.
 */
package riu.android.app.screens.booking.guest;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.interactor.DoReservation;
import riu.android.app.interactor.GetUserPoints;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.confirmation.BookingConfirmationFragment;
import riu.android.app.screens.booking.guest.adapter.ui.GuestGroup;
import riu.android.app.screens.booking.guest.adapter.ui.GuestUi;
import riu.android.app.screens.booking.guest.adapter.ui.GuestsUiBuilder;
import riu.android.app.store.Datastore;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.android.validator.EmailValidator;
import riu.domain.api.request.ReservationRequest;
import riu.domain.booking.creation.BookingCreation;
import riu.domain.user.UserPoints;
import riu.domain.valoracion.ResumenConfirmacion;
import riu.domain.valoracion.Valoracion;

public class GuestsPresenter extends Presenter<GuestsView, Valoracion> {

    private Datastore datastore;
    private LiteralsDatasource literalsDatasource;
    private DoReservation doReservation;
    private ScreenDirector screenDirector;
    /**
     * Set in onLoad and read by the request builder, the confirmation type and the cancellation
     * link.
     */
    private Valoracion valoracion;
    /**
     * The same list instance goes to the view in onLoad and into the reservation request, so the
     * request carries whatever the list holds when the button is pressed.
     */
    private List<GuestGroup> guestGroups;
    private GetUserPoints getUserPoints;

    @Inject public GuestsPresenter(
            Datastore datastore,
            LiteralsDatasource literalsDatasource,
            DoReservation doReservation,
            ScreenDirector screenDirector, GetUserPoints getUserPoints) {
        this.datastore = datastore;
        this.literalsDatasource = literalsDatasource;
        this.doReservation = doReservation;
        this.screenDirector = screenDirector;
        this.getUserPoints = getUserPoints;
    }

    @Override public void onLoad(Valoracion valoracion) {
        GuestsView view = getView();
        // Throws when called before takeView, so the attach step cannot be skipped.
        if (view == null) {
            throw new RuntimeException("null view");
        }
        this.valoracion = valoracion;
        guestGroups = GuestsUiBuilder.build(datastore.userData().get(), valoracion);
        ResumenConfirmacion resumenConfirmacion = valoracion.getResumenConfirmacion();
        // The count is getAdultos plus getNinos plus getBebes; for example, 2, 1 and 0 give 3.
        view.initListView(
                resumenConfirmacion.getAdultos() + resumenConfirmacion.getNinos() + resumenConfirmacion.getBebes(),
                guestGroups,
                valoracion
        );
        view.initFooterButton();
        view.initAcceptTermViews(literalsDatasource.load());
    }

    @Override public void onDroppingView() {
    }

    public void onFooterButtonPressed() {
        // Nothing is sent unless every group passes; a failure only shows the message.
        if (areAllFieldsValid()) {
            doReservation();
        } else {
            getView().showValidationErrorMessage(literalsDatasource.load().bookingGuestsValidationError);
        }
    }

    private void doReservation() {
        getView().showProgressBar();
        doReservation.execute(buildReservationRequest(), new Callback<BookingCreation>() {
            @Override
            public void onResponse(Call<BookingCreation> call, Response<BookingCreation> response) {
                GuestsView view = getView();
                // The response may arrive after the fragment has dropped its view; the step is
                // then abandoned without navigating.
                if (view == null) {
                    return;
                }
                view.hideProgressBar();
                // Started without waiting for its result, and before navigating away.
                updateUserPoints();
                // Navigates with response.body() and the create or modify type taken from
                // valoracion.
                screenDirector.goToBookingConfirmationScreen(response.body(), getBookingConfirmationType());
            }

            @Override public void onFailure(Call<BookingCreation> call, Throwable t) {
                // A failed call only hides the progress dialog and shows no message.
                if (getView() != null) {
                    getView().hideProgressBar();
                }
            }
        });
    }

    // 1 when an existing booking is being modified, 0 for a new booking
    private int getBookingConfirmationType() {
        return valoracion.isEstoyModificando() ? BookingConfirmationFragment.BOOKING_MODIFY : BookingConfirmationFragment.BOOKING_CREATE;
    }

    private void updateUserPoints() {
        getUserPoints.execute(true, new Callback<UserPoints>() {
            @Override
            public void onResponse(Call<UserPoints> call, Response<UserPoints> response) {
                // Stores the returned body in the datastore.
                datastore.userPoints().put(response.body());
            }

            @Override
            public void onFailure(Call<UserPoints> call, Throwable t) {
            }
        });
    }

    @NonNull private ReservationRequest buildReservationRequest() {
        ReservationRequest reservationRequest = new ReservationRequest();
        // Only the guest list and three ids from valoracion go into the request.
        reservationRequest.guestGroup = guestGroups;
        reservationRequest.idRiuHotel = valoracion.getIdRiuHotel();
        reservationRequest.idRiuTarifaHotel = valoracion.getIdRiuTarifaHotel();
        reservationRequest.idReservaForm = valoracion.getIdReservaForm();
        return reservationRequest;
    }

    private boolean areAllFieldsValid() {
        boolean isValid = true;
        // Returns true for an empty list. Null groups and unknown types are skipped, and the loop
        // stops at the first group that fails.
        for (GuestGroup guestGroup : this.guestGroups) {
            if (guestGroup != null) {
                GuestUi guest = guestGroup.guest;
                // 0: owner, 1: adult, 2: child
                switch (guestGroup.type) {
                    case GuestGroup.GUEST_OWNER:
                        isValid = isValidOwner(guest);
                        break;
                    case GuestGroup.GUEST_ADULT:
                        isValid = isValidAdult(guest);
                        break;
                    case GuestGroup.GUEST_CHILD:
                        isValid = isValidChild(guest);
                        break;
                    default:
                        break;
                }
            }
            if (!isValid) {
                break;
            }
        }
        return isValid;
    }

    private boolean isValidOwner(GuestUi guest) {
        // The owner row is checked only for a valid email, not for name or surname.
        return new EmailValidator().isValid(guest.email);
    }

    private boolean isValidAdult(GuestUi guest) {
        return !TextUtils.isEmpty(guest.name) && !TextUtils.isEmpty(guest.surname);
    }

    private boolean isValidChild(GuestUi guest) {
        // A child needs a birthday as well as the name and surname an adult needs.
        return !TextUtils.isEmpty(guest.name) && !TextUtils.isEmpty(guest.surname) && !TextUtils.isEmpty(guest.birthday);
    }

    public void onTermsAndConditionsPressed() {
        screenDirector.goToTermsAndConditionsScreen(literalsDatasource.load().documentacionCondicionesRpc);
    }

    public void onTermsCancellationPressed() {
        // Opens the cancellation-conditions screen with the penalties from the stored valoracion.
        screenDirector.goToBookingCancellationConditionsScreen(valoracion.getPenalizaciones());
    }
}
