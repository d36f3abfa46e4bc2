package riu.android.app.screens.welcome.login;

import android.widget.TextView;

import org.junit.Test;

import riu.android.AppTest;
import riu.android.R;
import riu.android.app.screens.menu.SlideActivity;

import static org.junit.Assert.assertEquals;

public class LoginTest extends AppTest {

    @Test
    public void goodCredentialsOpenHome() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        waitUntil(() -> backend.literals().get("menuPartnerClub").equals(((TextView) menu.findViewById(R.id.toolbar_title)).getText().toString()));
    }
}
