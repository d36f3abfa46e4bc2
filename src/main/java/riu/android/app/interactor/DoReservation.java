/*
 * Submits a reservation as a flat map of form-style keys. execute hands the callback to the base
 * interactor, builds the map from the ReservationRequest, and queues ApiService.doReservation on
 * the inherited riuCallback. The map always targets room index 0. Guests are listed by walking
 * guestGroup in order, with separate running indexes for adults and children. An owner entry adds
 * the email and any observations, then is also counted as an adult.
 */
package riu.android.app.interactor;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.app.screens.booking.guest.adapter.ui.GuestGroup;
import riu.android.app.screens.booking.guest.adapter.ui.GuestUi;
import riu.android.director.ActivityContextOwner;
import riu.domain.api.request.ReservationRequest;
import riu.domain.booking.creation.BookingCreation;

public class DoReservation extends RiuBaseAsyncInteractor<BookingCreation, ReservationRequest> {

    /**
     * Key names are sent exactly as written. The dotted suffixes are appended after
     * "listaHabitacion[0]" and an index, for example
     * "listaHabitacion[0].listaAdultos[2].apeAdulto".
     */
    private final static String ID_RIU_HOTEL = "idRiuHotel";
    private final static String ID_RIU_TARIFA_HOTEL = "idRiuTarifaHotel";
    private final static String ID_RESERVA_FORM = "idReservaForm";
    /**
     * Unlike the suffixes below, this key has no leading dot, so the builder inserts "." itself.
     */
    private final static String NUMHRE = "numhre";
    private final static String EMAIL_DOC = "emailDoc";
    private final static String OBSERVACIONES = "observaciones";
    private final static String LISTA_HABITACION_0 = "listaHabitacion[0]";
    private final static String LISTA_ADULTOS = ".listaAdultos";
    private final static String LISTA_NINOS = ".listaNinos";
    private final static String NUMCOR = ".numcor";
    private final static String NOMB_NINO = ".nombNino";
    private final static String APE_NINO = ".apeNino";
    private final static String NOMB_ADULTO = ".nombAdulto";
    private final static String APE_ADULTO = ".apeAdulto";
    private final static String BIRTHDAY_NINO = ".nacimiento";

    private ApiService apiService;

    @Inject
    public DoReservation(ApiService apiService, RequestManager requestManager,
                         ActivityContextOwner activityContextOwner) {
        super(requestManager, activityContextOwner);
        this.apiService = apiService;
    }

    @Override
    public void execute(ReservationRequest input, Callback<BookingCreation> callback) {
        super.execute(input, callback);

        Map<String, String> params = buildReservationsParams(input);
        apiService.doReservation(params).enqueue(riuCallback);
    }

    @NonNull
    private Map<String, String> buildReservationsParams(ReservationRequest input) {
        // A HashMap keeps only the last value put under a repeated key and does not keep insertion
        // order.
        Map<String, String> params = new HashMap<>();
        params.put(ID_RIU_HOTEL, String.valueOf(input.idRiuHotel));
        params.put(ID_RIU_TARIFA_HOTEL, String.valueOf(input.idRiuTarifaHotel));
        params.put(ID_RESERVA_FORM, input.idReservaForm);
        // The room count is fixed at one, matching the single room index used in every guest key.
        params.put(LISTA_HABITACION_0 + "." + NUMHRE, String.valueOf(1));

        // Each index counts only its own kind. With groups owner, child, adult in that order, the
        // owner becomes listaAdultos[0], the child listaNinos[0] and the adult listaAdultos[1].
        int adultIndex = 0;
        int childIndex = 0;
        for (GuestGroup guestGroup : input.guestGroup) {
            GuestUi guest = guestGroup.guest;

            // A group whose type matches no case adds no keys and advances neither index.
            switch (guestGroup.type) {
                case GuestGroup.GUEST_OWNER:
                    // If more than one group is an owner, each one overwrites EMAIL_DOC, and
                    // OBSERVACIONES when non-empty, so the last owner's values are sent.
                    addEmailParam(params, guest.email);
                    addObservationsParam(params, guest);
                    // falls through: this guest is also sent as an adult
                case GuestGroup.GUEST_ADULT:
                    adultIndex = addAdultParams(params, adultIndex, guest);
                    break;
                case GuestGroup.GUEST_CHILD:
                    childIndex = addChildParams(params, childIndex, guest);
                    break;
            }
        }

        return params;
    }

    private void addEmailParam(Map<String, String> params, String email) {
        params.put(EMAIL_DOC, email);
    }

    private void addObservationsParam(Map<String, String> params, GuestUi guest) {
        // TextUtils.isEmpty is true for both null and "", so in either case the key is left out
        // instead of sent blank.
        if (!TextUtils.isEmpty(guest.observations)) {
            params.put(OBSERVACIONES, guest.observations);
        }
    }

    /**
     * Writes rank, name and surname under the given index and returns the index plus one. The
     * caller must keep the returned value, or the next adult would reuse and overwrite the same
     * three keys.
     */
    private int addAdultParams(Map<String, String> params, int adultIndex, GuestUi guest) {
        params.put(LISTA_HABITACION_0 + LISTA_ADULTOS + "[" + adultIndex + "]" + NUMCOR, String.valueOf(guest.rank));
        params.put(LISTA_HABITACION_0 + LISTA_ADULTOS + "[" + adultIndex + "]" + NOMB_ADULTO, guest.name);
        params.put(LISTA_HABITACION_0 + LISTA_ADULTOS + "[" + adultIndex + "]" + APE_ADULTO, guest.surname);

        adultIndex++;
        return adultIndex;
    }

    /**
     * Follows the adult pattern with a birthday key added; the birthday string is sent exactly as
     * stored on the guest.
     */
    private int addChildParams(Map<String, String> params, int childIndex, GuestUi guest) {
        params.put(LISTA_HABITACION_0 + LISTA_NINOS + "[" + childIndex + "]" + NUMCOR, String.valueOf(guest.rank));
        params.put(LISTA_HABITACION_0 + LISTA_NINOS + "[" + childIndex + "]" + NOMB_NINO, guest.name);
        params.put(LISTA_HABITACION_0 + LISTA_NINOS + "[" + childIndex + "]" + APE_NINO, guest.surname);
        params.put(LISTA_HABITACION_0 + LISTA_NINOS + "[" + childIndex + "]" + BIRTHDAY_NINO, guest.birthday);
        childIndex++;

        return childIndex;
    }
}
