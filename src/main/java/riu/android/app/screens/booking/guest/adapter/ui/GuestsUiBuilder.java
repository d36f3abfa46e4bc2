/*
 * Builds the flat list of guest rows for a booking: the account owner first, then extra adults,
 * then children and babies, each with an empty GuestUi except the owner's. Head counts come from
 * the confirmation summary of the Valoracion. It then tries to copy names and surnames from the
 * first breakdown entry's room guests into matching rows. Any exception during that copy is
 * printed and swallowed, and the partly filled list is still returned.
 */
package riu.android.app.screens.booking.guest.adapter.ui;

import java.util.ArrayList;
import java.util.List;

import riu.domain.user.UserData;
import riu.domain.valoracion.DetalleHabitacion;
import riu.domain.valoracion.ResumenConfirmacion;
import riu.domain.valoracion.Valoracion;

public class GuestsUiBuilder {

    public static List<GuestGroup> build(UserData datosUsuario, Valoracion state) {
        List<GuestGroup> guests = new ArrayList<>();
        ResumenConfirmacion resumenConfirmacion = state.getResumenConfirmacion();

        addOwnerGroup(datosUsuario, guests);
        addAdultsGuestGroup(guests, resumenConfirmacion);
        addChildrenGuestGroup(guests, resumenConfirmacion);

        try {
            checkIfPreloadData(resumenConfirmacion, guests);
        }catch (Exception e){
            e.printStackTrace();
        }

        return guests;
    }

    /**
     * Only this row is prefilled from account data, and it takes position 1 and rank 1.
     */
    private static void addOwnerGroup(UserData datosUsuario, List<GuestGroup> guests) {
        GuestGroup owner = new GuestGroup();
        owner.type = GuestGroup.GUEST_OWNER;
        owner.position = 1;
        GuestUi dataOwner = new GuestUi();
        dataOwner.name = datosUsuario.getDatosCuenta().getNombre();
        dataOwner.surname = datosUsuario.getDatosCuenta().getApellidos();
        dataOwner.rpcCode = datosUsuario.getDatosCuenta().getCodigoRPC();
        dataOwner.birthday = datosUsuario.getDatosCuenta().getFechaNacimiento();
        dataOwner.email = datosUsuario.getDatosCuenta().getEmail();
        dataOwner.rank = 1;
        owner.guest = dataOwner;
        guests.add(owner);
    }

    private static void addAdultsGuestGroup(List<GuestGroup> guests, ResumenConfirmacion resumenConfirmacion) {
        // Starts at 1 because the owner already fills the first adult slot: with getAdultos() of
        // 3, two rows get positions and ranks 2 and 3; with 0 or 1, none are added.
        for(int i = 1; i < resumenConfirmacion.getAdultos(); i++){
            int rank = i + 1;
            addNewGuest(guests, GuestGroup.GUEST_ADULT, i + 1, rank);
        }
    }

    private static void addChildrenGuestGroup(List<GuestGroup> guests, ResumenConfirmacion resumenConfirmacion) {
        int count = 0;
        for(int i = 0; i < resumenConfirmacion.getNinos(); i++){
            // Ranks continue after all adults, owner included: with 2 adults, the first child gets
            // position 1 and rank 3.
            int rank = i + 1 + resumenConfirmacion.getAdultos();
            addNewGuest(guests, GuestGroup.GUEST_CHILD, i + 1, rank);
            count = i + 1;
        }

        // Babies are listed as children, numbered after the other children
        for(int i = 0; i < resumenConfirmacion.getBebes(); i++){
            // count stays 0 when there are no children, so babies then start at position 1; with 2
            // adults, 1 child and 1 baby, the baby gets position 2 and rank 4.
            int rank = count + i + 1 + resumenConfirmacion.getAdultos();
            addNewGuest(guests, GuestGroup.GUEST_CHILD, count + i + 1, rank);
        }
    }

    private static void addNewGuest(List<GuestGroup> guests, int type, int position, int rank) {
        GuestGroup group = new GuestGroup();
        group.type = type;
        group.position = position;
        GuestUi guest = new GuestUi();
        guest.rank = rank;
        group.guest = guest;
        guests.add(group);
    }

    private static void checkIfPreloadData(ResumenConfirmacion resumenConfirmacion, List<GuestGroup> guests) {
        final List<DetalleHabitacion> roomGuests = resumenConfirmacion
                .getDesglose()
                .get(0)
                .getDetalleHabitacion();

        final int possibleGuest = resumenConfirmacion.getAdultos()
                + resumenConfirmacion.getNinos()
                + resumenConfirmacion.getBebes();

        // Preloading runs only when the room guest list is no longer than the booked head count,
        // e.g. 3 people and 3 room entries.
        if(possibleGuest >= roomGuests.size()){
            preLoadData(resumenConfirmacion, guests);
        }
    }

    private static void preLoadData(ResumenConfirmacion resumenConfirmacion, List<GuestGroup> guests) {
        final List<DetalleHabitacion> roomGuests = resumenConfirmacion
                .getDesglose()
                .get(0)
                .getDetalleHabitacion();

        // Room entry 0 is skipped, and the cursor advances only on a match, so a non-matching row
        // stays blank while the same entry is tried against the next row. The owner row never
        // matches. If the cursor passes the list end while rows remain, get throws and build
        // catches it.
        int viewPosition = 1;

        for(int i = 0; i < guests.size(); i++){
            final DetalleHabitacion preLoadGuest = roomGuests.get(viewPosition);
            final GuestGroup viewGuest = guests.get(i);

            if(areEqualTypes(preLoadGuest, viewGuest)){
                fillGuestData(viewGuest.guest, preLoadGuest);
                viewPosition++;
            }
        }
    }

    private static boolean areEqualTypes(DetalleHabitacion guest, GuestGroup guestView){
        return ((guestView.type == GuestGroup.GUEST_ADULT && guest.isAdult()) || (guestView.type == GuestGroup.GUEST_CHILD && guest.isChild()));
    }

    private static void fillGuestData(GuestUi viewToFill, DetalleHabitacion guest){
        // Only name and surname are copied; rank, email and the other fields keep what the builder
        // set.
        viewToFill.name = guest.getNombre();
        viewToFill.surname = guest.getApellido();
    }

}
