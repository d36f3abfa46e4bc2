/*
 * These end-to-end tests drive the new-booking flow from the availability search through the price
 * breakdown, the guests form with its terms checkbox, and the confirmation screen. Each test uses
 * the shared BookingFlowTest steps (typing, taps with the main looper idled, waits) and then
 * checks what the screens show and what the test backend holds: the booking's state, its guests
 * and birth dates, and the points balance. The private steps must run in order: searchMontegoBay,
 * toBreakdown, toGuests, then filling guests and finish. They also open groups in the guests
 * expandable list and pick birth dates.
 */
package riu.android.app.screens.booking;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.Model.Booking;
import backend.Model.Guest;
import riu.android.R;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.screens.booking.guest.views.AcceptTermsView;
import riu.android.app.widgets.BookingInputFormView;
import riu.android.app.widgets.BookingSelectorItemView;
import riu.android.app.widgets.SearchCustomView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** New booking from the availability on: price breakdown, guests, terms and the confirmation. */
public class BookingConfirmationTest extends BookingFlowTest {

    @Test
    public void bookingIsConfirmedAndHeldByTheBackend() throws Exception {
        // 500 points and one child aged 4.
        BookingActivity booking = searchMontegoBay("500", 4);
        // 4 nights for 2 adults and a child of 4 at 90 and 45 a night, less 500 points at 0.50.
        assertTrue(hotelRows(booking, 1).get(0).containsAll(Arrays.asList("Hotel Montego Reef", "Double room", "650.00 EUR + 500 pts")));
        toBreakdown(booking);
        assertEquals("Montego Bay (Jamaica)", textOf(booking, R.id.hotel_detail_location));
        // The sum behind the price is 4 nights × (2 × 90 + 45) = 900, less 500 × 0.50 = 250,
        // giving 650. The breakdown shows one decimal ("650.0 EUR") where the availability row
        // showed two.
        assertEquals(Arrays.asList("Double room", "2", "1", "500 POINTS", "650.0 EUR", "Ana Ruiz Martin", "AB123"),
                Arrays.asList(valueOf(booking, R.id.booking_detail_room_view), valueOf(booking, R.id.booking_detail_adults_view),
                        valueOf(booking, R.id.booking_detail_children_view), valueOf(booking, R.id.booking_detail_points_view),
                        valueOf(booking, R.id.booking_detail_price_view), valueOf(booking, R.id.booking_detail_user_data_view),
                        valueOf(booking, R.id.booking_detail_rpc_code_view)));
        ExpandableListView guests = toGuests(booking);

        // Guest 1 comes filled with the account holder's name, code and email, so only guest 2 and
        // the child need typing.
        assertTrue(shownTexts(rowUnder(guests, backend.literals().get("guest") + " 1")).containsAll(Arrays.asList("Ana Ruiz Martin", "AB123", "ana.ruiz@travelworld.example")));
        fillGuest(guests, backend.literals().get("guest") + " 2", R.id.adult_name_view, "Pedro", R.id.adult_surname_view, "Gomez Ruiz");
        View child = fillGuest(guests, backend.literals().get("child") + " 1", R.id.child_name_view, "Lucia", R.id.child_surname_view, "Gomez Ruiz");
        // 50 months before today; the shown dd/MM/yyyy text is returned so it can be compared with
        // what the backend stores.
        String born = pickBirthDate(child, 50);
        finish(booking);

        waitUntil(() -> booking.findViewById(R.id.booking_confirm_code_value) != null);
        String locator = textOf(booking, R.id.booking_confirm_code_value);
        assertEquals("650.0 EUR + 500 pts", textOf(booking, R.id.booking_confirm_price_value));
        // The booking is looked up by the locator the confirmation shows.
        Booking held = backend.booking("AB123", locator, 1);
        // The backend holds the booking with state code "CNF".
        assertEquals("CNF", held.codEstado);
        assertEquals(Arrays.asList("Ana Ruiz Martin", "Pedro Gomez Ruiz", "Lucia Gomez Ruiz"), names(held.guests));
        // The child's birth date is stored as the same string the form showed.
        assertEquals(born, held.guests.get(2).nacimiento);
        // The balance drops by exactly the points used: 2900 − 500 = 2400.
        assertEquals(2900 - 500, backend.balance("AB123"));

        click(booking.findViewById(R.id.footer_button));
        BookingActivity detail = nextActivity();
        // The test waits for the hotel name on the detail screen before it checks that the locator
        // is among the shown texts.
        waitUntil(() -> shownTexts(detail.getWindow().getDecorView()).contains("Hotel Montego Reef"));
        assertTrue(shownTexts(detail.getWindow().getDecorView()).contains(locator));
    }

    @Test
    public void guestsWithoutNamesOrWithABadEmailAreNotSent() throws Exception {
        // No points and no children: two adults, so the groups are guest 1 and guest 2.
        BookingActivity booking = searchMontegoBay("");
        toBreakdown(booking);
        ExpandableListView guests = toGuests(booking);
        View finishButton = booking.findViewById(R.id.footer_button);
        AcceptTermsView terms = booking.findViewById(R.id.accept_terms_view);
        // The finish button follows the terms icon, and each tap toggles it; after two taps the
        // terms are unaccepted again, so finish turns them back on.
        assertFalse(finishButton.isEnabled());
        click(terms.getIcon());
        assertTrue(finishButton.isEnabled());
        click(terms.getIcon());
        assertFalse(finishButton.isEnabled());

        // A request sent would show the progress or, on its answer, a dialog.
        finish(booking);
        // Guest 2 has no names yet, so the validation text is shown instead.
        assertTrue(shownTexts(booking.getWindow().getDecorView()).contains(backend.literals().get("bookingGuestsValidationError")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        fillGuest(guests, backend.literals().get("guest") + " 2", R.id.adult_name_view, "Pedro", R.id.adult_surname_view, "Gomez Ruiz");
        // With guest 2 filled, the email "ana.ruiz@" is the only thing that blocks sending.
        type(((BookingInputFormView) rowUnder(guests, backend.literals().get("guest") + " 1").findViewById(R.id.owner_email_view)).getInput().getEditText(), "ana.ruiz@");
        click(finishButton);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Three is the number of bookings AB123 has when none was added by this test.
        assertEquals(3, backend.bookings("AB123").size());
    }

    @Test
    public void termsLineLinksToTheTermsAndTheCancellationConditions() throws Exception {
        Map<String, String> l = backend.literals();
        BookingActivity booking = searchMontegoBay("");
        toBreakdown(booking);
        toGuests(booking);
        TextView line = ((AcceptTermsView) booking.findViewById(R.id.accept_terms_view)).getLabel();
        assertEquals("I ACCEPT THE TERMS AND CONDITIONS AND THE CANCELLATION CONDITIONS", line.getText().toString());

        // Span 0 of the label opens the terms text; span 1 opens the cancellation conditions.
        tapLink(line, 0);
        waitUntil(() -> booking.findViewById(R.id.terms_text) != null);
        assertEquals(l.get("documentacionCondicionesRpc"), textOf(booking, R.id.terms_text));
        booking.onBackPressed();
        waitUntil(() -> booking.findViewById(R.id.accept_terms_view) != null);

        // The label is looked up again after going back rather than reusing the view from before.
        tapLink(((AcceptTermsView) booking.findViewById(R.id.accept_terms_view)).getLabel(), 1);
        waitUntil(() -> booking.findViewById(R.id.booking_confirm_cancel) != null);
        // startsWith is used because each condition text goes on past the part checked.
        assertTrue(textOf(booking, R.id.booking_confirm_cancel).startsWith("Free cancellation up to 14 days before check-in"));
        assertTrue(textOf(booking, R.id.booking_confirm_modify).startsWith("Free modification up to 7 days before check-in"));
        assertTrue(textOf(booking, R.id.booking_confirm_noshow).startsWith("No-show: the first night is charged"));
    }

    @Test
    public void typingIntoOneGuestChangesThatGuestAlone() throws Exception {
        String child = backend.literals().get("child");
        // Two children, aged 4 and 8, make groups "child 1" and "child 2".
        BookingActivity booking = searchMontegoBay("", 4, 8);
        toBreakdown(booking);
        ExpandableListView guests = toGuests(booking);
        fillGuest(guests, backend.literals().get("guest") + " 2", R.id.adult_name_view, "Pedro", R.id.adult_surname_view, "Gomez");
        String lucia = pickBirthDate(fillGuest(guests, child + " 1", R.id.child_name_view, "Lucia", R.id.child_surname_view, "Gomez"), 50);
        // A second tap on the child 1 title closes its group, so child 2's fields are the row just
        // under child 2's title.
        tapRow(guests, child + " 1");
        String pablo = pickBirthDate(fillGuest(guests, child + " 2", R.id.child_name_view, "Pablo", R.id.child_surname_view, "Gomez"), 100);
        tapRow(guests, child + " 2");
        // Reopening child 1 after typing into child 2 shows that child 1 kept its own names and
        // date.
        View first = openedRow(guests, child + " 1");
        assertEquals(Arrays.asList("Lucia", "Gomez", lucia), Arrays.asList(inputOf(first, R.id.child_name_view),
                inputOf(first, R.id.child_surname_view), inputOf(first, R.id.child_birthday_view)));
        finish(booking);

        waitUntil(() -> booking.findViewById(R.id.booking_confirm_code_value) != null);
        Booking held = backend.booking("AB123", textOf(booking, R.id.booking_confirm_code_value), 1);
        // Guests come back in form order: holder, second adult, then the children.
        assertEquals(Arrays.asList("Ana Ruiz Martin", "Pedro Gomez", "Lucia Gomez", "Pablo Gomez"), names(held.guests));
        assertEquals(Arrays.asList(lucia, pablo), Arrays.asList(held.guests.get(2).nacimiento, held.guests.get(3).nacimiento));
    }

    @Test
    public void anExpiredRoomOfferIsRefusedWithTheBackendsText() throws Exception {
        BookingActivity booking = searchMontegoBay("");
        hotelRows(booking, 1);
        // Searches expire after the list appeared but before the tap, so the room offer the row
        // refers to is no longer known.
        backend.expireSearches();
        click(((RecyclerView) booking.findViewById(R.id.recycler_view)).getChildAt(0));

        // The test waits until the latest dialog is the full-screen one carrying the backend's
        // text.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FullScreenDialog);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("This room offer is unknown or has expired. Please search again.",
                ((TextView) error.findViewById(R.id.full_screen_dialog_message)).getText().toString());
        click(booking.findViewById(R.id.footer_button));
        // Pressing the footer after the refusal does not reach the guests form.
        assertNull(booking.findViewById(R.id.accept_terms_view));
    }

    // ------------------------------------------------------------------ steps

    /**
     * New booking by destination: Montego Bay (one hotel, one room type), 4 nights from 20 days ahead,
     * 2 adults, a child of each age given, and the points typed.
     */
    private BookingActivity searchMontegoBay(String points, int... childAges) throws Exception {
        // The search starts from the destination card of the new-booking selector.
        BookingActivity booking = openNewBooking("AB123", "sunset1", R.id.new_booking_destination_view);
        type(((SearchCustomView) booking.findViewById(R.id.search_custom_view)).getInput(), "montego");
        // Choosing the destination opens the form; its children selector shows that the form is
        // ready.
        click(row(booking.findViewById(R.id.expandable_list_view), "Montego Bay"));
        waitUntil(() -> booking.findViewById(R.id.booking_selector_children) != null);
        ViewGroup ages = booking.findViewById(R.id.booking_children_ages_container);
        for (int age : childAges) {
            click(((BookingSelectorItemView) booking.findViewById(R.id.booking_selector_children)).getPlusFab());
            // The loop assumes a new child starts at age 1: age 4 takes three taps on the newest
            // age selector, 1 → 4, and age 1 takes none.
            for (int i = 1; i < age; i++) click(((BookingSelectorItemView) ages.getChildAt(ages.getChildCount() - 1)).getPlusFab());
        }
        // Check-in 20 days out and check-out 24 days out make 4 nights.
        pickDates(booking, 20, 24);
        // An empty string leaves the points field empty.
        type(((BookingInputFormView) booking.findViewById(R.id.booking_input_form_view)).getInput().getEditText(), points);
        click(booking.findViewById(R.id.footer_button));
        return booking;
    }

    /** Taps the one hotel row of the availability and waits for the price breakdown. */
    private void toBreakdown(BookingActivity booking) throws Exception {
        // The single hotel row must be shown before it is tapped.
        hotelRows(booking, 1);
        click(((RecyclerView) booking.findViewById(R.id.recycler_view)).getChildAt(0));
        waitUntil(() -> booking.findViewById(R.id.hotel_detail_name) != null
                && "Hotel Montego Reef".equals(textOf(booking, R.id.hotel_detail_name)));
    }

    private ExpandableListView toGuests(BookingActivity booking) throws Exception {
        click(booking.findViewById(R.id.footer_button));
        waitUntil(() -> booking.findViewById(R.id.accept_terms_view) != null);
        return booking.findViewById(R.id.expandable_list_view);
    }

    /** Opens a guest's group and types the two names into the row below it; returns that row. */
    private static View fillGuest(ExpandableListView guests, String title, int nameId, String name, int surnameId, String surname) {
        View row = openedRow(guests, title);
        type(((BookingInputFormView) row.findViewById(nameId)).getInput().getEditText(), name);
        type(((BookingInputFormView) row.findViewById(surnameId)).getInput().getEditText(), surname);
        return row;
    }

    /** Taps a group's title to open it and returns the row of its fields, just below. */
    private static View openedRow(ExpandableListView guests, String title) {
        tapRow(guests, title);
        return rowUnder(guests, title);
    }

    /** The row just below a group's title, with the title scrolled to the top. */
    private static View rowUnder(ExpandableListView guests, String title) {
        // getPositionForView gives the title's position in the adapter. Subtracting the first
        // visible position turns the next position into a child index: with the title at 3 and 3
        // first visible, child 1 is the field row.
        int header = guests.getPositionForView(listRow(guests, title));
        // Scrolling the title to the top keeps the row below it laid out as a child.
        guests.setSelection(header);
        ShadowLooper.idleMainLooper();
        return guests.getChildAt(header + 1 - guests.getFirstVisiblePosition());
    }

    /** Picks a birth date the given months ago in the child's date picker; returns it as shown. */
    private static String pickBirthDate(View childRow, int monthsAgo) {
        click(childRow.findViewById(R.id.child_birthday_view));
        // The latest dialog is the date picker that the tap on the birthday field just opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar born = Calendar.getInstance();
        // Counted back in months from today; for example, 50 months is four years and two months.
        born.add(Calendar.MONTH, -monthsAgo);
        picker.updateDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        String shown = inputOf(childRow, R.id.child_birthday_view);
        // The field must show the date as dd/MM/yyyy.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(born.getTime()), shown);
        return shown;
    }

    private static String inputOf(View row, int id) {
        return ((BookingInputFormView) row.findViewById(id)).getInput().getEditText().getText().toString();
    }

    /** Accepts the terms and presses the finish button. */
    private static void finish(BookingActivity booking) {
        // The icon toggles acceptance, so this only accepts the terms if they were unaccepted
        // before.
        click(((AcceptTermsView) booking.findViewById(R.id.accept_terms_view)).getIcon());
        click(booking.findViewById(R.id.footer_button));
    }

    /** A tap on the n-th link of a text. */
    private static void tapLink(TextView text, int n) {
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[n].onClick(text);
        // n counts the ClickableSpans in the order getSpans returns them; idling lets the screen
        // the span opens appear.
        ShadowLooper.idleMainLooper();
    }

    private static List<String> names(List<Guest> guests) {
        List<String> out = new ArrayList<>();
        // Each name is nombre and apellido joined by one space, e.g. "Pedro" + "Gomez Ruiz" →
        // "Pedro Gomez Ruiz".
        for (Guest g : guests) out.add(g.nombre + " " + g.apellido);
        return out;
    }
}
