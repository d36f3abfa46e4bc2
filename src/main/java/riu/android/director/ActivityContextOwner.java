/*
 * Holds the current activity so that navigation and dialogs can reach it without keeping their own
 * reference. ScreenDirectorDelegate attaches it. Detach clears only the context field, so
 * getActivity keeps returning the last attached activity.
 */
package riu.android.director;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import timber.log.Timber;

public class ActivityContextOwner {

    private AppCompatActivity activity;
    private Context context;

    public void attach(AppCompatActivity activity) {
        Timber.d("Attached %s", activity.getClass().getSimpleName());
        context = activity;
        this.activity = activity;
    }

    public Context get() {
        return context;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public void detach(Context context) {
        if (context == null) {
            throw new RuntimeException("You must supply an activity context to detach");
        }

        if (this.context == null) {
            return;
        }

        // A different context only logs a warning, so a stale detach cannot clear a newer attached
        // activity.
        if (this.context != context) {
            Timber.w("Activity context wasn't detached: original(%s) is not (%s)",
                    this.context.getClass().getSimpleName(),
                    context.getClass().getSimpleName());
            return;
        }

        this.context = null;
        Timber.d("Detached activity context(%s)", context.getClass().getSimpleName());
    }
}
