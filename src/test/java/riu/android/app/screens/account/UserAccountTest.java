/*
 * These Robolectric tests cover the account screen reached from the slide menu: the points
 * balance, the list of movements and the password-change tab. Each test logs in through the
 * AppTest helpers and checks what the views show against the test backend's data for account
 * AB123, which includes its balance, literals and stored password. The private helpers find views
 * inside the pager container and tab strip, type into the three password fields, and detect a
 * progress dialog or snackbar.
 */
package riu.android.app.screens.account;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import riu.android.AppTest;
import riu.android.R;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.menu.model.MenuEntry;
import riu.android.app.widgets.BookingInputFormView;
import riu.android.app.widgets.BookingKeyValueView;
import riu.android.widgets.CustomProgressDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UserAccountTest extends AppTest {

    @Test
    public void statementOfTheLastYearAndPasswordChangeThatKeepsTheSession() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        openMenuEntry(menu, MenuEntry.MENU_MI_CUENTA);

        // waitForStatement returns only once row 0 is bound, so
        // findViewHolderForAdapterPosition(0) below is not null.
        RecyclerView statement = waitForStatement(menu);
        // The label is the balance, one space, then the backend's literal for points.
        assertEquals(backend.balance("AB123") + " " + backend.literals().get("points"), text(menu, R.id.user_points_value));
        // The seed has five movements within the last year (and one older), newest first.
        assertEquals(5, statement.getAdapter().getItemCount());
        View newest = statement.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Points used: booking RB7K2Q9D at Hotel Caribe Sol", value(newest, R.id.extract_concept_view));
        assertEquals("-500 " + backend.literals().get("pointsAbbreviation"), value(newest, R.id.extract_points_changed_view));
        // The newest movement's running total equals the current balance, because no later
        // movement follows it.
        assertEquals(backend.balance("AB123") + " " + backend.literals().get("pointsAbbreviation"), value(newest, R.id.extract_points_total_view));

        // Index 2 is the third tab, the password form; selectTab idles the looper so the pager has
        // switched before the fields are looked up.
        selectTab(menu, 2);
        typePasswords(menu, "sunset1", "lagoon7", "lagoon7");
        pagerView(menu, R.id.footer_button).performClick();
        waitUntil(() -> fullScreenDialog() != null);
        assertEquals("lagoon7", backend.password("AB123"));
        assertEquals("Your password has been changed.", dialogText(R.id.full_screen_dialog_message));

        // The app logged in again with the new password: once the session ends, the stored
        // login data still opens a new one, and a second visit shows the same three tabs.
        waitUntil(() -> !busy());
        // The wait for the progress dialog to close comes first, so the login with the new
        // password has finished before sessions expire; visiting another entry first makes the
        // account screen load again.
        backend.expireSessions();
        openMenuEntry(menu, MenuEntry.MENU_PARTNER_CLUB);
        openMenuEntry(menu, MenuEntry.MENU_MI_CUENTA);
        assertEquals(5, waitForStatement(menu).getAdapter().getItemCount());
        assertEquals(3, ((TabLayout) menu.findViewById(R.id.tabs)).getTabCount());
        // The tabs belong to the account screen: none is left behind in the activity.
        for (Fragment screen : menu.getSupportFragmentManager().getFragments()) {
            // A fragment whose class lives under the account tabs package would mean a tab was
            // added to the activity rather than to the screen.
            assertFalse(screen.getClass().getName().startsWith("riu.android.app.screens.account.tabs"));
        }
    }

    @Test
    public void passwordChangeRefusals() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        openMenuEntry(menu, MenuEntry.MENU_MI_CUENTA);
        waitForStatement(menu);
        selectTab(menu, 2);
        View button = pagerView(menu, R.id.footer_button);

        // setText(null) leaves the confirmation empty, and the button needs all three fields
        // filled.
        typePasswords(menu, "sunset1", "lagoon7", null);
        assertFalse(button.isEnabled());

        typePasswords(menu, "sunset1", "lagoon7", "lagoon8");
        assertTrue(button.isEnabled());
        button.performClick();
        // The mismatch is caught without a request, so idling the main looper is enough to show
        // the snackbar, and the stored password stays as it was.
        ShadowLooper.idleMainLooper();
        assertEquals(backend.literals().get("changePasswordsNotMatch"), snackbarText(menu));
        assertEquals("sunset1", backend.password("AB123"));

        // A wrong current password does reach the backend, which refuses it; its text comes back
        // in the full-screen dialog.
        typePasswords(menu, "wrong", "lagoon7", "lagoon7");
        button.performClick();
        waitUntil(() -> fullScreenDialog() != null);
        assertEquals("The current password is not correct.", dialogText(R.id.full_screen_dialog_message));
        assertEquals("sunset1", backend.password("AB123"));
    }

    private RecyclerView waitForStatement(SlideActivity menu) throws Exception {
        waitUntil(() -> {
            RecyclerView list = menu.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null;
        });
        return menu.findViewById(R.id.recycler_view);
    }

    private void selectTab(SlideActivity menu, int index) {
        TabLayout tabs = menu.findViewById(R.id.tabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void typePasswords(SlideActivity menu, String old, String first, String second) {
        ((BookingInputFormView) pagerView(menu, R.id.change_pass_old)).getInput().getEditText().setText(old);
        ((BookingInputFormView) pagerView(menu, R.id.change_pass_new)).getInput().getEditText().setText(first);
        ((BookingInputFormView) pagerView(menu, R.id.change_pass_confirm)).getInput().getEditText().setText(second);
    }

    /**
     * Searching under the pager container keeps the lookup to the tab pages, where the form fields
     * and the footer button live.
     */
    private View pagerView(SlideActivity menu, int id) {
        return menu.findViewById(R.id.container).findViewById(id);
    }

    private static String value(View row, int id) {
        return ((BookingKeyValueView) row.findViewById(id)).getValue().getText().toString();
    }

    private static boolean busy() {
        // getShownDialogs also lists dialogs that were shown earlier, hence the isShowing check on
        // each progress dialog.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CustomProgressDialog && dialog.isShowing()) return true;
        }
        return false;
    }

    private static String snackbarText(SlideActivity menu) {
        TextView text = menu.findViewById(R.id.snackbar_text);
        // Null while no snackbar is on screen.
        return text == null ? null : text.getText().toString();
    }
}
