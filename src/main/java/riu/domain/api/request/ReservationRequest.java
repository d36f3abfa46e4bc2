/*
 * Mutable holder pairing a guest list, which starts empty rather than null, with the hotel, rate
 * and reservation-form identifiers.
 */
package riu.domain.api.request;

import java.util.ArrayList;
import java.util.List;

import riu.android.app.screens.booking.guest.adapter.ui.GuestGroup;

public class ReservationRequest {

    /**List of guests */
    public List<GuestGroup> guestGroup = new ArrayList<>();

    //Reservation Data


    public int idRiuHotel;
    public int idRiuTarifaHotel;
    public String idReservaForm;
}
