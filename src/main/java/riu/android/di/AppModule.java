/*
 * Supplies the objects shared across screens: the application as Context, a preferences-backed
 * Datastore, a ConnectionManager, and one ActivityContextOwner. A ScreenDirector, a
 * ScreenDirectorDelegate and a CustomProgressDialog all receive that same owner. Because the owner
 * is scoped, these three objects, when built in one component, all see whatever activity is
 * attached to it. Providers that take a Context get the application, not an activity.
 */
package riu.android.di;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.lacronicus.easydatastorelib.DatastoreBuilder;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import riu.android.app.store.Datastore;
import riu.android.director.ActivityContextOwner;
import riu.android.director.ScreenDirector;
import riu.android.director.ScreenDirectorDelegate;
import riu.android.utils.ConnectionManager;
import riu.android.widgets.CustomProgressDialog;

/**
 * Application-level bindings. Each activity builds its own component with a new AppModule, so
 * "singleton" here means one per component.
 */
@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Context provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    public Datastore provideDatastore(Context context) {
        // The Datastore is backed by the app's default SharedPreferences, so components built on
        // the same application read and write the same stored values.
        return new DatastoreBuilder(PreferenceManager.getDefaultSharedPreferences(context))
                .create(Datastore.class);
    }

    @Provides
    @Singleton
    public ActivityContextOwner provideActivityContextOwner() {
        return new ActivityContextOwner();
    }

    @Provides
    @Singleton
    public ScreenDirector provideScreenDirector(ActivityContextOwner activityContextOwner) {
        return new ScreenDirector(activityContextOwner);
    }

    @Provides
    @Singleton
    public ScreenDirectorDelegate provideScreenDirectorDelegate(ActivityContextOwner activityContextOwner) {
        return new ScreenDirectorDelegate(activityContextOwner);
    }

    @Provides
    @Singleton
    public ConnectionManager provideConnectionManager(Context context) {
        return new ConnectionManager(context);
    }

    /**
     * Built on first use, so the activity must have attached itself to the owner by then.
     */
    @Provides
    @Singleton
    public CustomProgressDialog provideCustomProgressDialog(ActivityContextOwner activityContextOwner) {
        // The dialog is built with whatever activityContextOwner.get() returns at that moment.
        // Because it is scoped, it is not rebuilt when another activity attaches to the owner
        // later.
        return new CustomProgressDialog(activityContextOwner.get());
    }
}
