/*
 * Robolectric tests that drive the wish list from the slide menu. Each test logs in, opens the
 * wishes entry and fills the stay lookup through lookUpStay. It then works the form that opens and
 * checks either the wish the backend recorded or the refusal shown in a dialog. sectionInput and
 * option find form views by walking the children of wish_form_container in order, so they rely on
 * section titles, text fields and option rows being siblings there. Results are read back through
 * the backend object inherited from AppTest.
 */
package riu.android.app.screens.wishes.data;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.Model.WishRecord;
import riu.android.AppTest;
import riu.android.R;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.menu.model.MenuEntry;
import riu.android.app.screens.wishes.form.WishListFormActivity;
import riu.android.app.screens.wishes.form.views.CustomCheckedTextView;
import riu.android.app.store.Datastore;
import riu.android.di.AppModule;
import riu.android.app.widgets.BookingInputFormView;
import riu.android.app.widgets.WishInputTextView;
import riu.domain.user.UserData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wish list: the lookup of a stay (WishListDataFragment), then its form (WishListFormActivity). */
public class WishListTest extends AppTest {

    /**
     * The agent's account e-mail, which the lookup's e-mail field is expected to be prefilled
     * with.
     */
    private static final String EMAIL = "ana.ruiz@travelworld.example";

    @Test
    public void wishesForAStayAreSentAndRecorded() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        openMenuEntry(menu, MenuEntry.MENU_MIS_DESEOS);
        assertEquals(EMAIL, input(menu, R.id.wishes_email_to_send).getText().toString());
        WishListFormActivity form = lookUpStay(menu);

        input(form, sectionInput(form, "Special occasion")).setText("Honeymoon");
        option(form, "Soft").performClick();
        form.findViewById(R.id.footer_button).performClick();
        // The dialog is awaited rather than checked right after the click.
        waitUntil(() -> fullScreenDialog() != null);
        assertEquals(backend.literals().get("myWishesSentSuccessful"), dialogText(R.id.full_screen_dialog_title));
        fullScreenDialog().findViewById(R.id.full_screen_dialog_primary_button).performClick();
        // Runs the main looper's pending tasks, so the form's reaction to the dialog button has
        // happened before isFinishing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(form.isFinishing());

        WishRecord wish = backend.wishes().get(0);
        // Map.equals ignores order, so this checks only the entries. A text wish is sent under its
        // code with the typed text, and a picked option under CODE[index] with that option's
        // value. Sections left untouched must send nothing at all.
        Map<String, String> sent = new LinkedHashMap<>();
        sent.put("OCCASION", "Honeymoon");
        sent.put("PILLOW[1]", "S");
        assertEquals(sent, wish.wishes);
        assertEquals("Marta", wish.nombreTitular);
        assertEquals("Lopez", wish.apellidosTitular);
        assertEquals("Sun Tours", wish.nombreTTOO);
        assertEquals("1002", wish.hotel);
        // The check-in picked in lookUpStay, 20 days from today.
        assertEquals(formatDate(LocalDate.now().plusDays(20)), wish.checkIn);
        assertEquals(EMAIL, wish.emailToSend);

        // The lookup is cleared for the next guest, but the e-mail.
        assertEquals("", input(menu, R.id.wishes_name).getText().toString());
        assertEquals("", input(menu, R.id.wishes_checkin).getText().toString());
        assertEquals(EMAIL, input(menu, R.id.wishes_email_to_send).getText().toString());
        // With the lookup fields emptied, the footer button is disabled again, as it was before
        // the dates were picked.
        assertFalse(menu.findViewById(R.id.footer_button).isEnabled());
    }

    @Test
    public void aSecondOptionOfASingleChoiceReplacesTheFirst() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        openMenuEntry(menu, MenuEntry.MENU_MIS_DESEOS);
        WishListFormActivity form = lookUpStay(menu);

        option(form, "Firm").performClick();
        option(form, "Hypoallergenic").performClick();
        // Picking a second option of a single-choice wish must deselect the first, so only
        // PILLOW[2] is expected in the sent map below.
        assertFalse(option(form, "Firm").isSelected());
        assertTrue(option(form, "Hypoallergenic").isSelected());
        option(form, "Extra towels").performClick();
        // Extras keep several options at once, so both stay picked and are sent under their own
        // indexes, 0 and 2.
        option(form, "Bathrobes").performClick();
        form.findViewById(R.id.footer_button).performClick();
        waitUntil(() -> fullScreenDialog() != null);

        Map<String, String> sent = new LinkedHashMap<>();
        sent.put("PILLOW[2]", "H");
        sent.put("EXTRAS[0]", "TOWELS");
        sent.put("EXTRAS[2]", "ROBES");
        assertEquals(sent, backend.wishes().get(0).wishes);
    }

    @Test
    public void theStandInsRefusalReachesTheAgent() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        openMenuEntry(menu, MenuEntry.MENU_MIS_DESEOS);
        WishListFormActivity form = lookUpStay(menu);

        // Only spaces: the backend trims text wishes, so this counts as empty.
        input(form, sectionInput(form, "Other requests")).setText("   ");
        form.findViewById(R.id.footer_button).performClick();
        waitUntil(() -> fullScreenDialog() != null);
        // The refusal is shown as the dialog's message, naming the wish by its section title.
        assertEquals("The wish Other requests is empty.", dialogText(R.id.full_screen_dialog_message));
        // A refusal leaves the form open so the agent can correct it.
        assertFalse(form.isFinishing());
        // List.equals: nothing was recorded.
        assertEquals(Collections.emptyList(), backend.wishes());
    }

    @Test
    public void userDataWithoutAccountDataLeavesTheEmailEmpty() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        // A Datastore built from the app module on the same application, through which the test
        // edits the stored user data.
        Datastore datastore = new AppModule(RuntimeEnvironment.getApplication()).provideDatastore(RuntimeEnvironment.getApplication());
        UserData userData = datastore.userData().get();
        // The account data is dropped between login and opening the wishes entry, so the e-mail
        // field has no address to prefill.
        userData.setDatosCuenta(null);
        datastore.userData().put(userData);
        openMenuEntry(menu, MenuEntry.MENU_MIS_DESEOS);
        assertEquals("", input(menu, R.id.wishes_email_to_send).getText().toString());
    }

    /** Fills the lookup of a stay at Hotel Laguna Azul and opens the wish form it finds. */
    private WishListFormActivity lookUpStay(SlideActivity menu) throws Exception {
        input(menu, R.id.wishes_name).setText("Marta");
        input(menu, R.id.wishes_surname).setText("Lopez");
        input(menu, R.id.wishes_ttoo).setText("Sun Tours");
        chooseHotel(menu, R.id.wishes_hotel, "Laguna");
        pickDate(menu, R.id.wishes_checkin, LocalDate.now().plusDays(20));
        // The footer button stays disabled until the check-out date is picked too. The stay runs
        // from 20 to 27 days ahead, which is seven nights.
        assertFalse(menu.findViewById(R.id.footer_button).isEnabled());
        pickDate(menu, R.id.wishes_checkout, LocalDate.now().plusDays(27));
        assertTrue(menu.findViewById(R.id.footer_button).isEnabled());
        menu.findViewById(R.id.footer_button).performClick();
        // The footer click opens WishListFormActivity, which nextActivity hands back.
        return nextActivity();
    }

    /** The text field of the form's section with that title. */
    private static WishInputTextView sectionInput(WishListFormActivity form, String title) {
        ViewGroup container = form.findViewById(R.id.wish_form_container);
        // A TextView whose text equals the title, ignoring case, opens the section, and any other
        // TextView closes it. The first WishInputTextView met while the section is open is
        // returned. The WishInputTextView check runs before the title check for each child.
        boolean inSection = false;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof WishInputTextView && inSection) return (WishInputTextView) child;
            if (child instanceof TextView) inSection = title.equalsIgnoreCase(((TextView) child).getText().toString());
        }
        // No text field followed the title, or the title was not found.
        throw new AssertionError("no text field under " + title);
    }

    /** The form's option row with that label. */
    private static CustomCheckedTextView option(WishListFormActivity form, String label) {
        ViewGroup container = form.findViewById(R.id.wish_form_container);
        // Labels are compared exactly, case included, unlike section titles, and the first
        // matching row wins.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof CustomCheckedTextView && label.equals(((CustomCheckedTextView) child).getLabel().getText().toString())) {
                return (CustomCheckedTextView) child;
            }
        }
        throw new AssertionError("no option " + label);
    }

    private static EditText input(android.app.Activity screen, BookingInputFormView field) {
        return field.getInput().getEditText();
    }

}
