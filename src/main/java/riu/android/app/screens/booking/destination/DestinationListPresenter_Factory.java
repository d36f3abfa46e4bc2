/*
 * Creates a DestinationListPresenter on every get(). It takes one value from each of the five
 * providers for the constructor, then runs the members injector on the new object before returning
 * it. The factory caches nothing, so each call yields a separate presenter unless the providers or
 * component add scoping. create is a static shortcut for the constructor.
 */
package riu.android.app.screens.booking.destination;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.RequestManager;
import riu.android.app.interactor.GetCountries;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.director.ScreenDirector;

public final class DestinationListPresenter_Factory implements Factory<DestinationListPresenter> {
  /**
   * Applied to each presenter after construction, in addition to the constructor arguments.
   */
  private final MembersInjector<DestinationListPresenter> destinationListPresenterMembersInjector;

  private final Provider<GetCountries> getCountriesProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<Datastore> datastoreProvider;

  public DestinationListPresenter_Factory(MembersInjector<DestinationListPresenter> destinationListPresenterMembersInjector, Provider<GetCountries> getCountriesProvider, Provider<ScreenDirector> screenDirectorProvider, Provider<RequestManager> requestManagerProvider, Provider<LiteralsDatasource> literalsDatasourceProvider, Provider<Datastore> datastoreProvider) {  
    this.destinationListPresenterMembersInjector = destinationListPresenterMembersInjector;
    this.getCountriesProvider = getCountriesProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public DestinationListPresenter get() {  
    // The argument order follows the presenter constructor: getCountries, screenDirector,
    // requestManager, literalsDatasource, datastore. This differs from the order in which the
    // presenter declares its fields.
    return MembersInjectors.injectMembers(destinationListPresenterMembersInjector, new DestinationListPresenter(getCountriesProvider.get(), screenDirectorProvider.get(), requestManagerProvider.get(), literalsDatasourceProvider.get(), datastoreProvider.get()));
  }

  public static Factory<DestinationListPresenter> create(MembersInjector<DestinationListPresenter> destinationListPresenterMembersInjector, Provider<GetCountries> getCountriesProvider, Provider<ScreenDirector> screenDirectorProvider, Provider<RequestManager> requestManagerProvider, Provider<LiteralsDatasource> literalsDatasourceProvider, Provider<Datastore> datastoreProvider) {  
      return new DestinationListPresenter_Factory(destinationListPresenterMembersInjector, getCountriesProvider, screenDirectorProvider, requestManagerProvider, literalsDatasourceProvider, datastoreProvider);
  }
}
