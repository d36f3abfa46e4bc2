/*
 * Drives the new-booking screens end to end under Robolectric. Each test starts the flow with an
 * agent code, a password and the id of the new-booking option to pick, then types, taps and waits
 * on the main looper until the expected views appear. The tests cover the destination search and
 * its priced hotel list, the calendar's check-out limits, the points cap, and an adults-only hotel
 * with no room once a child is added. They also cover the booking limit met when a room is chosen
 * and the soft keyboard around the hotel search. One test binds the availability adapter directly,
 * with no activity, to check how a reused row is reset.
 */
package riu.android.app.screens.booking;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.screens.booking.hotel.adapter.HotelsAdapter;
import riu.android.app.screens.booking.hotel.adapter.ui.HotelUi;
import riu.android.app.widgets.BookingInputFormView;
import riu.android.app.widgets.BookingSelectorItemView;
import riu.android.app.widgets.SearchCustomView;
import riu.domain.availability.Habitacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** New booking from the drawer: destination or hotel, dates and guests, and the availability. */
public class NewBookingTest extends BookingFlowTest {

    @Test
    public void destinationSearchListsItsHotelsWithPrices() throws Exception {
        BookingActivity booking = openNewBooking("AB123", "sunset1", R.id.new_booking_destination_view);
        ViewGroup destinations = booking.findViewById(R.id.expandable_list_view);
        SearchCustomView search = booking.findViewById(R.id.search_custom_view);
        // The filter ignores the accent and keeps the matching destination under its country, so
        // only Mexico and Cancun are left.
        type(search.getInput(), "cancún");
        assertEquals(Arrays.asList("Mexico", "Cancun"), shownTexts(destinations));
        click(search.getViewSearchClose());
        // Closing the search brings back the other countries and destinations, so the list is
        // checked with containsAll rather than equality.
        assertTrue(shownTexts(destinations).containsAll(Arrays.asList("Mexico", "Cancun", "Playa del Carmen", "Spain")));
        click(row(destinations, "Cancun"));

        // Choosing a destination swaps the list for the booking form, whose selectors exist only
        // after the swap, hence the wait.
        waitUntil(() -> booking.findViewById(R.id.booking_selector_children) != null);
        assertEquals("Cancun (Mexico)", valueOf(booking, R.id.booking_key_value_view));
        // Adding a child fills the ages container with a selector for that child, and its plus
        // raises the child's age.
        click(((BookingSelectorItemView) booking.findViewById(R.id.booking_selector_children)).getPlusFab());
        ViewGroup ages = booking.findViewById(R.id.booking_children_ages_container);
        click(((BookingSelectorItemView) ages.getChildAt(0)).getPlusFab());
        pickDates(booking, 10, 15);
        // The footer sends the availability search with the chosen destination, guests and dates.
        click(booking.findViewById(R.id.footer_button));

        // 5 nights for 2 adults and a child of 2: Caribe Sol's double 5 x (2 x 95 + 45), Laguna Azul's 5 x (2 x 80 + 40).
        List<List<String>> hotels = hotelRows(booking, 2);
        // Each row yields several texts besides name, place and price, so containsAll is used
        // rather than a fixed list.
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
        // Check-in can be no earlier than day(3), the calendar's minimum. CalendarDay.from drops
        // the time of day, so only the date is compared.
        assertEquals(CalendarDay.from(day(3)), CalendarDay.from(calendar.getMinimumDate().getCalendar()));
        View next = booking.findViewById(R.id.footer_button);

        // Tapping the same day twice makes it both check-in and check-out, a stay of zero nights.
        // This brings up the invalid-dates message and marks that day.
        tapDay(booking, 20);
        tapDay(booking, 20);
        assertTrue(shownTexts(booking.getWindow().getDecorView()).contains(backend.literals().get("calendarInvalidDates")));
        // Exactly one day is painted as invalid, compared by its day-of-month text.
        assertEquals(Arrays.asList(String.valueOf(day(20).get(Calendar.DAY_OF_MONTH))), daysMarkedInvalid(calendar));
        assertFalse(next.isEnabled());
        // From a check-in on day 20, day 35 is 15 nights away and is still refused. Day 34 gives
        // 14 nights and enables the footer.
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
        // The points row shows the agent's balance as the backend holds it.
        assertEquals(backend.balance("AB123") + " points", valueOf(booking, R.id.booking_points_view));
        // With no dates chosen yet, the footer stays disabled.
        assertFalse(booking.findViewById(R.id.footer_button).isEnabled());
        pickDates(booking, 10, 12);
        EditText points = ((BookingInputFormView) booking.findViewById(R.id.booking_input_form_view)).getInput().getEditText();
        // One point over the balance: a balance of 2000 makes this 2001.
        type(points, String.valueOf(backend.balance("AB123") + 1));
        click(booking.findViewById(R.id.footer_button));

        // The refusal keeps the agent on the form: the message shows and no results list is built.
        assertTrue(shownTexts(booking.getWindow().getDecorView()).contains(backend.literals().get("bookingPointsExceeded")));
        assertNull(booking.findViewById(R.id.recycler_view));
    }

    @Test
    public void hotelWithNoRoomForTheGuestsShowsUnavailable() throws Exception {
        Map<String, String> l = backend.literals();
        // This time the flow starts from the hotel list, which has to load before the search can
        // be typed.
        BookingActivity booking = openNewBooking("AB123", "sunset1", R.id.new_booking_hotel_view);
        waitUntil(() -> booking.findViewById(R.id.recycler_view) != null);
        type(((SearchCustomView) booking.findViewById(R.id.search_custom_view)).getInput(), "serenity");
        List<List<String>> hotels = hotelRows(booking, 1);
        assertTrue(hotels.get(0).containsAll(Arrays.asList("Hotel Serenity Adults Only", "Los Cabos")));
        click(((RecyclerView) booking.findViewById(R.id.recycler_view)).getChildAt(0));

        waitUntil(() -> booking.findViewById(R.id.booking_selector_children) != null);
        assertEquals("Hotel Serenity Adults Only", valueOf(booking, R.id.booking_key_value_view));
        // A child is added to the adults-only hotel's guests, which is what leaves it with no
        // room.
        click(((BookingSelectorItemView) booking.findViewById(R.id.booking_selector_children)).getPlusFab());
        pickDates(booking, 10, 13);
        click(booking.findViewById(R.id.footer_button));

        List<String> row = hotelRows(booking, 1).get(0);
        // The unavailable row carries the literal and the backend's reason in place of a price.
        assertTrue(row.containsAll(Arrays.asList("Hotel Serenity Adults Only", l.get("unavailable"), "There are no rooms for these dates and guests.")));
        RecyclerView list = booking.findViewById(R.id.recycler_view);
        // Tapping an unavailable row does nothing, so the same list object stays on screen.
        click(list.getChildAt(0));
        assertEquals(list, booking.findViewById(R.id.recycler_view));

        // The row's info button still opens the hotel detail, which repeats the unavailable state.
        click(list.getChildAt(0).findViewById(R.id.hotel_row_info));
        waitUntil(() -> booking.findViewById(R.id.hotel_detail_available) != null);
        assertEquals(l.get("unavailable"), textOf(booking, R.id.hotel_detail_available));
        assertEquals("Taxes included.", textOf(booking, R.id.hotel_detail_taxes));
    }

    @Test
    public void agentAtTheBookingLimitIsToldWhenChoosingARoom() throws Exception {
        // CD456 is held at its booking limit, which only shows once a room is picked, after dates
        // and prices.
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
        // Lets the dialog's list lay out its rows before they are read.
        ShadowLooper.idleMainLooper();
        // 2 nights for 2 adults: the double 2 x 2 x 95, the junior suite 2 x 2 x 140.
        assertEquals(Arrays.asList("Double room", "All inclusive", "380.00 EUR + 0 pts"), valuesOf(roomList.getChildAt(0)));
        assertEquals(Arrays.asList("Junior suite sea view", "All inclusive", "560.00 EUR + 0 pts"), valuesOf(roomList.getChildAt(1)));
        // Choosing the suite brings up a full-screen dialog with the limit literal instead of the
        // booking's price detail.
        click(roomList.getChildAt(1).findViewById(R.id.hotel_row_container));

        Dialog limit = ShadowDialog.getLatestDialog();
        assertEquals(backend.literals().get("bookingMaxReservationsReached"),
                ((TextView) limit.findViewById(R.id.full_screen_dialog_message)).getText().toString());
        assertNull(booking.findViewById(R.id.booking_detail_price_view));
    }

    @Test
    public void recycledAvailabilityRowShowsEachHotelAsItIs() throws Exception {
        // Built by hand: only the unavailable literal is set, and the adapter is bound with no
        // activity behind it.
        Literals l = new Literals();
        l.unavailable = "Unavailable";
        Habitacion room = new Habitacion();
        room.setTipoHabitacion("Double room");
        room.setMoneda("EUR");
        // rooms and one get rooms added to their own lists, while none has its list set to null
        // and carries its own reason text.
        HotelUi rooms = new HotelUi(), none = new HotelUi(), one = new HotelUi();
        rooms.habitaciones.addAll(Arrays.asList(room, room));
        none.habitaciones = null;
        none.textoNoDispo = "No rooms left.";
        one.habitaciones.add(room);
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        HotelsAdapter adapter = new HotelsAdapter(Arrays.asList(rooms, none, one), context, HotelsAdapter.AVAILABILITY, l);
        // A single holder is created and reused for all three positions, as a RecyclerView would
        // recycle it.
        HotelsAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), HotelsAdapter.AVAILABILITY);
        View row = holder.itemView;

        // One holder shows in turn a hotel with two rooms, one with no room list, one with a room without board.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        // A hotel with no room list hides the room selection button.
        assertEquals(View.GONE, row.findViewById(R.id.hotel_row_room_selection).getVisibility());
        adapter.onBindViewHolder(holder, 2);
        // Rebinding after the unavailable hotel must undo its look: no shaded layer, price shown,
        // unavailable label hidden. The board text is empty because this room has none set.
        assertNull(row.findViewById(R.id.hotel_row_unavailable_layer).getBackground());
        assertEquals(View.VISIBLE, row.findViewById(R.id.hotel_row_price_view).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.hotel_row_unavailable).getVisibility());
        assertEquals("", ((TextView) row.findViewById(R.id.hotel_row_pension)).getText().toString());
    }

    @Test
    public void typingInTheHotelSearchKeepsTheKeyboardOpen() throws Exception {
        BookingActivity booking = openNewBooking("AB123", "sunset1", R.id.new_booking_hotel_view);
        waitUntil(() -> booking.findViewById(R.id.recycler_view) != null);
        // The hotel list opens the keyboard after 500 ms, so the clock is moved on that far before
        // checking.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(keyboard().isSoftInputVisible());
        // A filter that empties the list relays it out, which the list reports as a scroll of 0, 0.
        type(((SearchCustomView) booking.findViewById(R.id.search_custom_view)).getInput(), "lisbon");
        // No hotel matches, so the list is expected empty.
        hotelRows(booking, 0);
        assertTrue(keyboard().isSoftInputVisible());
    }

    @Test
    public void hotelChosenBeforeTheKeyboardOpensLeavesItClosedOnTheForm() throws Exception {
        BookingActivity booking = openNewBooking("AB123", "sunset1", R.id.new_booking_hotel_view);
        // The wait also needs at least one laid-out row, so there is something to tap.
        waitUntil(() -> booking.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) booking.findViewById(R.id.recycler_view)).getChildCount() > 0);
        // The hotel is tapped before the list's 500 ms keyboard opening comes due.
        click(((RecyclerView) booking.findViewById(R.id.recycler_view)).getChildAt(0));
        waitUntil(() -> booking.findViewById(R.id.booking_dates_view) != null);
        // Moving the clock past the pending opening shows that it does not take effect once the
        // form has replaced the list.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(keyboard().isSoftInputVisible());
    }

    private static ShadowInputMethodManager keyboard() {
        // The shadow records the show and hide requests made to the app's input method manager,
        // and isSoftInputVisible reports the latest of them.
        return shadowOf((InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    /** The shown days of the calendar painted with the invalid check-out look (black text). */
    private static List<String> daysMarkedInvalid(View root) {
        List<String> out = new ArrayList<>();
        // A day counts only when it is shown and its text is Spanned with at least one foreground
        // color span over its length; hidden views and plain text are skipped.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText() instanceof Spanned
                && ((Spanned) ((TextView) root).getText()).getSpans(0, ((TextView) root).length(), ForegroundColorSpan.class).length > 0) {
            out.add(((TextView) root).getText().toString());
        }
        // The walk is depth first, so matches come in layout order. A view that is neither a group
        // nor a match adds nothing.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(daysMarkedInvalid(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
