/*
 * Checks the home screen at 360x640 dp. After login it waits for the news list to fill, then
 * compares the agent card fields and the news title with the expected data and literals. It also
 * checks that tapping a news row sends a VIEW intent for that row's link. Every card value is a
 * fixed string except the points, which come from the backend's balance for the same agent code.
 */
package riu.android.app.screens.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import riu.android.AppTest;
import riu.android.R;
import riu.android.app.screens.menu.SlideActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** On a common phone screen, where the news list has room below the card. */
@Config(qualifiers = "w360dp-h640dp")
public class HomeTest extends AppTest {

    @Test
    public void homeShowsTheAgentsCardAndTheNews() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        RecyclerView news = menu.findViewById(R.id.news_list);
        // Waiting for a child row, not only an adapter count, makes sure findViewByPosition(0)
        // below returns a laid-out view.
        waitUntil(() -> news.getChildCount() > 0);

        assertEquals("Ana Ruiz Martin", text(menu, R.id.my_data_name_value));
        assertEquals("AB123", text(menu, R.id.my_data_code_value));
        assertEquals("Travel World", text(menu, R.id.my_data_agency_value));
        assertEquals("Gold", text(menu, R.id.my_data_card_type_value));
        assertEquals(String.valueOf(backend.balance("AB123")), text(menu, R.id.my_data_points_value));
        assertEquals(backend.literals().get("partnerClubCardNewsTitle"), text(menu, R.id.news_title));

        // The list must hold exactly the three news items the backend serves.
        assertEquals(3, news.getAdapter().getItemCount());
        TextView first = news.getLayoutManager().findViewByPosition(0).findViewById(R.id.news_row_text);
        assertEquals("Double points on every stay in the Dominican Republic this season.", first.getText().toString());
        news.getLayoutManager().findViewByPosition(0).findViewById(R.id.news_row_container).performClick();
        // Robolectric records started activities instead of launching them, so the next started
        // intent is the one the row click sent.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.agents.example/news/double-points-dominican-republic", browser.getDataString());
    }

}
