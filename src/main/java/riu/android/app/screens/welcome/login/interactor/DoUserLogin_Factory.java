/*
 * Builds DoUserLogin instances for Dagger. Each get() takes an ApiService from its provider and
 * constructs the interactor with it. It then passes the new object through the members injector
 * before returning it.
 */
package riu.android.app.screens.welcome.login.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;

public final class DoUserLogin_Factory implements Factory<DoUserLogin> {
  private final MembersInjector<DoUserLogin> doUserLoginMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public DoUserLogin_Factory(
      MembersInjector<DoUserLogin> doUserLoginMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.doUserLoginMembersInjector = doUserLoginMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DoUserLogin get() {
    return MembersInjectors.injectMembers(
        doUserLoginMembersInjector, new DoUserLogin(apiServiceProvider.get()));
  }

  /**
   * Static entry point that only stores the two arguments; no provider is read until get() is
   * called.
   */
  public static Factory<DoUserLogin> create(
      MembersInjector<DoUserLogin> doUserLoginMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new DoUserLogin_Factory(doUserLoginMembersInjector, apiServiceProvider);
  }
}
