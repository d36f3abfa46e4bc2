/*
 * Builds UpdatePointsPresenter instances for Dagger. Each get call pulls one value from each of
 * the four providers and passes them to the presenter constructor. It then runs the members
 * injector on the new object and returns it. The static create method only wraps the given
 * injector and providers in a new factory, so nothing is resolved until get is called.
 */
package riu.android.app.screens.updatepoints;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.interactor.UpdateUserPoints;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.director.ScreenDirector;

public final class UpdatePointsPresenter_Factory implements Factory<UpdatePointsPresenter> {
  /**
   * Applied after construction to fill any injectable members that the constructor doesn't set.
   */
  private final MembersInjector<UpdatePointsPresenter> updatePointsPresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<UpdateUserPoints> updateUserPointsProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<Datastore> datastoreProvider;

  public UpdatePointsPresenter_Factory(
      MembersInjector<UpdatePointsPresenter> updatePointsPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<UpdateUserPoints> updateUserPointsProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Datastore> datastoreProvider) {
    this.updatePointsPresenterMembersInjector = updatePointsPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.updateUserPointsProvider = updateUserPointsProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public UpdatePointsPresenter get() {
    return MembersInjectors.injectMembers(
        updatePointsPresenterMembersInjector,
        new UpdatePointsPresenter(
            literalsDatasourceProvider.get(),
            updateUserPointsProvider.get(),
            screenDirectorProvider.get(),
            datastoreProvider.get()));
  }

  /**
   * Does the same as the constructor, but hands the result back typed as Factory.
   */
  public static Factory<UpdatePointsPresenter> create(
      MembersInjector<UpdatePointsPresenter> updatePointsPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<UpdateUserPoints> updateUserPointsProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Datastore> datastoreProvider) {
    return new UpdatePointsPresenter_Factory(
        updatePointsPresenterMembersInjector,
        literalsDatasourceProvider,
        updateUserPointsProvider,
        screenDirectorProvider,
        datastoreProvider);
  }
}
