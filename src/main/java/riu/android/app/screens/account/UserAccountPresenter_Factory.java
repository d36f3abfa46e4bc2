/*
 * Supplies UserAccountPresenter instances. Each get constructs a presenter with its no-argument
 * constructor, passes it through the members injector and returns the injected result. create is a
 * static shorthand for the constructor.
 */
package riu.android.app.screens.account;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserAccountPresenter_Factory implements Factory<UserAccountPresenter> {
  private final MembersInjector<UserAccountPresenter> userAccountPresenterMembersInjector;

  public UserAccountPresenter_Factory(
      MembersInjector<UserAccountPresenter> userAccountPresenterMembersInjector) {
    this.userAccountPresenterMembersInjector = userAccountPresenterMembersInjector;
  }

  @Override
  public UserAccountPresenter get() {
    // Every call builds a new presenter; whether one instance is shared depends on how callers
    // wrap this factory.
    return MembersInjectors.injectMembers(
        userAccountPresenterMembersInjector, new UserAccountPresenter());
  }

  public static Factory<UserAccountPresenter> create(
      MembersInjector<UserAccountPresenter> userAccountPresenterMembersInjector) {
    return new UserAccountPresenter_Factory(userAccountPresenterMembersInjector);
  }
}
