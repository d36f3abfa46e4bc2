/*
 * Creates GetHotels on each get. It takes an ApiService from the provider, constructs the
 * interactor, then applies the members injector and returns that same object.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;

public final class GetHotels_Factory implements Factory<GetHotels> {
  private final MembersInjector<GetHotels> getHotelsMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public GetHotels_Factory(
      MembersInjector<GetHotels> getHotelsMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.getHotelsMembersInjector = getHotelsMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetHotels get() {
    // There is no caching: each get asks the provider again and yields a new instance.
    return MembersInjectors.injectMembers(
        getHotelsMembersInjector, new GetHotels(apiServiceProvider.get()));
  }

  /**
   * Static counterpart of the constructor. It holds the injector and provider without calling
   * either yet.
   */
  public static Factory<GetHotels> create(
      MembersInjector<GetHotels> getHotelsMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new GetHotels_Factory(getHotelsMembersInjector, apiServiceProvider);
  }
}
