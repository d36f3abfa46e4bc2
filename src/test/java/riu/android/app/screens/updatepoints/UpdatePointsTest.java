/*
 * Exercises the update-points claim form: sending a claim, keeping send disabled while a field is
 * missing, and keeping the form usable when the activity is recreated with a date picker open.
 * fillForm sets every field but the hotel. Each test then picks the hotel through chooseHotel so
 * that the autocomplete records a selection. The first test follows the claim to the account
 * screen, where the provisional points come from the stay's nights and the pax count.
 */
package riu.android.app.screens.updatepoints;

import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;

import backend.Model.Claim;
import riu.android.AppTest;
import riu.android.R;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.menu.model.MenuEntry;
import riu.android.app.widgets.BookingAutocompleteTextView;
import riu.android.app.widgets.BookingKeyValueView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UpdatePointsTest extends AppTest {

    @Test
    public void claimIsRecordedAndItsPointsShowAsProvisional() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        openMenuEntry(menu, MenuEntry.MENU_ACTUALIZAR_PUNTOS);
        EditText code = input(menu, R.id.update_points_rpc_code);
        // The agent code is filled in from the login and disabled, so the user cannot edit it.
        assertEquals("AB123", code.getText().toString());
        assertFalse(code.isEnabled());

        fillForm(menu, "Surname");
        // "Laguna" filters the suggestions; the claim then carries hotel "1002", so it is the
        // chosen hotel's code that gets sent, not its name.
        chooseHotel(menu, R.id.update_points_hotel, "Laguna");
        menu.findViewById(R.id.footer_button).performClick();
        waitUntil(() -> fullScreenDialog() != null);
        assertEquals(backend.literals().get("updatePointsSendSuccessTitle"), dialogText(R.id.full_screen_dialog_title));

        Claim claim = backend.claims().get(0);
        assertEquals("AB123", claim.agent);
        assertEquals("TT77001", claim.localizador);
        assertEquals("1002", claim.hotel);
        // The dates are relative to today, so the stay lies in the past whenever the test runs.
        assertEquals(LocalDate.now().minusDays(10), claim.checkIn);
        assertEquals(LocalDate.now().minusDays(3), claim.checkOut);
        assertEquals(2, claim.paxes);
        assertEquals("Surname", claim.apellidos);

        // The app goes back to Home through the menu, so Update points opens the form again.
        waitUntil(() -> text(menu, R.id.my_data_code_value).length() > 0);
        assertEquals(backend.literals().get("menuPartnerClub"), text(menu, R.id.toolbar_title));
        openMenuEntry(menu, MenuEntry.MENU_ACTUALIZAR_PUNTOS);
        assertEquals("AB123", input(menu, R.id.update_points_rpc_code).getText().toString());

        // The account screen shows the provisional points once the claim is recorded.
        openMenuEntry(menu, MenuEntry.MENU_MI_CUENTA);
        // The TabLayout's first child is its tab strip, and child 1 of that strip is the second
        // tab's view; clicking it selects the tab the way a tap would.
        TabLayout tabs = menu.findViewById(R.id.tabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        menu.findViewById(R.id.account_data_footer_button).performClick();
        // Idling the main looper lets the details opened by the footer button lay out before they
        // are read.
        ShadowLooper.idleMainLooper();
        BookingKeyValueView provisional = menu.findViewById(R.id.data_personal_points_provisional);
        assertTrue(provisional.isShown());
        // Check-in 10 days ago and check-out 3 days ago give 7 nights; with 2 pax that is 7 × 2 ×
        // 10 = 140, shown on screen and equal to what the backend recorded.
        assertEquals(String.valueOf(7 * 2 * 10), provisional.getValue().getText().toString());
        assertEquals(7 * 2 * 10, backend.provisionalPoints("AB123"));
    }

    @Test
    public void sendStaysDisabledWhileAFieldIsMissing() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        openMenuEntry(menu, MenuEntry.MENU_ACTUALIZAR_PUNTOS);
        fillForm(menu, "");
        AutoCompleteTextView hotel = ((BookingAutocompleteTextView) menu.findViewById(R.id.update_points_hotel)).getEditText();
        // Typing the full hotel name without picking a suggestion leaves no hotel selected.
        hotel.setText("Hotel Laguna Azul");
        assertFalse(menu.findViewById(R.id.footer_button).isEnabled());

        input(menu, R.id.update_points_surname).setText("Surname");
        // Every text field now holds a value, yet the button stays off until the hotel comes from
        // the suggestion list.
        assertFalse("a hotel typed but not chosen", menu.findViewById(R.id.footer_button).isEnabled());

        chooseHotel(menu, R.id.update_points_hotel, "Laguna");
        assertTrue(menu.findViewById(R.id.footer_button).isEnabled());
        // Clearing pax after the form became valid turns the button off again, so validity is
        // checked on each edit, not just once.
        input(menu, R.id.update_points_pax).setText("");
        assertFalse(menu.findViewById(R.id.footer_button).isEnabled());
        // None of these steps may send a claim.
        assertTrue(backend.claims().isEmpty());
    }

    @Test
    public void anOpenDatePickerOutlivesARecreatedScreen() throws Exception {
        login("AB123", "sunset1");
        // A second SlideActivity built through a controller, so the test can call recreate(); the
        // login before it leaves a session in place.
        ActivityController<SlideActivity> controller = Robolectric.buildActivity(SlideActivity.class).setup();
        openMenuEntry(controller.get(), MenuEntry.MENU_ACTUALIZAR_PUNTOS);
        input(controller.get(), R.id.update_points_checkin).performClick();
        // The date picker shows as a dialog; waiting until it is showing makes sure it is open
        // when the activity is rebuilt.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        controller.recreate();
        openMenuEntry(controller.get(), MenuEntry.MENU_ACTUALIZAR_PUNTOS);
        // The test passes if pickDate can still set the check-in date on the rebuilt screen.
        pickDate(controller.get(), R.id.update_points_checkin, LocalDate.now().minusDays(10));
    }

    /**
     * The hotel is left unset; passing an empty surname keeps the form incomplete.
     */
    private void fillForm(SlideActivity menu, String surname) throws Exception {
        input(menu, R.id.update_points_booking_code).setText("TT77001");
        input(menu, R.id.update_points_ttoo).setText("Sun Tours");
        pickDate(menu, R.id.update_points_checkin, LocalDate.now().minusDays(10));
        pickDate(menu, R.id.update_points_checkout, LocalDate.now().minusDays(3));
        input(menu, R.id.update_points_pax).setText("2");
        input(menu, R.id.update_points_name).setText("Marta");
        input(menu, R.id.update_points_surname).setText(surname);
    }

}
