/*
 * Mutable form values for one guest; rank orders guests across the whole list, and the constants
 * number five fields from 0 to 4.
 */
package riu.android.app.screens.booking.guest.adapter.ui;

public class GuestUi {
	public static final int NAME = 0;
	public static final int SURNAME = 1;
	public static final int OBSERVATIONS = 2;
	public static final int BIRTHDAY = 3;
	public static final int EMAIL = 4;

	public int rank;
	public String name;
	public String surname;
	public String rpcCode;
	public String observations;
	public String birthday;
	public String email;
}
