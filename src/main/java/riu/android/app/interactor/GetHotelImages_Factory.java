/*
 * Builds GetHotelImages instances on demand. get pulls an ApiService from its provider and passes
 * it to the constructor. It then runs the members injector over the new object before returning
 * that same object.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;

public final class GetHotelImages_Factory implements Factory<GetHotelImages> {
  /**
   * Applied after construction, so any field or method injection on the instance happens once the
   * constructor has run.
   */
  private final MembersInjector<GetHotelImages> getHotelImagesMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public GetHotelImages_Factory(
      MembersInjector<GetHotelImages> getHotelImagesMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.getHotelImagesMembersInjector = getHotelImagesMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetHotelImages get() {
    // Asks the provider again on every call, so each get returns a new interactor and nothing is
    // cached here.
    return MembersInjectors.injectMembers(
        getHotelImagesMembersInjector,
        new GetHotelImages(apiServiceProvider.get()));
  }

  public static Factory<GetHotelImages> create(
      MembersInjector<GetHotelImages> getHotelImagesMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new GetHotelImages_Factory(getHotelImagesMembersInjector, apiServiceProvider);
  }
}
