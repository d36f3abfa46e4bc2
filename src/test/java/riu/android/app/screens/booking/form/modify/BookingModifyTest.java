/*
 * Walks through changing an existing booking. It opens My bookings from the drawer, then the first
 * listed booking's detail, then, through the detail's footer, the modify form. It changes the
 * dates and goes through availability, room choice, terms and confirmation. Helpers read values
 * from rows by id and find calendar days by walking the view tree and reading each day view's date
 * through reflection. A second test cancels the booking from another session while the form is
 * open, and checks that the change is refused and nothing new is stored.
 */
package riu.android.app.screens.booking.form.modify;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

import riu.android.AppTest;
import riu.android.R;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.menu.model.MenuEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BookingModifyTest extends AppTest {

    /** Robolectric's clock starts in 1970 and My bookings' filter (DateUtils.isToday) reads it: it is set to now. */

    /** Clicks the view and lets the main looper run once, as after a person's tap (ButterKnife ignores a second click in the same frame). */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        // An id missing under root throws NullPointerException, and a view that is not a TextView
        // throws ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The value of a key/value row (BookingKeyValueView) of the screen. */
    private static String value(Activity activity, int id) {
        return value(activity.getWindow().getDecorView(), id);
    }

    private static String value(View root, int id) {
        // The outer id finds the row, and booking_value is looked up inside it, so several
        // key/value rows on one screen each return their own value.
        return text(root.findViewById(id), R.id.booking_value);
    }

    /** Opens My bookings and the detail of its first row. */
    private BookingActivity openFirstBooking(SlideActivity menu) throws Exception {
        openMenuEntry(menu, MenuEntry.MENU_MIS_RESERVAS);
        // The list fills from the network, so the wait ends only once it exists and has a row.
        waitUntil(() -> {
            RecyclerView list = menu.findViewById(R.id.recycler_view);
            return list != null && list.getChildCount() > 0;
        });
        tap(((RecyclerView) menu.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.hotel_row_container));
        BookingActivity detail = nextActivity();
        // The detail is ready once its booking code has loaded into the content frame.
        waitUntil(() -> !text(detail.findViewById(R.id.content_frame), R.id.booking_code).isEmpty());
        return detail;
    }

    /** Taps the calendar's day, on the month page that shows it. */
    private void tapDay(BookingActivity activity, LocalDate day) throws Exception {
        View target = findDay(activity.findViewById(R.id.calendarView), day);
        // A day not found, because it is off the shown month or disabled, fails the test with the
        // day named.
        if (target == null) throw new AssertionError("day not shown: " + day);
        tap(target);
    }

    private static View findDay(View v, LocalDate day) throws Exception {
        // Day views are matched by their class's simple name. Disabled or hidden days, such as
        // those before the minimum date, are never returned.
        if (v.getClass().getSimpleName().equals("DayView") && v.isEnabled() && v.getVisibility() == View.VISIBLE) {
            // getDate is reached through reflection, and the date object it returns is read field
            // by field the same way.
            Method getDate = v.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            Object d = getDate.invoke(v);
            Method y = d.getClass().getMethod("getYear"), m = d.getClass().getMethod("getMonth"), dd = d.getClass().getMethod("getDay");
            // getMonth is zero-based and LocalDate's month is not: a day in March has
            // getMonthValue 3 and must match getMonth 2.
            if ((int) y.invoke(d) == day.getYear() && (int) m.invoke(d) == day.getMonthValue() - 1 && (int) dd.invoke(d) == day.getDayOfMonth()) return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Children are searched in order and the first match wins.
                View found = findDay(((ViewGroup) v).getChildAt(i), day);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String dayMonth(LocalDate day) {
        // Day and short month in the device's default locale and zone, such as "05 Mar" in
        // English, matching the text the screens show.
        return new SimpleDateFormat("dd MMM", Locale.getDefault()).format(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()));
    }

    /** From the seeded booking's detail, the modify button opens the form filled with the booking. */
    private BookingActivity openModifyForm(SlideActivity menu) throws Exception {
        BookingActivity booking = openFirstBooking(menu);
        tap(booking.findViewById(R.id.footer_button));
        // The form is open once the toolbar title shows the modify literal.
        waitUntil(() -> backend.literals().get("myBookingsReserveModify").equals(text(booking, R.id.toolbar_title)));
        return booking;
    }

    @Test
    public void newDatesKeepTheLocator() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        BookingActivity booking = openModifyForm(menu);
        assertEquals("Hotel Caribe Sol", text(booking, R.id.hotel_detail_name));
        assertEquals("RB7K2Q9D", text(booking, R.id.booking_code));
        // The seeded booking's check-in is 45 days from today.
        assertEquals(dayMonth(LocalDate.now().plusDays(45)), text(booking, R.id.date_from_value));
        assertEquals("2", text(booking.findViewById(R.id.booking_selector_adults), R.id.selector_value));

        // The new stay is 4 nights, from 50 to 54 days ahead, starting 5 days after the old
        // check-in.
        LocalDate in = LocalDate.now().plusDays(50);
        LocalDate out = in.plusDays(4);
        tap(booking.findViewById(R.id.booking_dates_view));
        waitUntil(() -> booking.findViewById(R.id.calendarView) != null);
        // The first tap sets check-in and the second sets check-out.
        tapDay(booking, in);
        tapDay(booking, out);
        // The calendar's footer returns to the guests form, and that form's footer then asks for
        // availability.
        tap(booking.findViewById(R.id.footer_button));
        waitUntil(() -> booking.findViewById(R.id.booking_selector_adults) != null);
        tap(booking.findViewById(R.id.footer_button));

        waitUntil(() -> {
            RecyclerView hotels = booking.findViewById(R.id.recycler_view);
            return hotels != null && hotels.getChildCount() > 0;
        });
        RecyclerView hotels = booking.findViewById(R.id.recycler_view);
        tap(hotels.getChildAt(0).findViewById(R.id.hotel_row_room_selection));
        Dialog rooms = ShadowDialog.getLatestDialog();
        waitUntil(() -> ((RecyclerView) rooms.findViewById(R.id.recycler_view)).getChildCount() > 0);
        // Picking the first room leads to the booking detail step, which is ready once its room
        // row has a value.
        tap(((RecyclerView) rooms.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.hotel_row_container));

        waitUntil(() -> booking.findViewById(R.id.booking_detail_room_view) != null
                && !value(booking, R.id.booking_detail_room_view).isEmpty());
        tap(booking.findViewById(R.id.footer_button));
        waitUntil(() -> booking.findViewById(R.id.accept_terms_view) != null);
        // The terms must be accepted before the footer confirms.
        tap(booking.findViewById(R.id.terms_icon));
        tap(booking.findViewById(R.id.footer_button));

        waitUntil(() -> booking.findViewById(R.id.booking_confirm_done_info) != null);
        assertEquals(backend.literals().get("bookingModifiedSuccessful"), text(booking, R.id.booking_confirm_done_info));
        assertEquals("RB7K2Q9D", text(booking, R.id.booking_confirm_code_value));
        // Sequence 1 is now marked modified, and sequence 2 holds the new stay under the same
        // locator.
        assertEquals("MOD", backend.booking("AB123", "RB7K2Q9D", 1).codEstado);
        assertEquals(in, backend.booking("AB123", "RB7K2Q9D", 2).checkIn);
        // The guests form came filled with the booking's names.
        assertEquals("Pedro", backend.booking("AB123", "RB7K2Q9D", 2).guests.get(1).nombre);

        // Its button goes back to My bookings (and opens the new detail): the list shows the new dates.
        tap(booking.findViewById(R.id.footer_button));
        BookingActivity newDetail = nextActivity();
        waitUntil(() -> "RB7K2Q9D".equals(text(newDetail, R.id.booking_code)));
        String shown = dayMonth(in);
        // The list refreshes on its own, so the wait ends when its single row shows the new
        // check-in and the same locator.
        waitUntil(() -> {
            RecyclerView list = menu.findViewById(R.id.recycler_view);
            return list.getChildCount() == 1 && shown.equals(value(list.getChildAt(0), R.id.hotel_row_checkin_view))
                    && "RB7K2Q9D".equals(value(list.getChildAt(0), R.id.hotel_row_code_view));
        });
    }

    @Test
    public void cancelledBookingCannotBeModified() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        BookingActivity booking = openModifyForm(menu);
        // Meanwhile the booking is cancelled from another device.
        asAnotherDevice("AB123", "sunset1", "POST", "cancelarReserva.jsp?localizador=RB7K2Q9D&secuencia=1");

        // The footer sends the change, which the backend refuses because the booking is no longer
        // confirmed.
        tap(booking.findViewById(R.id.footer_button));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FullScreenDialog);
        assertEquals("Only confirmed bookings can be modified.",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.full_screen_dialog_message));
        // After the refusal the availability list stays empty and no sequence 2 is stored.
        assertEquals(0, ((RecyclerView) booking.findViewById(R.id.recycler_view)).getChildCount());
        assertNull(backend.booking("AB123", "RB7K2Q9D", 2));
    }
}
