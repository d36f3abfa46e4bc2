/*
 * Walks every drawer entry on a phone-sized screen. Each entry must open the fragment class at its
 * index in SCREENS, set the toolbar title and mark only its own row. The entry id is at once the
 * index into NAMES and SCREENS and the row position in the menu list. At the end, choosing the
 * entry already shown must keep the same fragment instance.
 */
package riu.android.app.screens.menu;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Map;

import riu.android.AppTest;
import riu.android.R;
import riu.android.app.screens.account.UserAccountFragment;
import riu.android.app.screens.booking.mybookings.MyBookingsFragment;
import riu.android.app.screens.booking.selector.NewBookingFragment;
import riu.android.app.screens.contact.ContactFragment;
import riu.android.app.screens.faqs.FaqsFragment;
import riu.android.app.screens.home.HomeFragment;
import riu.android.app.screens.menu.model.MenuEntry;
import riu.android.app.screens.updatepoints.UpdatePointsFragment;
import riu.android.app.screens.wishes.data.WishListDataFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** On a common phone screen, where the drawer shows all its entries. */
@Config(qualifiers = "w360dp-h640dp")
public class MenuTest extends AppTest {

    /**
     * Literal keys of the row labels, indexed by entry id 0 to 7, in the same order as SCREENS.
     */
    private static final String[] NAMES = {"menuPartnerClub", "menuMyBookings", "menuNewBooking", "menuMyAccount",
            "menuRefreshPoints", "menuWishlist", "menuFAQs", "menuContact"};
    private static final Class<?>[] SCREENS = {HomeFragment.class, MyBookingsFragment.class, NewBookingFragment.class,
            UserAccountFragment.class, UpdatePointsFragment.class, WishListDataFragment.class, FaqsFragment.class,
            ContactFragment.class};

    @Test
    public void eachEntryOpensItsScreenWithItsTitle() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        Map<String, String> literals = backend.literals();
        RecyclerView list = menu.findViewById(R.id.menu_list);
        assertEquals(8, list.getAdapter().getItemCount());

        // Starts at 1 and ends at 0, so home (id 0, already shown after login) is also reached by
        // a switch from another screen.
        for (int id : new int[] {1, 2, 3, 4, 5, 6, 7, 0}) {
            openMenuEntry(menu, id);
            waitUntil(() -> SCREENS[id].isInstance(screen(menu)));
            // Entry 5's screen title uses the menuMyWishes literal while its row label uses
            // menuWishlist, so only that id swaps the key.
            String title = literals.get(id == 5 ? "menuMyWishes" : NAMES[id]);
            assertEquals(title, ((TextView) menu.findViewById(R.id.toolbar_title)).getText().toString());
            TextView row = list.getLayoutManager().findViewByPosition(id).findViewById(R.id.menu_row_text);
            assertEquals(literals.get(NAMES[id]), row.getText().toString());
            // For id 3, row 3 must be VISIBLE and rows 0 to 2 and 4 to 7 INVISIBLE; the message
            // names the row and the entry so a failure shows which pair broke.
            for (int i = 0; i < 8; i++) {
                View mark = list.getLayoutManager().findViewByPosition(i).findViewById(R.id.menu_row_icon);
                assertEquals("row " + i + " with entry " + id, i == id ? View.VISIBLE : View.INVISIBLE, mark.getVisibility());
            }
        }

        Fragment home = screen(menu);
        openMenuEntry(menu, MenuEntry.MENU_PARTNER_CLUB);
        // assertSame checks identity: reopening the current entry must not replace the fragment
        // with a new one.
        assertSame(home, screen(menu));
    }

    /**
     * The fragment in content_frame is the screen the drawer last opened.
     */
    private static Fragment screen(SlideActivity menu) {
        return menu.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}
