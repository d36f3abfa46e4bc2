/*
 * Supplies DoPasswordReset to the dependency graph: get() builds it with the ApiService taken from
 * the provider, then runs the members injector over it and returns the same object. create() is a
 * static shorthand for the constructor.
 */
package riu.android.app.screens.welcome.recover.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;

/**
 * Every get() builds a new DoPasswordReset, so instances are never shared through this factory.
 */
public final class DoPasswordReset_Factory implements Factory<DoPasswordReset> {
  private final MembersInjector<DoPasswordReset> doPasswordResetMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public DoPasswordReset_Factory(
      MembersInjector<DoPasswordReset> doPasswordResetMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.doPasswordResetMembersInjector = doPasswordResetMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DoPasswordReset get() {
    // The ApiService provider is asked at each get(), so whether two instances share an ApiService
    // depends on that provider.
    return MembersInjectors.injectMembers(
        doPasswordResetMembersInjector, new DoPasswordReset(apiServiceProvider.get()));
  }

  public static Factory<DoPasswordReset> create(
      MembersInjector<DoPasswordReset> doPasswordResetMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new DoPasswordReset_Factory(doPasswordResetMembersInjector, apiServiceProvider);
  }
}
