/*
 * Builds a new GuestsPresenter on each get() call. It reads the five dependencies from their
 * providers, passes them to the constructor, then runs the members injector over the new instance.
 * The static create method only wraps the constructor.
 */
package riu.android.app.screens.booking.guest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.interactor.DoReservation;
import riu.android.app.interactor.GetUserPoints;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.director.ScreenDirector;

public final class GuestsPresenter_Factory implements Factory<GuestsPresenter> {
  /**
   * Applied after construction to any injectable members; the dependencies themselves arrive
   * through the constructor.
   */
  private final MembersInjector<GuestsPresenter> guestsPresenterMembersInjector;
  private final Provider<Datastore> datastoreProvider;
  private final Provider<LiteralsDatasource> literalsDatasourceProvider;
  private final Provider<DoReservation> doReservationProvider;
  private final Provider<ScreenDirector> screenDirectorProvider;
  private final Provider<GetUserPoints> getUserPointsProvider;

  public GuestsPresenter_Factory(
      MembersInjector<GuestsPresenter> guestsPresenterMembersInjector,
      Provider<Datastore> datastoreProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<DoReservation> doReservationProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<GetUserPoints> getUserPointsProvider) {
    this.guestsPresenterMembersInjector = guestsPresenterMembersInjector;
    this.datastoreProvider = datastoreProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.doReservationProvider = doReservationProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.getUserPointsProvider = getUserPointsProvider;
  }

  @Override
  public GuestsPresenter get() {
    // A new presenter on every call, so any sharing depends on how this factory is scoped where it
    // is used.
    return MembersInjectors.injectMembers(
        guestsPresenterMembersInjector, new GuestsPresenter(
            datastoreProvider.get(), 
            literalsDatasourceProvider.get(), 
            doReservationProvider.get(), 
            screenDirectorProvider.get(), 
            getUserPointsProvider.get()));
  }

  public static Factory<GuestsPresenter> create(
      MembersInjector<GuestsPresenter> guestsPresenterMembersInjector,
      Provider<Datastore> datastoreProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<DoReservation> doReservationProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<GetUserPoints> getUserPointsProvider) {
    // Static entry point that only forwards its six arguments to the constructor.
    return new GuestsPresenter_Factory(
        guestsPresenterMembersInjector, datastoreProvider, literalsDatasourceProvider, doReservationProvider, screenDirectorProvider, getUserPointsProvider);
  }
}
