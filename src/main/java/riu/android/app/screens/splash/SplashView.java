/*
 * Lets the splash presenter schedule the next-screen delay and switch the app language.
 */
package riu.android.app.screens.splash;

import riu.android.app.store.Datastore;
import riu.android.base.mvp.BaseView;

public interface SplashView extends BaseView {

    void addNextScreenDelay(int delayMillis);

    void changeApplicationLanguage(Datastore datastore);

}
