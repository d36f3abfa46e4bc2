/*
 * Declares the singleton-scoped component, assembled from AppModule and ApiModule, whose one job
 * is injecting SplashActivity.
 */
package riu.android.app.screens.splash.di;

import dagger.Component;

import javax.inject.Singleton;

import riu.android.app.api.ApiModule;
import riu.android.app.screens.splash.SplashActivity;
import riu.android.di.AppModule;

@Singleton
@Component(
    modules = {
      AppModule.class, ApiModule.class,
    })
public interface SplashComponent {
  void inject(SplashActivity splashActivity);
}
