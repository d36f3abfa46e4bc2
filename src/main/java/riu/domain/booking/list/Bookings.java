package riu.domain.booking.list;

import java.util.ArrayList;
import java.util.List;

import riu.android.app.api.error.RiuResponse;

/**
 * The user's bookings. The list starts empty and has no setter, so getReservas returns a mutable
 * list, never null, unless the field is overwritten directly.
 */
public class Bookings extends RiuResponse {
	private List<Reserva> reservas = new ArrayList<>();

	public Bookings() {
	}

	public List<Reserva> getReservas() {
		return reservas;
	}
}
