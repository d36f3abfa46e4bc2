package riu.android.app.screens.booking;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import riu.android.AppTest;
import riu.android.R;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.menu.model.MenuEntry;
import riu.android.app.widgets.BookingKeyValueView;

/** The steps of the booking screens that their tests share, each as a person does it. */
abstract class BookingFlowTest extends AppTest {

    /** Logs in, waits for the home card, opens New booking in the drawer and taps a card of the selector. */
    BookingActivity openNewBooking(String code, String password, int card) throws Exception {
        SlideActivity menu = login(code, password);
        openMenuEntry(menu, MenuEntry.MENU_NUEVA_RESERVA);
        waitUntil(() -> menu.findViewById(card) != null);
        click(menu.findViewById(card).findViewById(R.id.new_booking_selector_container));
        return nextActivity();
    }


    /** Opens the calendar from the form, taps check-in and check-out (days from today) and goes on. */
    void pickDates(BookingActivity booking, int inDays, int outDays) throws Exception {
        click(booking.findViewById(R.id.booking_dates_view));
        waitUntil(() -> booking.findViewById(R.id.calendarView) != null);
        tapDay(booking, inDays);
        tapDay(booking, outDays);
        click(booking.findViewById(R.id.footer_button));
        waitUntil(() -> booking.findViewById(R.id.calendarView) == null);
    }

    /** A tap on a day of the calendar: it selects the day and reports it to the app's listener. */
    static void tapDay(BookingActivity booking, int daysFromToday) throws Exception {
        Method clicked = MaterialCalendarView.class.getDeclaredMethod("onDateClicked", CalendarDay.class, boolean.class);
        clicked.setAccessible(true);
        clicked.invoke(booking.findViewById(R.id.calendarView), CalendarDay.from(day(daysFromToday)), true);
        ShadowLooper.idleMainLooper();
    }

    static Calendar day(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, daysFromToday);
        return day;
    }

    /** Waits for the hotel list to hold count rows and returns the texts each row shows. */
    List<List<String>> hotelRows(BookingActivity booking, int count) throws Exception {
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
    static void click(View v) {
        ShadowLooper.idleMainLooper();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(EditText input, String text) {
        input.setText(text);
        ShadowLooper.idleMainLooper();
    }

    static String textOf(BookingActivity booking, int id) {
        return ((TextView) booking.findViewById(id)).getText().toString();
    }

    static String valueOf(BookingActivity booking, int id) {
        return ((BookingKeyValueView) booking.findViewById(id)).getValue().getText().toString();
    }

    /** The values of a room row: room, board, price. */
    static List<String> valuesOf(View row) {
        return Arrays.asList(((BookingKeyValueView) row.findViewById(R.id.hotel_row_room_view)).getValue().getText().toString(),
                ((TextView) row.findViewById(R.id.hotel_row_pension)).getText().toString(),
                ((BookingKeyValueView) row.findViewById(R.id.hotel_row_price_view)).getValue().getText().toString());
    }

    /** Scrolls a list until a row shows the text and returns that row (a direct child of the list). */
    static View listRow(AbsListView list, String text) {
        for (int position = 0; position < list.getCount(); position++) {
            list.setSelection(position);
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shownTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A tap on a row of a list, which the list hands to its item click handling. */
    static void tapRow(AbsListView list, String text) {
        View row = listRow(list, text);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    /** The row of a list (its direct child) that shows the text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in " + shownTexts(list));
    }

    /** The non-empty texts shown under a view, in order, glyph icons aside. */
    static List<String> shownTexts(View root) {
        List<String> out = new ArrayList<>();
        if (!root.isShown()) return out;
        if (root instanceof TextView && ((TextView) root).getText().length() > 1) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(shownTexts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
