/*
 * Builds DoUserLogout instances for injection. get asks the provider for an ApiService, constructs
 * a new DoUserLogout with it, then lets the members injector fill any injected fields. Every get
 * call builds a new instance and calls the provider again. create is a static shorthand for the
 * constructor.
 */
package riu.android.app.screens.menu.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;

public final class DoUserLogout_Factory implements Factory<DoUserLogout> {
  private final MembersInjector<DoUserLogout> doUserLogoutMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public DoUserLogout_Factory(
      MembersInjector<DoUserLogout> doUserLogoutMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.doUserLogoutMembersInjector = doUserLogoutMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DoUserLogout get() {
    return MembersInjectors.injectMembers(
        doUserLogoutMembersInjector,
        new DoUserLogout(apiServiceProvider.get()));
  }

  public static Factory<DoUserLogout> create(
      MembersInjector<DoUserLogout> doUserLogoutMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new DoUserLogout_Factory(doUserLogoutMembersInjector, apiServiceProvider);
  }
}
