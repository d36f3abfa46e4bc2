/*
 * Builds GetCountries instances for Dagger from a single ApiService provider. get constructs a
 * fresh instance and runs the members injector over it before returning.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;

public final class GetCountries_Factory implements Factory<GetCountries> {
  private final MembersInjector<GetCountries> getCountriesMembersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public GetCountries_Factory(
      MembersInjector<GetCountries> getCountriesMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.getCountriesMembersInjector = getCountriesMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetCountries get() {
    // The provider is queried on every call, so each new GetCountries receives whatever ApiService
    // the provider yields at that moment.
    return MembersInjectors.injectMembers(
        getCountriesMembersInjector, new GetCountries(apiServiceProvider.get()));
  }

  /**
   * Static entry point that only forwards both arguments to the constructor.
   */
  public static Factory<GetCountries> create(
      MembersInjector<GetCountries> getCountriesMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new GetCountries_Factory(getCountriesMembersInjector, apiServiceProvider);
  }
}
