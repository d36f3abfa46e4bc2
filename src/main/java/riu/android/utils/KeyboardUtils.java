/*
 * Shows and hides the soft keyboard through the system input method service, or through the
 * window's soft input mode. Hiding needs a window token, taken either from a given view or from
 * the activity's focused view. Showing first moves focus to the target view, since the input
 * method acts on the focused view. The view and activity hide methods return early with a warning
 * on null input, and openKeyboardEditText silently does nothing on null.
 */
package riu.android.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    private static final String TAG = "KeyboardUtils";

    public static void hideKeyboard(View view) {
        if (view == null) {
            Log.w(TAG, "Called hideKeyboard with null view");
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardFromCurrentFocus(Activity activity) {
        if (activity == null) {
            Log.w(TAG, "Called hideKeyboardFromCurrentFocus with a null activity");
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // Find the currently focused view, so we can grab the correct window token from it.
        if (focus == null) return;

        // Hide the keyboard if the input method is active
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        // Focus is cleared even when the input method was not active, so the view no longer holds
        // focus after this call.
        focus.clearFocus();
    }

    /**
     * Only an EditText is asked to take focus; other views go straight to the show request, and a
     * null view fails here.
     */
    public static void focusAndShowKeyboard(View view) {
        // Be sure that the view is focused before opening the keyboard
        if (view instanceof EditText && !view.isFocused()) {
            view.requestFocus();
        }

        // Get the InputMethodManager and open the keyboard
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Unlike the view overload, this sets the window to keep the keyboard hidden instead of hiding
     * it once through a token, and it does not check for null.
     */
    public static void hideKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static void openKeyboardEditText(Context context, View view) {
        if (view != null && context != null) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // This toggles rather than shows, so calling it while the keyboard is already open may
            // close it.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }


}
