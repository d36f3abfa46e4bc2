/*
 * Fills LoginActivity's two injected fields, screenDirector and activityContextOwner, by calling
 * get on the matching provider at injection time. injectMembers sets both at once and rejects a
 * null activity with a NullPointerException. Each static method sets a single field from a
 * provider passed in.
 */
package riu.android.app.screens.welcome.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.director.ActivityContextOwner;
import riu.android.director.ScreenDirector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public LoginActivity_MembersInjector(
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.screenDirectorProvider = screenDirectorProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new LoginActivity_MembersInjector(screenDirectorProvider, activityContextOwnerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.screenDirector = screenDirectorProvider.get();
    instance.activityContextOwner = activityContextOwnerProvider.get();
  }

  /**
   * These static setters skip the null check of injectMembers. A null activity fails with a plain
   * NullPointerException on the field write.
   */
  public static void injectScreenDirector(
      LoginActivity instance, Provider<ScreenDirector> screenDirectorProvider) {
    instance.screenDirector = screenDirectorProvider.get();
  }

  public static void injectActivityContextOwner(
      LoginActivity instance, Provider<ActivityContextOwner> activityContextOwnerProvider) {
    instance.activityContextOwner = activityContextOwnerProvider.get();
  }
}
