package riu.android.app.screens.updatepoints;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import backend.Model.Claim;
import riu.android.AppTest;
import riu.android.R;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.widgets.BookingAutocompleteTextView;
import riu.android.app.widgets.BookingInputFormView;
import riu.android.app.widgets.BookingKeyValueView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdatePointsTest extends AppTest {

    private static final int HOME = 0;
    private static final int MY_ACCOUNT = 3;
    private static final int UPDATE_POINTS = 4;

    @Test
    public void claimIsRecordedAndItsPointsShowAsProvisional() throws Exception {
        SlideActivity menu = loginToHome();
        openMenuEntry(menu, UPDATE_POINTS);
        EditText code = input(menu, R.id.update_points_rpc_code);
        assertEquals("AB123", code.getText().toString());
        assertFalse(code.isEnabled());

        fillForm(menu, "Surname");
        chooseHotel(menu, "Laguna");
        menu.findViewById(R.id.footer_button).performClick();
        waitUntil(() -> fullScreenDialog() != null);
        assertEquals(backend.literals().get("updatePointsSendSuccessTitle"), dialogText(R.id.full_screen_dialog_title));

        Claim claim = backend.claims().get(0);
        assertEquals("AB123", claim.agent);
        assertEquals("TT77001", claim.localizador);
        assertEquals("1002", claim.hotel);
        assertEquals(LocalDate.now().minusDays(10), claim.checkIn);
        assertEquals(LocalDate.now().minusDays(3), claim.checkOut);
        assertEquals(2, claim.paxes);
        assertEquals("Surname", claim.apellidos);

        // The app goes back to Home through the menu, so Update points opens the form again.
        waitUntil(() -> text(menu, R.id.my_data_code_value).length() > 0);
        assertEquals(backend.literals().get("menuPartnerClub"), text(menu, R.id.toolbar_title));
        openMenuEntry(menu, UPDATE_POINTS);
        assertEquals("AB123", input(menu, R.id.update_points_rpc_code).getText().toString());

        openMenuEntry(menu, MY_ACCOUNT);
        TabLayout tabs = menu.findViewById(R.id.tabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        menu.findViewById(R.id.account_data_footer_button).performClick();
        ShadowLooper.idleMainLooper();
        BookingKeyValueView provisional = menu.findViewById(R.id.data_personal_points_provisional);
        assertTrue(provisional.isShown());
        assertEquals(String.valueOf(7 * 2 * 10), provisional.getValue().getText().toString());
        assertEquals(7 * 2 * 10, backend.provisionalPoints("AB123"));
    }

    @Test
    public void sendStaysDisabledWhileAFieldIsMissing() throws Exception {
        SlideActivity menu = loginToHome();
        openMenuEntry(menu, UPDATE_POINTS);
        fillForm(menu, "");
        AutoCompleteTextView hotel = ((BookingAutocompleteTextView) menu.findViewById(R.id.update_points_hotel)).getEditText();
        hotel.setText("Hotel Laguna Azul");
        assertFalse(menu.findViewById(R.id.footer_button).isEnabled());

        input(menu, R.id.update_points_surname).setText("Surname");
        assertFalse("a hotel typed but not chosen", menu.findViewById(R.id.footer_button).isEnabled());

        chooseHotel(menu, "Laguna");
        assertTrue(menu.findViewById(R.id.footer_button).isEnabled());
        input(menu, R.id.update_points_pax).setText("");
        assertFalse(menu.findViewById(R.id.footer_button).isEnabled());
        assertTrue(backend.claims().isEmpty());
    }

    private SlideActivity loginToHome() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        waitUntil(() -> text(menu, R.id.my_data_points_value).length() > 0 && text(menu, R.id.my_data_code_value).length() > 0);
        return menu;
    }

    private void fillForm(SlideActivity menu, String surname) throws Exception {
        input(menu, R.id.update_points_booking_code).setText("TT77001");
        input(menu, R.id.update_points_ttoo).setText("Sun Tours");
        pickDate(menu, R.id.update_points_checkin, LocalDate.now().minusDays(10));
        pickDate(menu, R.id.update_points_checkout, LocalDate.now().minusDays(3));
        input(menu, R.id.update_points_pax).setText("2");
        input(menu, R.id.update_points_name).setText("Marta");
        input(menu, R.id.update_points_surname).setText(surname);
    }

    /** Types into the hotel field and takes the first suggestion. */
    private void chooseHotel(SlideActivity menu, String typed) throws Exception {
        AutoCompleteTextView hotel = ((BookingAutocompleteTextView) menu.findViewById(R.id.update_points_hotel)).getEditText();
        hotel.requestFocus();
        hotel.setText(typed);
        waitUntil(() -> hotel.getAdapter().getCount() == 1);
        // The list drops down once the filter is done (with the window's focus, which the test
        // window lacks after a dialog).
        hotel.showDropDown();
        ListView suggestions = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        ShadowLooper.idleMainLooper();
        suggestions.performItemClick(suggestions.getChildAt(0), 0, suggestions.getItemIdAtPosition(0));
        assertEquals("Hotel Laguna Azul", hotel.getHint().toString());
    }

    /** Taps the date field and sets the date on the picker it opens. */
    private void pickDate(SlideActivity menu, int id, LocalDate date) throws Exception {
        EditText field = input(menu, id);
        field.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(date.format(DateTimeFormatter.ofPattern(backend.dateFormat())), field.getText().toString());
    }

    private static EditText input(SlideActivity menu, int id) {
        return ((BookingInputFormView) menu.findViewById(id)).getInput().getEditText();
    }

    private static String text(SlideActivity menu, int id) {
        TextView view = menu.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

}
