/*
 * Covers password recovery and the change-password link. The main test requests a recovery mail
 * from the login screen and follows the mailed link into the change form. It then checks that the
 * old password fails and the new one logs in. Other tests cover field validation that sends
 * nothing, a code and address pair the backend refuses, and a link token it does not know. The
 * helpers work on the fragment in content_frame, whose fields are compound views with an inner
 * edit_text.
 */
package riu.android.app.screens.welcome.recover;

import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.Model.Mail;
import riu.android.AppTest;
import riu.android.R;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.welcome.change.ChangePassFragment;
import riu.android.app.screens.welcome.login.LoginActivity;
import riu.android.app.screens.welcome.recover.success.RecoverSuccessFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecoverTest extends AppTest {

    @Test
    public void recoverAndSetANewPasswordFromTheLink() throws Exception {
        LoginActivity login = startApp();
        type(login, R.id.edittext_login_user_view, "AB123");
        RecoverFragment recover = openRecover(login);
        // The code typed on the login form carries over to the recovery form.
        assertEquals("AB123", text(recover, R.id.edittext_recover_user_view));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                ((EditText) recover.getView().findViewById(R.id.edittext_email_view).findViewById(R.id.edit_text)).getInputType());
        type(login, R.id.edittext_email_view, "Ana.Ruiz@travelworld.example");
        login.findViewById(R.id.recover_button).performClick();

        waitUntil(() -> screen(login) instanceof RecoverSuccessFragment);
        Map<String, String> literals = backend.literals();
        assertEquals(literals.get("recoverSuccessTitle"), text(screen(login), R.id.view_title));
        // The success text is the recoverSuccessMessage literal, a space, then the address as
        // typed.
        assertEquals(literals.get("recoverSuccessMessage") + " Ana.Ruiz@travelworld.example", text(screen(login), R.id.info_text_view));
        login.findViewById(R.id.confirm_button).performClick();
        // LoginActivity is singleTask: from itself, only a cleared task gives a new login form.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Only the CLEAR_TASK bit is compared; other flags may be set as well.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        LoginActivity again = nextActivity();

        Mail mail = backend.lastMail();
        // The recorded mail goes to the lower-case form of the address typed with capitals.
        assertEquals("ana.ruiz@travelworld.example", mail.to);
        // The link the test follows must be the one in the mail body.
        assertTrue(mail.body.contains(mail.link));
        Intent link = linkIntent(mail.link);
        // Hands the link to the running activity through onNewIntent, the way a singleTask
        // activity already on screen receives it.
        new Instrumentation().callActivityOnNewIntent(again, link);
        waitUntil(() -> screen(again) instanceof ChangePassFragment);
        type(again, R.id.edittext_new_pass_view, "lagoon77");
        type(again, R.id.edittext_repeat_pass_view, "lagoon77");
        again.findViewById(R.id.confirm_button).performClick();
        waitUntil(() -> fullScreenDialog() != null);
        assertEquals("Your password has been changed. You can now log in with the new password.",
                dialogText(R.id.full_screen_dialog_message));
        fullScreenDialog().findViewById(R.id.full_screen_dialog_primary_button).performClick();

        // Confirming the success dialog leads back to a login form.
        LoginActivity form = nextActivity();
        typeLogin(form, "AB123", "sunset1");
        // The old password is now refused with the backend's error text.
        waitUntil(() -> fullScreenDialog() != null && "The agent code or the password is not correct.".equals(dialogText(R.id.full_screen_dialog_message)));
        typeLogin(form, "AB123", "lagoon77");
        assertTrue(nextActivity() instanceof SlideActivity);
    }

    @Test
    public void invalidCodeOrEmailMarksTheFieldAndSendsNothing() throws Exception {
        Map<String, String> literals = backend.literals();
        // One case has a code with a hyphen, the other an address with no domain; the third value
        // is the literal key of the field expected in error.
        String[][] cases = {{"AB-12", "ana.ruiz@travelworld.example", "userHint"}, {"AB123", "ana.ruiz@", "recoverEmailHint"}};
        for (String[] c : cases) {
            LoginActivity login = startApp();
            RecoverFragment recover = openRecover(login);
            type(login, R.id.edittext_recover_user_view, c[0]);
            type(login, R.id.edittext_email_view, c[1]);
            login.findViewById(R.id.recover_button).performClick();
            String expected = literals.get("invalidField").replace("{0}", literals.get(c[2]));
            waitUntil(() -> expected.equals(snackbar(login)));
            // The userHint case marks the code field; the other case marks the e-mail field.
            int field = c[2].equals("userHint") ? R.id.edittext_recover_user_view : R.id.edittext_email_view;
            assertEquals(R.drawable.edittext_rounded_background_error,
                    shadowOf(recover.getView().findViewById(field).getBackground()).getCreatedFromResId());
        }
        // No case may send a recovery request.
        for (String request : backend.requests()) assertFalse(request, request.startsWith("generarPass.jsp"));
    }

    @Test
    public void aPairTheStandInRefusesShowsItsError() throws Exception {
        LoginActivity login = startApp();
        RecoverFragment recover = openRecover(login);
        type(login, R.id.edittext_recover_user_view, "AB123");
        type(login, R.id.edittext_email_view, "info@travelworld.example");
        login.findViewById(R.id.recover_button).performClick();

        waitUntil(() -> fullScreenDialog() != null);
        assertEquals("The agent code and the e-mail address do not match our records.", dialogText(R.id.full_screen_dialog_message));
        // On refusal the same recovery fragment stays on screen (identity check), and no mail is
        // recorded.
        assertTrue(screen(login) == recover);
        assertNull(backend.lastMail());
    }

    @Test
    public void theLinkFormRefusesEmptyAndDifferentPasswords() throws Exception {
        startApp();
        // This test sends no request, so the token in the link is never checked.
        Intent link = linkIntent("https://www.agents.example/rpc/cambiarPass?token=T0KEN");
        // Builds LoginActivity straight from the link intent, as when the app is started from the
        // link.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        waitUntil(() -> screen(login) instanceof ChangePassFragment);
        Map<String, String> literals = backend.literals();
        assertEquals(literals.get("changePasswordInfo"), text(screen(login), R.id.info_text_view));

        // Confirming with both fields empty names the first password field in the error.
        login.findViewById(R.id.confirm_button).performClick();
        waitUntil(() -> literals.get("invalidField").replace("{0}", literals.get("changeFirstPasswordHint")).equals(snackbar(login)));
        // A second activity from the same link handles the mismatch case apart from the first
        // one's state.
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        waitUntil(() -> screen(second) instanceof ChangePassFragment);
        type(second, R.id.edittext_new_pass_view, "lagoon77");
        type(second, R.id.edittext_repeat_pass_view, "lagoon78");
        second.findViewById(R.id.confirm_button).performClick();
        waitUntil(() -> literals.get("changePasswordsNotMatch").equals(snackbar(second)));
        // Neither refusal may send a change-password request.
        for (String request : backend.requests()) assertFalse(request, request.startsWith("cambiarPass.jsp"));
    }

    @Test
    public void anUnknownLinkIsRefusedByTheStandIn() throws Exception {
        startApp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                linkIntent("https://www.agents.example/rpc/cambiarPass?token=T0KEN")).setup().get();
        waitUntil(() -> screen(login) instanceof ChangePassFragment);
        type(login, R.id.edittext_new_pass_view, "lagoon77");
        type(login, R.id.edittext_repeat_pass_view, "lagoon77");
        login.findViewById(R.id.confirm_button).performClick();

        waitUntil(() -> fullScreenDialog() != null);
        assertEquals("The link is not valid.", dialogText(R.id.full_screen_dialog_message));
        // After the refusal the app starts the login form, and the agent's password stays as it
        // was.
        assertTrue(nextActivity() instanceof LoginActivity);
        assertEquals("sunset1", backend.password("AB123"));
    }

    /** The VIEW intent a browser or mail app sends for the link; it must resolve to the app's LoginActivity. */
    private static Intent linkIntent(String url) {
        // resolveActivity checks the app's intent filters for this VIEW and BROWSABLE intent;
        // setting the resolved class then makes the intent start that activity directly.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(LoginActivity.class.getName(), target.activityInfo.name);
        return intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
    }

    private RecoverFragment openRecover(LoginActivity login) throws Exception {
        // The footer text on the login form opens the recovery form.
        login.findViewById(R.id.footer_text_view).performClick();
        waitUntil(() -> screen(login) instanceof RecoverFragment);
        return (RecoverFragment) screen(login);
    }

    private static Fragment screen(LoginActivity login) {
        return login.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void type(LoginActivity activity, int field, String text) {
        ((EditText) screen(activity).getView().findViewById(field).findViewById(R.id.edit_text)).setText(text);
    }

    private static String text(Fragment fragment, int id) {
        View v = fragment.getView().findViewById(id);
        // Reads a plain TextView directly or, for a compound field, its inner edit_text:
        // view_title is read as is, while edittext_recover_user_view is read through its inner
        // field.
        return ((TextView) (v instanceof TextView ? v : v.findViewById(R.id.edit_text))).getText().toString();
    }
}
