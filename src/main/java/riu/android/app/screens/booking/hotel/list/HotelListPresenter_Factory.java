/*
 * Builds a HotelListPresenter by taking one value from each of the five providers, passing them in
 * constructor order, and then applying the members injector to the new object. Each get call
 * creates a separate presenter; any sharing of one instance depends on how this factory is scoped
 * where it is used. create is a static shortcut for the constructor.
 */
package riu.android.app.screens.booking.hotel.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.RequestManager;
import riu.android.app.interactor.GetHotels;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.director.ScreenDirector;

public final class HotelListPresenter_Factory implements Factory<HotelListPresenter> {
  /**
   * Applied after construction, so any members it sets are written into an already built
   * presenter.
   */
  private final MembersInjector<HotelListPresenter> hotelListPresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<GetHotels> getHotelsProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<Datastore> datastoreProvider;

  public HotelListPresenter_Factory(
      MembersInjector<HotelListPresenter> hotelListPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<GetHotels> getHotelsProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<Datastore> datastoreProvider) {
    this.hotelListPresenterMembersInjector = hotelListPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.getHotelsProvider = getHotelsProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public HotelListPresenter get() {
    // Providers are asked in constructor order, from the literals source through to the datastore,
    // and injectMembers returns the same presenter it was given.
    return MembersInjectors.injectMembers(
        hotelListPresenterMembersInjector,
        new HotelListPresenter(
            literalsDatasourceProvider.get(),
            getHotelsProvider.get(),
            screenDirectorProvider.get(),
            requestManagerProvider.get(),
            datastoreProvider.get()));
  }

  public static Factory<HotelListPresenter> create(
      MembersInjector<HotelListPresenter> hotelListPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<GetHotels> getHotelsProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<Datastore> datastoreProvider) {
    return new HotelListPresenter_Factory(
        hotelListPresenterMembersInjector,
        literalsDatasourceProvider,
        getHotelsProvider,
        screenDirectorProvider,
        requestManagerProvider,
        datastoreProvider);
  }
}
