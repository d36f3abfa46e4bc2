/*
 * Creates UserPointsPresenter instances. Each get() resolves the three constructor dependencies
 * from their providers, constructs a new presenter, and passes it through the members injector
 * before returning it. create only wraps the constructor and keeps the providers unresolved until
 * get() is called.
 */
package riu.android.app.screens.account.tabs.points;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.interactor.GetUserPointsExtract;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;

public final class UserPointsPresenter_Factory implements Factory<UserPointsPresenter> {
  /**
   * This injector is applied to each newly built presenter, so any field injection runs after
   * constructor injection.
   */
  private final MembersInjector<UserPointsPresenter> userPointsPresenterMembersInjector;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<GetUserPointsExtract> getUserPointsExtractProvider;

  public UserPointsPresenter_Factory(
      MembersInjector<UserPointsPresenter> userPointsPresenterMembersInjector,
      Provider<Datastore> datastoreProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<GetUserPointsExtract> getUserPointsExtractProvider) {
    this.userPointsPresenterMembersInjector = userPointsPresenterMembersInjector;
    this.datastoreProvider = datastoreProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.getUserPointsExtractProvider = getUserPointsExtractProvider;
  }

  @Override
  public UserPointsPresenter get() {
    // The providers are resolved in constructor parameter order: datastore, literals, then the
    // interactor. Whether each one yields a shared instance depends on its binding.
    return MembersInjectors.injectMembers(
        userPointsPresenterMembersInjector,
        new UserPointsPresenter(
            datastoreProvider.get(),
            literalsDatasourceProvider.get(),
            getUserPointsExtractProvider.get()));
  }

  public static Factory<UserPointsPresenter> create(
      MembersInjector<UserPointsPresenter> userPointsPresenterMembersInjector,
      Provider<Datastore> datastoreProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<GetUserPointsExtract> getUserPointsExtractProvider) {
    return new UserPointsPresenter_Factory(
        userPointsPresenterMembersInjector,
        datastoreProvider,
        literalsDatasourceProvider,
        getUserPointsExtractProvider);
  }
}
