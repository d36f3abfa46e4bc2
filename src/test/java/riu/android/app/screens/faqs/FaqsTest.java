/*
 * Checks the FAQ screen after login. The question list must hold the backend's entries, and the
 * two other tabs must show the conditions and privacy texts from the literals. The list fills
 * asynchronously, so the test waits for its first row to be laid out before reading it.
 */
package riu.android.app.screens.faqs;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import riu.android.AppTest;
import riu.android.R;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.menu.model.MenuEntry;

import static org.junit.Assert.assertEquals;

public class FaqsTest extends AppTest {

    @Test
    public void faqListShowsTheQuestionsAndTheOtherTabsTheTexts() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        openMenuEntry(menu, MenuEntry.MENU_FAQS);
        assertEquals(backend.literals().get("menuFAQs"), ((TextView) menu.findViewById(R.id.toolbar_title)).getText().toString());

        RecyclerView list = menu.findViewById(R.id.recycler_view);
        // Both conditions are needed: a non-zero item count alone does not mean the RecyclerView
        // has a view holder for position 0 yet.
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        // The list must hold exactly five entries, one per FAQ the backend serves.
        assertEquals(5, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("How do I earn points?", ((TextView) first.findViewById(R.id.faq_question)).getText().toString());
        assertEquals("You earn points for every stay you book for your clients at our hotels. If a stay is missing from your statement, use Update points to ask for it.",
                ((TextView) first.findViewById(R.id.faq_answer)).getText().toString());

        TabLayout tabs = menu.findViewById(R.id.tabs);
        // Tab 0 is the question list; tabs 1 and 2 must carry the conditions and privacy titles.
        assertEquals(3, tabs.getTabCount());
        assertEquals(backend.literals().get("faqCondicionesTitle"), tabs.getTabAt(1).getText().toString());
        assertEquals(backend.literals().get("faqPrivacidadTitle"), tabs.getTabAt(2).getText().toString());
        ViewPager pager = menu.findViewById(R.id.container);
        Set<String> texts = new HashSet<>();
        // Collects the terms text from every page the ViewPager has attached as a child. The list
        // page has no terms_text view and is skipped by the null check. Comparing as a set ignores
        // page order, but it needs both text pages attached at the same time.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView terms = pager.getChildAt(i).findViewById(R.id.terms_text);
            if (terms != null) texts.add(terms.getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList(backend.literals().get("documentacionCondicionesRpc"),
                backend.literals().get("documentacionPrivacidadRpc"))), texts);
    }

}
