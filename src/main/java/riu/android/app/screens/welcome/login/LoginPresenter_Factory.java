/*
 * Dagger factory that builds LoginPresenter: it keeps one Provider per constructor argument, and
 * on each get() it pulls a value from every provider, calls the constructor, then runs the members
 * injector on the new object. Nothing here caches, so each get() returns a new presenter. Whether
 * its dependencies are shared depends on the providers passed in, which in DaggerLoginComponent
 * are partly DoubleCheck-scoped. The static create is the entry point the component uses and only
 * forwards to the constructor.
 */
package riu.android.app.screens.welcome.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.interactor.GetCountries;
import riu.android.app.interactor.GetHotels;
import riu.android.app.literals.DoGetLiterals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.welcome.login.interactor.DoUserLogin;
import riu.android.app.store.Datastore;
import riu.android.director.ScreenDirector;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * DaggerLoginComponent passes MembersInjectors.noOp here, so the injection step in get() leaves
   * the presenter as the constructor built it.
   */
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<DoUserLogin> doUserLoginProvider;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<GetHotels> getHotelsProvider;

  private final Provider<GetCountries> getCountriesProvider;

  private final Provider<DoGetLiterals> doGetLiteralsProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<DoUserLogin> doUserLoginProvider,
      Provider<Datastore> datastoreProvider,
      Provider<GetHotels> getHotelsProvider,
      Provider<GetCountries> getCountriesProvider,
      Provider<DoGetLiterals> doGetLiteralsProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.screenDirectorProvider = screenDirectorProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.doUserLoginProvider = doUserLoginProvider;
    this.datastoreProvider = datastoreProvider;
    this.getHotelsProvider = getHotelsProvider;
    this.getCountriesProvider = getCountriesProvider;
    this.doGetLiteralsProvider = doGetLiteralsProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are called in constructor parameter order. injectMembers returns the same instance
    // it was given, after injection.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(
            screenDirectorProvider.get(),
            literalsDatasourceProvider.get(),
            doUserLoginProvider.get(),
            datastoreProvider.get(),
            getHotelsProvider.get(),
            getCountriesProvider.get(),
            doGetLiteralsProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor in the same order; any reordering must match the
   * component's call.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<DoUserLogin> doUserLoginProvider,
      Provider<Datastore> datastoreProvider,
      Provider<GetHotels> getHotelsProvider,
      Provider<GetCountries> getCountriesProvider,
      Provider<DoGetLiterals> doGetLiteralsProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector,
        screenDirectorProvider,
        literalsDatasourceProvider,
        doUserLoginProvider,
        datastoreProvider,
        getHotelsProvider,
        getCountriesProvider,
        doGetLiteralsProvider);
  }
}
