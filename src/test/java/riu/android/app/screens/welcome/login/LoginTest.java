/*
 * Covers login and sessions end to end. It tests good and bad credentials, input validation and
 * silent login from a stored session. It also tests logout, the retry of a request whose session
 * expired, failed starts, a recreated login screen, and where the session id goes in request URLs.
 * Tests read the app's Datastore, built through the AppModule provider, to see which session and
 * login data were stored. The backend's request log, with entries such as "login.jsp 200", shows
 * which calls were made.
 */
package riu.android.app.screens.welcome.login;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import riu.android.AppTest;
import riu.android.R;
import riu.android.app.api.ApiUtils;
import riu.android.app.screens.home.widget.UserDataCardView;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.menu.model.MenuEntry;
import riu.android.app.store.Datastore;
import riu.android.di.AppModule;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /**
     * Built anew before each test by openDatastore.
     */
    private Datastore datastore;

    @Before
    public void openDatastore() {
        datastore = new AppModule(RuntimeEnvironment.getApplication()).provideDatastore(RuntimeEnvironment.getApplication());
    }

    @Test
    public void goodCredentialsOpenHome() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        waitUntil(() -> backend.literals().get("menuPartnerClub").equals(((TextView) menu.findViewById(R.id.toolbar_title)).getText().toString()));
        // The stored session id must be one the backend still accepts.
        assertTrue(backend.isSessionLive(datastore.sessionId().get()));
        assertEquals("AB123", datastore.loginData().get().getCodigoRpc());
        // After login, countries and hotels reach the datastore in the background, so the test
        // waits until both are stored.
        waitUntil(() -> datastore.countries().get() != null && datastore.hotels().get() != null);
    }

    @Test
    public void invalidInputMarksTheFieldAndSendsNothing() throws Exception {
        Map<String, String> literals = backend.literals();
        // Each case is the user, the password and the literal key of the field expected in error:
        // an empty code, a code with a hyphen, and an empty password.
        String[][] cases = {{"", "sunset1", "userHint"}, {"AB-12", "sunset1", "userHint"}, {"AB123", "", "passwordHint"}};
        for (String[] c : cases) {
            LoginActivity login = startApp();
            typeLogin(login, c[0], c[1]);
            // For the first case this is the invalidField literal with {0} replaced by the
            // userHint literal.
            String expected = literals.get("invalidField").replace("{0}", literals.get(c[2]));
            waitUntil(() -> expected.equals(snackbar(login)));
            // Cases keyed userHint mark the user field; the password case marks the password
            // field.
            int field = c[2].equals("userHint") ? R.id.edittext_login_user_view : R.id.edittext_password_view;
            // The error background is checked through the drawable resource id that Robolectric
            // recorded for it.
            assertEquals(R.drawable.edittext_rounded_background_error,
                    shadowOf(login.findViewById(field).getBackground()).getCreatedFromResId());
        }
        // Checked after all cases: none of them may have sent a login request, and a failure names
        // the offending log entry.
        for (String request : backend.requests()) assertFalse(request, request.startsWith("login.jsp"));
        assertNull(datastore.sessionId().get());
    }

    @Test
    public void wrongPasswordShowsTheStandInsError() throws Exception {
        typeLogin(startApp(), "AB123", "sunset2");
        waitUntil(() -> fullScreenDialog() != null);
        // The dialog shows the backend's error text, and no session is stored.
        assertEquals("The agent code or the password is not correct.", dialogText(R.id.full_screen_dialog_message));
        assertNull(datastore.sessionId().get());
    }

    @Test
    public void storedSessionLogsInSilently() throws Exception {
        login("AB123", "sunset1");
        String first = datastore.sessionId().get();

        // With a stored session, the start skips the form and goes straight to SlideActivity.
        Activity next = startApp();
        assertTrue(next instanceof SlideActivity);
        // Two successful login calls: the explicit login and the silent one at start.
        assertEquals(2, backend.requests().stream().filter("login.jsp 200"::equals).count());
        String second = datastore.sessionId().get();
        // The silent login gets a different session id, and the new one is live.
        assertFalse(first.equals(second));
        assertTrue(backend.isSessionLive(second));
    }

    @Test
    public void logoutEndsTheSessionAndTheNextStartShowsTheLoginForm() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        String session = datastore.sessionId().get();

        // The menu footer logs out, asking for confirmation first.
        menu.findViewById(R.id.menu_footer_view).performClick();
        assertEquals(backend.literals().get("exitMessage"), dialogText(R.id.full_screen_dialog_message));
        fullScreenDialog().findViewById(R.id.full_screen_dialog_primary_button).performClick();

        assertTrue(nextActivity() instanceof LoginActivity);
        // The session may end on the backend after the switch to the login form, hence the wait.
        waitUntil(() -> !backend.isSessionLive(session));
        assertNull(datastore.sessionId().get());
        assertNull(datastore.loginData().get());
        // With no stored session, the next start shows the form.
        assertTrue(startApp() instanceof LoginActivity);
    }

    @Test
    public void expiredSessionIsRetriedAfterTheSilentLogin() throws Exception {
        SlideActivity menu = login("AB123", "sunset1");
        // Waits for the first card load, so the reload below happens after expireSessions.
        waitUntil(() -> !((TextView) menu.findViewById(R.id.my_data_name_value)).getText().toString().isEmpty());
        // From here every old session is refused, so the next data request gets a 401.
        backend.expireSessions();

        // Leaving home and coming back makes the card load its data again.
        openMenuEntry(menu, MenuEntry.MENU_NUEVA_RESERVA);
        openMenuEntry(menu, MenuEntry.MENU_PARTNER_CLUB);
        UserDataCardView card = menu.findViewById(R.id.my_data_cardview);
        waitUntil(() -> "Ana Ruiz Martin".equals(((TextView) card.findViewById(R.id.my_data_name_value)).getText().toString()));
        // The log holds a 401 for misDatos.jsp, and the last misDatos.jsp entry, taken by
        // reduce((a, b) -> b), is a 200: the request was retried after a silent login.
        assertTrue(backend.requests().contains("misDatos.jsp 401"));
        assertEquals("misDatos.jsp 200", backend.requests().stream().filter(r -> r.startsWith("misDatos.jsp")).reduce((a, b) -> b).get());
        waitUntil(() -> backend.isSessionLive(datastore.sessionId().get()));
        // No error dialog: the retry is invisible to the user.
        assertNull(fullScreenDialog());
    }

    @Test
    public void failedStartsEndOnTheLoginForm() throws Exception {
        login("AB123", "sunset1");
        // Changing the password as another device makes the stored credentials stale, so the
        // silent login at start fails and the form opens.
        asAnotherDevice("AB123", "sunset1", "POST", "cambiarPass.jsp?passAnterior=sunset1&nuevoPass=dune3&passRepetido=dune3");
        assertTrue(startApp() instanceof LoginActivity);
        assertNull(datastore.sessionId().get());

        // With the backend stopped, the start also ends on the form.
        backend.stop();
        assertTrue(startApp() instanceof LoginActivity);
    }

    @Test
    public void recreatedLoginScreenKeepsOneForm() throws Exception {
        startApp();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // After recreate the fragment manager must hold one fragment, with no second login form
        // added on top of the restored one.
        login.recreate();
        assertEquals(1, login.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void sessionIdGoesRightAfterThePage() {
        datastore.sessionId().put("S1");
        // The jsessionid path parameter goes right after the page and before the query:
        // "...misDatos.jsp;jsessionid=S1?a=1".
        Request request = new Request.Builder().url("https://h.example/rpc/jsp/misDatos.jsp?a=1").build();
        assertEquals("https://h.example/rpc/jsp/misDatos.jsp;jsessionid=S1?a=1",
                ApiUtils.addJSessionToUrl(request, datastore).build().url().toString());
    }
}
