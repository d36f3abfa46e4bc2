package riu.android.app.screens.booking;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import riu.android.AppTest;
import riu.android.R;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.widgets.BookingInputFormView;
import riu.android.app.widgets.BookingKeyValueView;
import riu.android.app.widgets.BookingSelectorItemView;
import riu.android.app.widgets.SearchCustomView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** New booking from the drawer: destination or hotel, dates and guests, and the availability. */
public class NewBookingTest extends AppTest {

    @Test
    public void destinationSearchListsItsHotelsWithPrices() throws Exception {
        BookingActivity booking = openNewBooking("AB123", "sunset1", R.id.new_booking_destination_view);
        ViewGroup destinations = booking.findViewById(R.id.expandable_list_view);
        type(((SearchCustomView) booking.findViewById(R.id.search_custom_view)).getInput(), "cancún");
        assertEquals(Arrays.asList("Mexico", "Cancun"), shownTexts(destinations));
        click(row(destinations, "Cancun"));

        waitUntil(() -> booking.findViewById(R.id.booking_selector_children) != null);
        assertEquals("Cancun (Mexico)", valueOf(booking, R.id.booking_key_value_view));
        click(((BookingSelectorItemView) booking.findViewById(R.id.booking_selector_children)).getPlusFab());
        ViewGroup ages = booking.findViewById(R.id.booking_children_ages_container);
        click(((BookingSelectorItemView) ages.getChildAt(0)).getPlusFab());
        pickDates(booking, 10, 15);
        click(booking.findViewById(R.id.footer_button));

        // 5 nights for 2 adults and a child of 2: Caribe Sol's double 5 x (2 x 95 + 45), Laguna Azul's 5 x (2 x 80 + 40).
        List<List<String>> hotels = hotelRows(booking, 2);
        assertTrue(hotels.get(0).containsAll(Arrays.asList("Hotel Caribe Sol", "Cancun (Mexico)", "From 1175.00 EUR + 0 pts")));
        assertTrue(hotels.get(1).containsAll(Arrays.asList("Hotel Laguna Azul", "Cancun (Mexico)", "From 1000.00 EUR + 0 pts")));
    }

    @Test
    public void calendarRefusesCheckOutOnCheckInDayOrAfterFourteenNights() throws Exception {
        BookingActivity booking = openNewBooking("AB123", "sunset1", R.id.new_booking_destination_view);
        type(((SearchCustomView) booking.findViewById(R.id.search_custom_view)).getInput(), "tenerife");
        click(row(booking.findViewById(R.id.expandable_list_view), "Tenerife"));
        waitUntil(() -> booking.findViewById(R.id.booking_dates_view) != null);
        click(booking.findViewById(R.id.booking_dates_view));
        waitUntil(() -> booking.findViewById(R.id.calendarView) != null);
        MaterialCalendarView calendar = booking.findViewById(R.id.calendarView);
        assertEquals(CalendarDay.from(day(3)), CalendarDay.from(calendar.getMinimumDate().getCalendar()));
        View next = booking.findViewById(R.id.footer_button);

        tapDay(booking, 20);
        tapDay(booking, 20);
        assertTrue(shownTexts(booking.getWindow().getDecorView()).contains(backend.literals().get("calendarInvalidDates")));
        assertFalse(next.isEnabled());
        tapDay(booking, 35);
        assertFalse(next.isEnabled());
        tapDay(booking, 34);
        assertTrue(next.isEnabled());
    }

    @Test
    public void morePointsThanTheAgentHasAreRefused() throws Exception {
        BookingActivity booking = openNewBooking("AB123", "sunset1", R.id.new_booking_destination_view);
        click(row(booking.findViewById(R.id.expandable_list_view), "Mallorca"));
        waitUntil(() -> booking.findViewById(R.id.booking_input_form_view) != null);
        assertEquals(backend.balance("AB123") + " points", valueOf(booking, R.id.booking_points_view));
        pickDates(booking, 10, 12);
        EditText points = ((BookingInputFormView) booking.findViewById(R.id.booking_input_form_view)).getInput().getEditText();
        type(points, String.valueOf(backend.balance("AB123") + 1));
        click(booking.findViewById(R.id.footer_button));

        assertTrue(shownTexts(booking.getWindow().getDecorView()).contains(backend.literals().get("bookingPointsExceeded")));
        assertNull(booking.findViewById(R.id.recycler_view));
    }

    @Test
    public void hotelWithNoRoomForTheGuestsShowsUnavailable() throws Exception {
        Map<String, String> l = backend.literals();
        BookingActivity booking = openNewBooking("AB123", "sunset1", R.id.new_booking_hotel_view);
        waitUntil(() -> booking.findViewById(R.id.recycler_view) != null);
        type(((SearchCustomView) booking.findViewById(R.id.search_custom_view)).getInput(), "serenity");
        List<List<String>> hotels = hotelRows(booking, 1);
        assertTrue(hotels.get(0).containsAll(Arrays.asList("Hotel Serenity Adults Only", "Los Cabos")));
        click(((RecyclerView) booking.findViewById(R.id.recycler_view)).getChildAt(0));

        waitUntil(() -> booking.findViewById(R.id.booking_selector_children) != null);
        assertEquals("Hotel Serenity Adults Only", valueOf(booking, R.id.booking_key_value_view));
        click(((BookingSelectorItemView) booking.findViewById(R.id.booking_selector_children)).getPlusFab());
        pickDates(booking, 10, 13);
        click(booking.findViewById(R.id.footer_button));

        List<String> row = hotelRows(booking, 1).get(0);
        assertTrue(row.containsAll(Arrays.asList("Hotel Serenity Adults Only", l.get("unavailable"), "There are no rooms for these dates and guests.")));
        RecyclerView list = booking.findViewById(R.id.recycler_view);
        click(list.getChildAt(0));
        assertEquals(list, booking.findViewById(R.id.recycler_view));

        click(list.getChildAt(0).findViewById(R.id.hotel_row_info));
        waitUntil(() -> booking.findViewById(R.id.hotel_detail_available) != null);
        assertEquals(l.get("unavailable"), textOf(booking, R.id.hotel_detail_available));
        assertEquals("Taxes included.", textOf(booking, R.id.hotel_detail_taxes));
    }

    @Test
    public void agentAtTheBookingLimitIsToldWhenChoosingARoom() throws Exception {
        BookingActivity booking = openNewBooking("CD456", "harbour2", R.id.new_booking_hotel_view);
        waitUntil(() -> booking.findViewById(R.id.recycler_view) != null);
        type(((SearchCustomView) booking.findViewById(R.id.search_custom_view)).getInput(), "caribe");
        hotelRows(booking, 1);
        click(((RecyclerView) booking.findViewById(R.id.recycler_view)).getChildAt(0));
        waitUntil(() -> booking.findViewById(R.id.booking_dates_view) != null);
        pickDates(booking, 10, 12);
        click(booking.findViewById(R.id.footer_button));

        hotelRows(booking, 1);
        click(((RecyclerView) booking.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.hotel_row_room_selection));
        Dialog rooms = ShadowDialog.getLatestDialog();
        RecyclerView roomList = rooms.findViewById(R.id.recycler_view);
        ShadowLooper.idleMainLooper();
        // 2 nights for 2 adults: the double 2 x 2 x 95, the junior suite 2 x 2 x 140.
        assertEquals(Arrays.asList("Double room", "All inclusive", "380.00 EUR + 0 pts"), valuesOf(roomList.getChildAt(0)));
        assertEquals(Arrays.asList("Junior suite sea view", "All inclusive", "560.00 EUR + 0 pts"), valuesOf(roomList.getChildAt(1)));
        click(roomList.getChildAt(1).findViewById(R.id.hotel_row_container));

        Dialog limit = ShadowDialog.getLatestDialog();
        assertEquals(backend.literals().get("bookingMaxReservationsReached"),
                ((TextView) limit.findViewById(R.id.full_screen_dialog_message)).getText().toString());
        assertNull(booking.findViewById(R.id.booking_detail_price_view));
    }

    // ------------------------------------------------------------------ steps

    /** Logs in, waits for the home card's points, opens New booking in the drawer and taps a card. */
    private BookingActivity openNewBooking(String code, String password, int card) throws Exception {
        SlideActivity menu = login(code, password);
        waitUntil(() -> ((TextView) menu.findViewById(R.id.my_data_points_value)).getText().length() > 0);
        openMenuEntry(menu, 2);
        waitUntil(() -> menu.findViewById(card) != null);
        click(menu.findViewById(card).findViewById(R.id.new_booking_selector_container));
        return nextActivity();
    }

    /** Taps a row of the drawer's own menu list. */
    private void openMenuEntry(SlideActivity menu, int position) throws Exception {
        RecyclerView list = menu.findViewById(R.id.menu_list);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.menu_row_text));
    }

    /** Opens the calendar from the form, taps check-in and check-out (days from today) and goes on. */
    private void pickDates(BookingActivity booking, int inDays, int outDays) throws Exception {
        click(booking.findViewById(R.id.booking_dates_view));
        waitUntil(() -> booking.findViewById(R.id.calendarView) != null);
        tapDay(booking, inDays);
        tapDay(booking, outDays);
        click(booking.findViewById(R.id.footer_button));
        waitUntil(() -> booking.findViewById(R.id.calendarView) == null);
    }

    /** A tap on a day of the calendar: it selects the day and reports it to the app's listener. */
    private static void tapDay(BookingActivity booking, int daysFromToday) throws Exception {
        Method clicked = MaterialCalendarView.class.getDeclaredMethod("onDateClicked", CalendarDay.class, boolean.class);
        clicked.setAccessible(true);
        clicked.invoke(booking.findViewById(R.id.calendarView), CalendarDay.from(day(daysFromToday)), true);
        ShadowLooper.idleMainLooper();
    }

    private static Calendar day(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, daysFromToday);
        return day;
    }

    /** Waits for the hotel list to hold count rows and returns the texts each row shows. */
    private List<List<String>> hotelRows(BookingActivity booking, int count) throws Exception {
        waitUntil(() -> {
            RecyclerView list = booking.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        RecyclerView list = booking.findViewById(R.id.recycler_view);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            rows.add(shownTexts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        return rows;
    }

    /** A tap, with the main looper idled around it as between a person's taps. */
    private static void click(View v) {
        ShadowLooper.idleMainLooper();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void type(EditText input, String text) {
        input.setText(text);
        ShadowLooper.idleMainLooper();
    }

    private static String textOf(BookingActivity booking, int id) {
        return ((TextView) booking.findViewById(id)).getText().toString();
    }

    private static String valueOf(BookingActivity booking, int id) {
        return ((BookingKeyValueView) booking.findViewById(id)).getValue().getText().toString();
    }

    /** The values of a room row: room, board, price. */
    private static List<String> valuesOf(View row) {
        return Arrays.asList(((BookingKeyValueView) row.findViewById(R.id.hotel_row_room_view)).getValue().getText().toString(),
                ((TextView) row.findViewById(R.id.hotel_row_pension)).getText().toString(),
                ((BookingKeyValueView) row.findViewById(R.id.hotel_row_price_view)).getValue().getText().toString());
    }

    /** The row of a list (its direct child) that shows the text. */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in " + shownTexts(list));
    }

    /** The non-empty texts shown under a view, in order, glyph icons aside. */
    private static List<String> shownTexts(View root) {
        List<String> out = new ArrayList<>();
        if (!root.isShown()) return out;
        if (root instanceof TextView && ((TextView) root).getText().length() > 1) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(shownTexts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
