/*
 * Forwards an activity's onCreate to ActivityContextOwner.attach, which makes that activity the
 * one ScreenDirector navigates from.
 */
package riu.android.director;

import android.support.v7.app.AppCompatActivity;

public class ScreenDirectorDelegate {

    private ActivityContextOwner activityContextOwner;

    public ScreenDirectorDelegate(ActivityContextOwner activityContextOwner) {
        this.activityContextOwner = activityContextOwner;
    }

    public void onCreate(AppCompatActivity context) {
        this.activityContextOwner.attach(context);
    }
}
