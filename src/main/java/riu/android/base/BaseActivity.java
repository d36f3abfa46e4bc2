package riu.android.base;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

import riu.android.director.ActivityContextOwner;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base activity: Calligraphy fonts, and an injected ActivityContextOwner that subclasses attach
 * after injection and that is detached here when the activity is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Public because the members injectors of subclasses in other packages write it directly.
     */
    @Inject
    public ActivityContextOwner activityContextOwner;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        if (activityContextOwner != null) {
            activityContextOwner.detach(this);
        }
        super.onDestroy();
    }
}
