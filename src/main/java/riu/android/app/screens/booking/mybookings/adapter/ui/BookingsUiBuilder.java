/*
 * Filters a Bookings list down to the bookings that are confirmed and whose getDesde date is
 * neither past, judged against deviceDate, nor today. It returns them in a new Bookings, keeping
 * their original order. A null input yields an empty Bookings rather than null.
 */
package riu.android.app.screens.booking.mybookings.adapter.ui;

import riu.android.utils.DateUtils;
import riu.domain.booking.list.Bookings;
import riu.domain.booking.list.Reserva;

public class BookingsUiBuilder {

    public static final String CONFIRMED = "CNF";

    public static Bookings buildUiElements(final Bookings bookings, final String deviceDate) {
        final Bookings resultBookings = new Bookings();

        if (bookings == null)
            return resultBookings;

        for (final Reserva reserva : bookings.getReservas()) {
            if ((reserva != null)
                    && isBookingConfirmed(reserva)
                    && !DateUtils.isPastDate(reserva.getDesde(), deviceDate)
                    && !DateUtils.isToday(reserva.getDesde())) {
                resultBookings.getReservas().add(reserva);
            }
        }

        return resultBookings;
    }

    private static boolean isBookingConfirmed(final Reserva booking) {
        // Matching ignores case, so "cnf" also passes. A null status code would throw a
        // NullPointerException here.
        return booking.getCodEstado().equalsIgnoreCase(CONFIRMED);
    }
}
