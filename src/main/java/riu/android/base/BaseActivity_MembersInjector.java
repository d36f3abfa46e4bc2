/*
 * Fills the activityContextOwner field of a BaseActivity from a provider, pulling a fresh value on
 * every call; injectMembers checks the instance first, while the static method does the same write
 * for a given provider.
 */
package riu.android.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.director.ActivityContextOwner;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public BaseActivity_MembersInjector(Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new BaseActivity_MembersInjector(activityContextOwnerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null instance fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityContextOwner = activityContextOwnerProvider.get();
  }

  /**
   * Unlike injectMembers this skips the null check, so a null instance throws NullPointerException
   * at the assignment.
   */
  public static void injectActivityContextOwner(BaseActivity instance, Provider<ActivityContextOwner> activityContextOwnerProvider) {
    instance.activityContextOwner = activityContextOwnerProvider.get();
  }
}
