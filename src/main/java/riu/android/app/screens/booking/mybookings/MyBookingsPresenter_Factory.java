/*
 * Dagger factory for MyBookingsPresenter. get builds a new presenter from the current values of
 * the three providers, runs the members injector on it and returns the result. create only wraps
 * the injector and the providers without building anything.
 */
package riu.android.app.screens.booking.mybookings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.interactor.GetMyBookings;
import riu.android.app.store.Datastore;
import riu.android.director.ScreenDirector;

public final class MyBookingsPresenter_Factory implements Factory<MyBookingsPresenter> {
  /**
   * Runs on each new presenter right after construction.
   */
  private final MembersInjector<MyBookingsPresenter> myBookingsPresenterMembersInjector;
  private final Provider<GetMyBookings> getMyBookingsProvider;
  private final Provider<ScreenDirector> screenDirectorProvider;
  private final Provider<Datastore> datastoreProvider;

  public MyBookingsPresenter_Factory(
      MembersInjector<MyBookingsPresenter> myBookingsPresenterMembersInjector,
      Provider<GetMyBookings> getMyBookingsProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Datastore> datastoreProvider) {
    this.myBookingsPresenterMembersInjector = myBookingsPresenterMembersInjector;
    this.getMyBookingsProvider = getMyBookingsProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public MyBookingsPresenter get() {
    // The constructor arguments are fetched and the presenter is built before the members injector
    // runs, so member fields are set on a fully constructed object; every call to get creates a
    // new presenter.
    return MembersInjectors.injectMembers(
        myBookingsPresenterMembersInjector,
        new MyBookingsPresenter(
            getMyBookingsProvider.get(), screenDirectorProvider.get(), datastoreProvider.get()));
  }

  public static Factory<MyBookingsPresenter> create(
      MembersInjector<MyBookingsPresenter> myBookingsPresenterMembersInjector,
      Provider<GetMyBookings> getMyBookingsProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Datastore> datastoreProvider) {
    return new MyBookingsPresenter_Factory(
        myBookingsPresenterMembersInjector,
        getMyBookingsProvider,
        screenDirectorProvider,
        datastoreProvider);
  }
}
