/*
 * The user-field hint must equal the userHint literal, which shows the literals were loaded before
 * the form was drawn. The test then saves a screenshot of the form.
 */
package riu.android.app.screens.splash;

import android.widget.EditText;

import org.junit.Test;

import java.io.File;

import riu.android.AppTest;
import riu.android.R;
import riu.android.app.screens.welcome.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: the launcher loads the literals from the backend and opens the login form. */
public class StartTest extends AppTest {

    @Test
    public void splashReachesLoginFormWithLiterals() throws Exception {
        LoginActivity login = startApp();
        // The user field is a compound view; its inner edit_text holds the hint.
        EditText user = login.findViewById(R.id.edittext_login_user_view).findViewById(R.id.edit_text);
        assertEquals(backend.literals().get("userHint"), user.getHint().toString());

        File shot = screenshot(login, "login-screen");
        System.out.println("Login screen screenshot: " + shot.getAbsolutePath());
        // The path is printed so the image can be found; a non-zero length shows an image was
        // written.
        assertTrue(shot.length() > 0);
    }
}
