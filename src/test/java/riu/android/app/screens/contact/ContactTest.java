package riu.android.app.screens.contact;

import android.app.Dialog;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import backend.Model.ContactMessage;
import butterknife.internal.DebouncingOnClickListener;
import riu.android.AppTest;
import riu.android.R;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.widgets.ContactEditTextView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ContactTest extends AppTest {

    private static final int CONTACT = 7;

    /**
     * Static state the app leaves between tests: ButterKnife's click debounce (off when a test ends
     * right after a click) and EventBus's subscribers (the screens of earlier tests).
     */
    @Before
    @After
    public void resetStaticState() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Test
    public void sentMessageIsRecorded() throws Exception {
        SlideActivity menu = openContact();
        message(menu).setText("Please call me about the group booking.");
        menu.findViewById(R.id.footer_button).performClick();
        waitUntil(() -> shownDialog() != null);

        assertEquals(backend.literals().get("contactMessageSendSuccessTitle"), dialogText(R.id.full_screen_dialog_title));
        assertEquals("", message(menu).getText().toString());
        ContactMessage sent = backend.contactMessages().get(0);
        assertEquals("AB123", sent.agent);
        assertEquals("Please call me about the group booking.", sent.texto);
    }

    @Test
    public void emptyMessageIsRefused() throws Exception {
        SlideActivity menu = openContact();
        menu.findViewById(R.id.footer_button).performClick();
        ShadowLooper.idleMainLooper();

        TextView snackbar = menu.findViewById(R.id.snackbar_text);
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
        settle(menu, "contact-drawer-held");
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(backend.literals().get("goBackMessage"), dialogText(R.id.full_screen_dialog_message));

        shownDialog().findViewById(R.id.full_screen_dialog_primary_button).performClick();
        settle(menu, "contact-drawer-opened");
        assertEquals("", message(menu).getText().toString());
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(backend.contactMessages().isEmpty());
    }

    /** Lets the drawer slide, which it does as the window is drawn. */
    private void settle(SlideActivity menu, String name) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screenshot(menu, name);
        ShadowLooper.idleMainLooper();
    }

    private SlideActivity openContact() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        openMenuEntry(menu, CONTACT);
        assertEquals(backend.literals().get("menuContact"), ((TextView) menu.findViewById(R.id.toolbar_title)).getText().toString());
        return menu;
    }

    /** Taps the drawer's row at that position, as the menu list shows it. */
    private void openMenuEntry(SlideActivity menu, int position) throws Exception {
        RecyclerView list = menu.findViewById(R.id.menu_list);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.menu_row_text).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View drawerButton(SlideActivity menu) {
        Toolbar toolbar = menu.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no drawer button");
    }

    private static EditText message(SlideActivity menu) {
        return ((ContactEditTextView) menu.findViewById(R.id.contact_input_view)).getEditText();
    }

    private static FullScreenDialog shownDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof FullScreenDialog && dialog.isShowing()) return (FullScreenDialog) dialog;
        }
        return null;
    }

    private static String dialogText(int id) {
        return ((TextView) shownDialog().findViewById(id)).getText().toString();
    }
}
