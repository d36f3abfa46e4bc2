/*
 * Supplies UserDataPresenter instances. Each get takes a Datastore from its provider, constructs a
 * new presenter with it, runs the members injector on that presenter and returns the result.
 * create is a static shorthand for the constructor. The datastore comes from the provider, so
 * sharing follows that provider's binding.
 */
package riu.android.app.screens.account.tabs.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.store.Datastore;

public final class UserDataPresenter_Factory implements Factory<UserDataPresenter> {
  private final MembersInjector<UserDataPresenter> userDataPresenterMembersInjector;

  private final Provider<Datastore> datastoreProvider;

  public UserDataPresenter_Factory(
      MembersInjector<UserDataPresenter> userDataPresenterMembersInjector,
      Provider<Datastore> datastoreProvider) {
    this.userDataPresenterMembersInjector = userDataPresenterMembersInjector;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public UserDataPresenter get() {
    // The datastore is fetched from its provider on every call, so each new presenter receives
    // whatever instance that provider returns.
    return MembersInjectors.injectMembers(
        userDataPresenterMembersInjector, new UserDataPresenter(datastoreProvider.get()));
  }

  public static Factory<UserDataPresenter> create(
      MembersInjector<UserDataPresenter> userDataPresenterMembersInjector,
      Provider<Datastore> datastoreProvider) {
    return new UserDataPresenter_Factory(userDataPresenterMembersInjector, datastoreProvider);
  }
}
