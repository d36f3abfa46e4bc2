/*
 * Drives the contact screen through the app's UI under Robolectric. Each test logs in and opens
 * the contact entry through openContact, then sends, refuses or abandons a message. It checks both
 * the screen and the messages the backend recorded. The message and drawerButton helpers find the
 * views the tests touch, and settle advances the main looper so the drawer finishes moving around
 * a screenshot.
 */
package riu.android.app.screens.contact;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bumptech.glide.manager.SupportRequestManagerFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.Model.ContactMessage;
import riu.android.AppTest;
import riu.android.R;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.menu.model.MenuEntry;
import riu.android.app.widgets.ContactEditTextView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ContactTest extends AppTest {

    @Test
    public void sentMessageIsRecorded() throws Exception {
        SlideActivity menu = openContact();
        message(menu).setText("Please call me about the group booking.");
        menu.findViewById(R.id.footer_button).performClick();
        // The send is asynchronous, so the test waits for the success dialog before reading the
        // recorded messages; reading them earlier could find an empty list.
        waitUntil(() -> fullScreenDialog() != null);

        assertEquals(backend.literals().get("contactMessageSendSuccessTitle"), dialogText(R.id.full_screen_dialog_title));
        // A successful send also clears the input, so the screen is ready for a new message.
        assertEquals("", message(menu).getText().toString());
        ContactMessage sent = backend.contactMessages().get(0);
        assertEquals("AB123", sent.agent);
        assertEquals("Please call me about the group booking.", sent.texto);
    }

    @Test
    public void emptyMessageIsRefused() throws Exception {
        SlideActivity menu = openContact();
        menu.findViewById(R.id.footer_button).performClick();
        // The refusal makes no network round trip, so running the queued main-looper tasks once is
        // enough for the snackbar to appear.
        ShadowLooper.idleMainLooper();

        TextView snackbar = menu.findViewById(R.id.snackbar_text);
        // The expected text is the invalidField literal with its {0} placeholder replaced by the
        // contactRequestTitle literal, so the check follows whatever wording the backend's
        // literals hold.
        assertEquals(backend.literals().get("invalidField").replace("{0}", backend.literals().get("contactRequestTitle")),
                snackbar.getText().toString());
        assertTrue(backend.contactMessages().isEmpty());
    }

    @Test
    public void leavingAWrittenMessageAsksFirst() throws Exception {
        SlideActivity menu = openContact();
        message(menu).setText("Unfinished");
        DrawerLayout drawer = menu.findViewById(R.id.drawer_layout);
        drawerButton(menu).performClick();
        // With text in the input, the drawer button must leave the drawer closed and ask for
        // confirmation through the full-screen dialog instead.
        settle(menu, "contact-drawer-held");
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(backend.literals().get("goBackMessage"), dialogText(R.id.full_screen_dialog_message));

        // Confirming with the primary button discards the draft and only then lets the drawer
        // open; nothing is sent to the backend.
        fullScreenDialog().findViewById(R.id.full_screen_dialog_primary_button).performClick();
        settle(menu, "contact-drawer-opened");
        assertEquals("", message(menu).getText().toString());
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(backend.contactMessages().isEmpty());
    }

    /** Lets the drawer slide, which it does as the window is drawn. */
    private void settle(SlideActivity menu, String name) throws Exception {
        // One simulated second covers the slide; the screenshot draws the window, and the last
        // idle runs whatever that drawing queued.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screenshot(menu, name);
        ShadowLooper.idleMainLooper();
    }

    private SlideActivity openContact() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        // Waits for the home card's image load, which adds Glide's fragment to the activity: added
        // after the contact screen, it would stand above it in the list that the drawer checks.
        waitUntil(() -> menu.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SupportRequestManagerFragment));
        openMenuEntry(menu, MenuEntry.MENU_CONTACTO);
        // The toolbar title confirms that the contact screen is the one shown before a test acts
        // on it.
        assertEquals(backend.literals().get("menuContact"), ((TextView) menu.findViewById(R.id.toolbar_title)).getText().toString());
        return menu;
    }

    private static View drawerButton(SlideActivity menu) {
        Toolbar toolbar = menu.findViewById(R.id.toolbar);
        // The navigation button is taken as the first ImageButton child of the toolbar; with none,
        // the test fails with an AssertionError rather than getting null.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no drawer button");
    }

    private static EditText message(SlideActivity menu) {
        // The input is a compound widget, so the helper returns its inner EditText for the tests
        // to set and read.
        return ((ContactEditTextView) menu.findViewById(R.id.contact_input_view)).getEditText();
    }

}
