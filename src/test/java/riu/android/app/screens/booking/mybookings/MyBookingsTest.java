package riu.android.app.screens.booking.mybookings;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import riu.android.AppTest;
import riu.android.R;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.menu.model.MenuEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyBookingsTest extends AppTest {

    /**
     * Robolectric's clock starts in January 1970, so the framework's DateUtils.isToday, which the
     * list's filter calls, would count every booking as today's: the device clock is set to now.
     */

    /** The locators the My bookings list shows. */
    private static List<String> listedLocators(SlideActivity menu) {
        RecyclerView list = menu.findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            out.add(value(list.getChildAt(i), R.id.hotel_row_code_view));
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The value of a key/value row (BookingKeyValueView). */
    private static String value(View root, int id) {
        return text(root.findViewById(id), R.id.booking_value);
    }

    /** Logs in as AB123, opens My bookings from the drawer and the detail of its only booking. */
    private BookingActivity openSeededBooking() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        openMenuEntry(menu, MenuEntry.MENU_MIS_RESERVAS);
        waitUntil(() -> !listedLocators(menu).isEmpty());
        ((RecyclerView) menu.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.hotel_row_container).performClick();
        BookingActivity detail = nextActivity();
        waitUntil(() -> !text(detail.getWindow().getDecorView(), R.id.booking_code).isEmpty());
        return detail;
    }

    /** Presses the toolbar's voucher icon, types the address and presses send; returns the dialog. */
    private static Dialog sendVoucher(BookingActivity detail, String address) {
        detail.findViewById(R.id.toolbar_icon).performClick();
        Dialog voucher = ShadowDialog.getLatestDialog();
        ((EditText) voucher.findViewById(R.id.full_screen_dialog_input)).setText(address);
        voucher.findViewById(R.id.full_screen_dialog_primary_button).performClick();
        return voucher;
    }

    @Test
    public void listDetailVoucherAndCancel() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        openMenuEntry(menu, MenuEntry.MENU_MIS_RESERVAS);
        waitUntil(() -> !listedLocators(menu).isEmpty());
        // Only the confirmed future booking: the past one and the cancelled one are left out.
        assertEquals(Collections.singletonList("RB7K2Q9D"), listedLocators(menu));
        View row = ((RecyclerView) menu.findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("Hotel Caribe Sol", text(row, R.id.hotel_row_name));

        row.findViewById(R.id.hotel_row_container).performClick();
        BookingActivity detail = nextActivity();
        View screen = detail.getWindow().getDecorView();
        waitUntil(() -> "RB7K2Q9D".equals(text(screen, R.id.booking_code)));
        assertEquals("Hotel Caribe Sol", text(screen, R.id.hotel_detail_name));
        assertEquals("Double room", value(screen, R.id.booking_detail_room_view));
        assertEquals("Ana Ruiz Martin", value(screen, R.id.booking_detail_user_data_view));
        assertEquals("500 POINTS", value(screen, R.id.booking_detail_points_view));
        assertEquals("700.00 EUR", value(screen, R.id.booking_detail_price_view));

        Dialog voucher = sendVoucher(detail, "desk@travelworld.example");
        waitUntil(() -> !voucher.isShowing());
        assertEquals(1, backend.mailsTo("desk@travelworld.example").size());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("desk@travelworld.example"));

        int balance = backend.balance("AB123");
        detail.findViewById(R.id.booking_detail_edit_label).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.full_screen_dialog_primary_button).performClick();
        waitUntil(detail::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("RB7K2Q9D has been cancelled"));
        assertEquals("CAN", backend.booking("AB123", "RB7K2Q9D", 1).codEstado);
        // Cancelled more than 14 days ahead: every point comes back.
        assertEquals(balance + 500, backend.balance("AB123"));
        waitUntil(() -> listedLocators(menu).isEmpty());

        // The list's button opens a new booking.
        menu.findViewById(R.id.footer_button).performClick();
        waitUntil(() -> menu.findViewById(R.id.new_booking_hotel_view) != null);
        assertEquals(backend.literals().get("menuNewBooking"), text(menu.getWindow().getDecorView(), R.id.toolbar_title));
    }

    @Test
    public void voucherAddressRules() throws Exception {
        BookingActivity detail = openSeededBooking();

        Dialog voucher = sendVoucher(detail, "desk@travelworld");
        ShadowLooper.idleMainLooper();
        assertEquals(backend.literals().get("recoverInvalidEmail"), ShadowToast.getTextOfLatestToast());
        assertTrue(voucher.isShowing());
        assertTrue(backend.mails().isEmpty());

        // Left empty, it goes to the account's address.
        voucher.dismiss();
        Dialog toAccount = sendVoucher(detail, "");
        waitUntil(() -> !toAccount.isShowing());
        assertEquals(1, backend.mailsTo("ana.ruiz@travelworld.example").size());
        assertEquals(1, backend.mails().size());
    }

    @Test
    public void termsAndCancellationConditions() throws Exception {
        BookingActivity detail = openSeededBooking();
        detail.findViewById(R.id.terms_label).performClick();
        waitUntil(() -> detail.findViewById(R.id.terms_text) != null);
        assertTrue(text(detail.getWindow().getDecorView(), R.id.terms_text).startsWith("Booking conditions."));
        detail.onBackPressed();
        waitUntil(() -> detail.findViewById(R.id.booking_detail_edit_label) != null);

        // The cancel dialog's footer opens the conditions with the booking's penalties.
        detail.findViewById(R.id.booking_detail_edit_label).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.full_screen_dialog_footer).performClick();
        waitUntil(() -> detail.findViewById(R.id.booking_confirm_cancel) != null);
        assertTrue(text(detail.getWindow().getDecorView(), R.id.booking_confirm_cancel).startsWith("Free cancellation up to 14 days"));
        assertEquals("CNF", backend.booking("AB123", "RB7K2Q9D", 1).codEstado);
    }

    @Test
    public void cancelRefusedByTheBackendIsShown() throws Exception {
        BookingActivity detail = openSeededBooking();
        // Meanwhile the booking is cancelled from another device.
        asAnotherDevice("AB123", "sunset1", "POST", "cancelarReserva.jsp?localizador=RB7K2Q9D&secuencia=1");
        int balance = backend.balance("AB123");

        detail.findViewById(R.id.booking_detail_edit_label).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.full_screen_dialog_primary_button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FullScreenDialog && ShadowDialog.getLatestDialog() != confirm);
        assertEquals("Only confirmed bookings can be cancelled.",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.full_screen_dialog_message));
        assertTrue(!detail.isFinishing());
        assertEquals(balance, backend.balance("AB123"));
    }

    @Test
    public void leavingTheListWhileItLoadsLeavesTheOldListAlone() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        // Open My bookings and leave for Home before its answers are handed to the main thread.
        clickMenuRow(menu, 1);
        menu.getSupportFragmentManager().executePendingTransactions();
        RecyclerView left = menu.findViewById(R.id.recycler_view);
        clickMenuRow(menu, 0);
        menu.getSupportFragmentManager().executePendingTransactions();

        // Coming back sends new requests after the old ones; once they are shown, the old answers are in.
        openMenuEntry(menu, MenuEntry.MENU_MIS_RESERVAS);
        waitUntil(() -> listedLocators(menu).equals(Collections.singletonList("RB7K2Q9D")));
        assertTrue(left != menu.findViewById(R.id.recycler_view));
        assertEquals(0, left.getAdapter().getItemCount());
    }

    /** Clicks the drawer's row without letting the main looper run, so no answer is handed on meanwhile. */
    private static void clickMenuRow(SlideActivity menu, int position) {
        RecyclerView list = menu.findViewById(R.id.menu_list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.menu_row_text).performClick();
    }
}
