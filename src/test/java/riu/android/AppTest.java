package riu.android;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.widgets.BookingAutocompleteTextView;
import riu.android.app.widgets.BookingInputFormView;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.splash.SplashActivity;
import riu.android.app.screens.welcome.login.LoginActivity;
import riu.android.app.screens.splash.SplashPresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh backend stand-in on a free loopback port for each test, the app
 * pointed at it through the riu.server setting, and helpers that follow the app's own navigation.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty("riu.server", backend.url());
        resetStaticState();
        // Robolectric's clock starts in 1970; the app compares the bookings' dates with today.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
        System.clearProperty("riu.server");
        resetStaticState();
    }

    /**
     * Static state that outlives a test in this JVM: the literals cache, ButterKnife's click
     * debounce (off when a test ends right after a click) and EventBus's subscribers (the screens
     * of earlier tests).
     */
    private static void resetStaticState() throws Exception {
        new LiteralsDatasource(null).clearLiteralsCache();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Idles the main looper until the condition holds, failing after ten seconds. */
    protected void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    /** Waits for the next activity the app starts and brings it up. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T nextActivity() throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Class<T> type = (Class<T>) Class.forName(next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Launches the app from its launcher activity and returns the screen it routes to. */
    protected <T extends Activity> T startApp() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(SplashPresenter.DELAY_MILLIS, TimeUnit.MILLISECONDS);
        return nextActivity();
    }

    /** Types the agent code and password into the login form and presses its button. */
    protected void typeLogin(LoginActivity login, String code, String password) {
        ((EditText) login.findViewById(R.id.edittext_login_user_view).findViewById(R.id.edit_text)).setText(code);
        ((EditText) login.findViewById(R.id.edittext_password_view).findViewById(R.id.edit_text)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }

    /** Starts the app and logs in through the login form; returns the menu activity it opens. */
    protected SlideActivity login(String code, String password) throws Exception {
        typeLogin((LoginActivity) startApp(), code, password);
        SlideActivity menu = nextActivity();
        // Goes on once Home shows the points and the account data, as a person would: the later
        // screens read what Home stores (the booking forms the points, the guests screen the data).
        waitUntil(() -> ((TextView) menu.findViewById(R.id.my_data_points_value)).getText().length() > 0
                && ((TextView) menu.findViewById(R.id.my_data_name_value)).getText().length() > 0);
        return menu;
    }

    /** Draws the activity's window into a PNG under target/screenshots. */
    protected File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Sends one request to the stand-in as another device of the agent would: its own login, then
     * the service (e.g. "cancelarReserva.jsp?localizador=X&secuencia=1") with that session, an
     * empty POST body when method is POST. Returns the answer's JSON text.
     */
    protected String asAnotherDevice(String code, String password, String method, String serviceAndQuery) throws Exception {
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        String base = backend.url() + "/rpc/servicios/";
        okhttp3.RequestBody form = new okhttp3.FormBody.Builder().add("codigoRpc", code).add("pwd", password).build();
        String login = http.newCall(new okhttp3.Request.Builder().url(base + "login.jsp").post(form).build()).execute().body().string();
        String session = new com.google.gson.JsonParser().parse(login).getAsJsonObject().get("jsessionid").getAsString();
        int q = serviceAndQuery.indexOf('?');
        String url = base + (q < 0 ? serviceAndQuery + ";jsessionid=" + session
                : serviceAndQuery.substring(0, q) + ";jsessionid=" + session + serviceAndQuery.substring(q));
        okhttp3.RequestBody empty = "POST".equals(method) ? okhttp3.RequestBody.create(null, new byte[0]) : null;
        return http.newCall(new okhttp3.Request.Builder().url(url).method(method, empty).build()).execute().body().string();
    }

    /**
     * Opens the drawer and taps the row of the menu list that holds the MenuEntry with this id (the
     * ids are the rows' positions), as a person would; the drawer closes and the entry's screen opens.
     */
    protected void openMenuEntry(SlideActivity menu, int position) throws Exception {
        ((DrawerLayout) menu.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        RecyclerView list = menu.findViewById(R.id.menu_list);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.menu_row_text).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the newest snackbar shown in the activity, or null. */
    protected static String snackbar(Activity activity) {
        String last = null;
        ArrayDeque<View> views = new ArrayDeque<>(Collections.singleton(activity.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v.getId() == R.id.snackbar_text) last = ((TextView) v).getText().toString();
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        return last;
    }

    /** The last FullScreenDialog the app showed that is still showing, or null. */
    protected static FullScreenDialog fullScreenDialog() {
        FullScreenDialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof FullScreenDialog && d.isShowing()) last = (FullScreenDialog) d;
        return last;
    }

    /** The text of a view (e.g. R.id.full_screen_dialog_message) of the FullScreenDialog showing. */
    protected static String dialogText(int id) {
        Dialog dialog = fullScreenDialog();
        if (dialog == null) fail("no dialog is showing");
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The text a TextView of the screen shows, or "" when the screen has no such view. */
    protected static String text(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The EditText of a form field (BookingInputFormView) of the screen. */
    protected static EditText input(Activity screen, int id) {
        return ((BookingInputFormView) screen.findViewById(id)).getInput().getEditText();
    }

    /** A date as the app shows it, in the literals' date format. */
    protected String formatDate(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern(backend.dateFormat()));
    }

    /** Taps a date field and sets the date on the picker it opens. */
    protected void pickDate(Activity screen, int id, LocalDate date) throws Exception {
        input(screen, id).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(formatDate(date), input(screen, id).getText().toString());
    }

    /** Types into a hotel field (BookingAutocompleteTextView) and takes the one suggestion. */
    protected void chooseHotel(Activity screen, int id, String typed) throws Exception {
        AutoCompleteTextView hotel = ((BookingAutocompleteTextView) screen.findViewById(id)).getEditText();
        hotel.requestFocus();
        hotel.setText(typed);
        waitUntil(() -> hotel.getAdapter().getCount() == 1);
        // The list drops down once the filter is done (with the window's focus, which the test
        // window lacks after a dialog).
        hotel.showDropDown();
        ListView suggestions = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        ShadowLooper.idleMainLooper();
        suggestions.performItemClick(suggestions.getChildAt(0), 0, suggestions.getItemIdAtPosition(0));
    }
}
