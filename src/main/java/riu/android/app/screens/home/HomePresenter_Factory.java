/*
 * Builds a HomePresenter each time get() is called. Each call takes one value from each of the
 * seven providers and passes them to the HomePresenter constructor in a fixed order. It then hands
 * the new instance to the members injector, so field and method injection runs only after the
 * constructor has returned. The factory keeps no state beyond the injector and providers it was
 * given. Whether two presenters share a dependency depends only on how each provider is scoped.
 * create() is a static shortcut that wraps the constructor.
 */
package riu.android.app.screens.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.interactor.GetCardBackground;
import riu.android.app.interactor.GetNews;
import riu.android.app.interactor.GetUserData;
import riu.android.app.interactor.GetUserPoints;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.director.ScreenDirector;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Applied to each presenter after construction, so injected fields are not yet set while the
   * HomePresenter constructor runs.
   */
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<GetUserData> getUserDataProvider;

  private final Provider<GetUserPoints> getUserPointsProvider;

  private final Provider<GetNews> getNewsProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<GetCardBackground> getCardBackgroundProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<Datastore> datastoreProvider,
      Provider<GetUserData> getUserDataProvider,
      Provider<GetUserPoints> getUserPointsProvider,
      Provider<GetNews> getNewsProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<GetCardBackground> getCardBackgroundProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.datastoreProvider = datastoreProvider;
    this.getUserDataProvider = getUserDataProvider;
    this.getUserPointsProvider = getUserPointsProvider;
    this.getNewsProvider = getNewsProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.getCardBackgroundProvider = getCardBackgroundProvider;
  }

  @Override
  public HomePresenter get() {
    // The arguments follow the HomePresenter constructor's parameter order, so adding or
    // reordering a dependency means changing the fields, both parameter lists and this call
    // together. MembersInjectors.injectMembers returns the same instance it injected, which is why
    // the result can be returned directly.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector,
        new HomePresenter(
            literalsDatasourceProvider.get(),
            datastoreProvider.get(),
            getUserDataProvider.get(),
            getUserPointsProvider.get(),
            getNewsProvider.get(),
            screenDirectorProvider.get(),
            getCardBackgroundProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds no logic of its own.
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<Datastore> datastoreProvider,
      Provider<GetUserData> getUserDataProvider,
      Provider<GetUserPoints> getUserPointsProvider,
      Provider<GetNews> getNewsProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<GetCardBackground> getCardBackgroundProvider) {
    return new HomePresenter_Factory(
        homePresenterMembersInjector,
        literalsDatasourceProvider,
        datastoreProvider,
        getUserDataProvider,
        getUserPointsProvider,
        getNewsProvider,
        screenDirectorProvider,
        getCardBackgroundProvider);
  }
}
