package riu.android.app.screens.splash;

import android.os.Bundle;
import android.os.Handler;

import javax.inject.Inject;

import riu.android.app.screens.splash.di.DaggerSplashComponent;
import riu.android.app.store.Datastore;
import riu.android.base.BaseActivity;
import riu.android.di.AppModule;
import riu.android.utils.LanguageUtils;

/**
 * Launcher activity. It has no layout (the theme's window background is the splash image); after
 * a short delay the presenter restores the session or loads the literals, then routes on.
 */
public class SplashActivity extends BaseActivity implements SplashView {

    @Inject
    SplashPresenter presenter;

    private final Handler handler = new Handler();

    private final Runnable initLoadRunnable = new Runnable() {
        @Override
        public void run() {
            presenter.initLoad();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerSplashComponent.builder()
                .appModule(new AppModule(getApplication()))
                .build()
                .inject(this);

        // ScreenDirector navigates from (and finishes) the attached activity.
        activityContextOwner.attach(this);

        initPresenter();
    }

    @Override
    public void initPresenter() {
        presenter.takeView(this);
        presenter.onLoad(null);
    }

    @Override
    public void addNextScreenDelay(int delayMillis) {
        handler.postDelayed(initLoadRunnable, delayMillis);
    }

    @Override
    public void changeApplicationLanguage(Datastore datastore) {
        LanguageUtils.changeApplicationLanguage(getApplicationContext(), datastore);
    }

    @Override
    public void showProgressBar() {
    }

    @Override
    public void hideProgressBar() {
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(initLoadRunnable);
        presenter.dropView(this);
        super.onDestroy();
    }
}
