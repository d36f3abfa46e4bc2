/*
 * Fills a SplashActivity's injected fields. injectMembers takes one value from each provider and
 * writes it to the activityContextOwner field, then to the presenter field. Each static inject
 * method sets a single field from a given provider. Unlike injectMembers, they do not check the
 * instance first, so a null instance fails on the field write.
 */
package riu.android.app.screens.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.director.ActivityContextOwner;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<SplashPresenter> presenterProvider) {
    this.activityContextOwnerProvider = activityContextOwnerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(activityContextOwnerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Rejects null up front with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityContextOwner = activityContextOwnerProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectActivityContextOwner(
      SplashActivity instance, Provider<ActivityContextOwner> activityContextOwnerProvider) {
    instance.activityContextOwner = activityContextOwnerProvider.get();
  }

  public static void injectPresenter(
      SplashActivity instance, Provider<SplashPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
