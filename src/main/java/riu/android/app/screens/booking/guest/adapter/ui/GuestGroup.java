/*
 * Pairs one GuestUi with its row kind, one of the constants, and a one-based display number.
 */
package riu.android.app.screens.booking.guest.adapter.ui;

public class GuestGroup {
	public static final int GUEST_OWNER = 0;
	public static final int GUEST_ADULT = 1;
	public static final int GUEST_CHILD = 2;

	public int type;
	public int position;

	public GuestUi guest;
}
