/*
 * Builds SplashPresenter instances for injection from seven providers plus a members injector. get
 * pulls one value from each provider and passes them to the presenter constructor in a fixed
 * order: screen director, datastore, literals interactor, countries, hotels, literals store,
 * request manager. It then runs the members injector on the new object before returning it. Each
 * get call builds a new presenter, and whether its dependencies are shared depends on what the
 * providers return.
 */
package riu.android.app.screens.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.RequestManager;
import riu.android.app.interactor.GetCountries;
import riu.android.app.interactor.GetHotels;
import riu.android.app.literals.DoGetLiterals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.director.ScreenDirector;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Applied after construction, so any field or method injection on the presenter works on a fully
   * constructed object.
   */
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<DoGetLiterals> doGetLiteralsProvider;

  private final Provider<GetCountries> getCountriesProvider;

  private final Provider<GetHotels> getHotelsProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Datastore> datastoreProvider,
      Provider<DoGetLiterals> doGetLiteralsProvider,
      Provider<GetCountries> getCountriesProvider,
      Provider<GetHotels> getHotelsProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    this.screenDirectorProvider = screenDirectorProvider;
    this.datastoreProvider = datastoreProvider;
    this.doGetLiteralsProvider = doGetLiteralsProvider;
    this.getCountriesProvider = getCountriesProvider;
    this.getHotelsProvider = getHotelsProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Arguments reach the constructor by position. All seven types differ, so a mismatch with the
    // constructor's parameter order fails to compile rather than passing the wrong dependency.
    return MembersInjectors.injectMembers(
        splashPresenterMembersInjector,
        new SplashPresenter(
            screenDirectorProvider.get(),
            datastoreProvider.get(),
            doGetLiteralsProvider.get(),
            getCountriesProvider.get(),
            getHotelsProvider.get(),
            literalsDatasourceProvider.get(),
            requestManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them; no
   * provider is called until get.
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Datastore> datastoreProvider,
      Provider<DoGetLiterals> doGetLiteralsProvider,
      Provider<GetCountries> getCountriesProvider,
      Provider<GetHotels> getHotelsProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new SplashPresenter_Factory(
        splashPresenterMembersInjector,
        screenDirectorProvider,
        datastoreProvider,
        doGetLiteralsProvider,
        getCountriesProvider,
        getHotelsProvider,
        literalsDatasourceProvider,
        requestManagerProvider);
  }
}
