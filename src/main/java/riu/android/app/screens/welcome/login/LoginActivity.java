/*
 * Hosts the login screens. onCreate builds the LoginComponent, injects the activity and attaches
 * it to the ActivityContextOwner. On a fresh start it then either runs a deep link taken from the
 * launching intent's URI or adds the LoginFragment. The component stays in a field so fragments
 * can fetch it through getComponent and inject themselves. An intent delivered to the running
 * activity replaces the stored one and runs any deep link it carries, without falling back to the
 * login fragment.
 */
package riu.android.app.screens.welcome.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.deeplink.DeepLink;
import riu.android.app.deeplink.DeepLinkFactory;
import riu.android.app.screens.welcome.login.di.DaggerLoginComponent;
import riu.android.app.screens.welcome.login.di.LoginComponent;
import riu.android.di.AppModule;
import riu.android.director.ActivityContextOwner;
import riu.android.director.ScreenDirector;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class LoginActivity extends AppCompatActivity {
  @Inject ScreenDirector screenDirector;
  @Inject ActivityContextOwner activityContextOwner;

  private LoginComponent component;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_login);

    component = DaggerLoginComponent.builder().appModule(new AppModule(getApplication())).build();
    component.inject(this);

    // This runs after inject because activityContextOwner is null until the component fills it.
    activityContextOwner.attach(this);

    // A recreated activity gets its fragments back from the saved state and has handled its link.
    if (savedInstanceState != null) {
      return;
    }
    DeepLink deepLink = handleNewIntent();
    if (deepLink != null) {
      deepLink.execute();
    } else {
      goToLoginScreen();
    }
  }

  @Override protected void onNewIntent(Intent newIntent) {
    super.onNewIntent(newIntent);
    // handleNewIntent reads getIntent(), so without this line the old intent's URI would be parsed
    // again.
    setIntent(newIntent);

    DeepLink deepLink = handleNewIntent();
    if (deepLink != null) {
      deepLink.execute();
    }
  }

  @Nullable private DeepLink handleNewIntent() {
    Uri intentUri = getIntent().getData();
    Timber.v("Uri received: %s", intentUri);
    Timber.v("Extras received: %s", getIntent().getExtras());

    DeepLinkFactory deepLinkFactory = new DeepLinkFactory(getResources(), screenDirector);
    // A null result makes onCreate show the login fragment, while onNewIntent does nothing.
    return deepLinkFactory.hasDeepLink(intentUri) ? deepLinkFactory.build(intentUri) : null;
  }

  private void goToLoginScreen() {
    screenDirector.addFragment(this, new LoginFragment(), "login");
  }

  @Override protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    // Once the default back handling has run, an empty fragment back stack means no screen is
    // left, so the activity finishes.
    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
      finish();
    }
  }

  public LoginComponent getComponent() {
    return component;
  }
}
