/*
 * Creates BookingFormPresenter instances for Dagger. Each get() takes a value from each of the
 * three providers, passes them to the presenter's constructor, and then hands the new object to
 * the members injector. create is a static shortcut for the constructor.
 */
package riu.android.app.screens.booking.form;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.director.ScreenDirector;

@SuppressWarnings("unchecked")
public final class BookingFormPresenter_Factory implements Factory<BookingFormPresenter> {
  /**
   * Applied after construction, so any injected members on the presenter are set after the
   * constructor's assignments.
   */
  private final MembersInjector<BookingFormPresenter> bookingFormPresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<Datastore> datastoreProvider;

  public BookingFormPresenter_Factory(
      MembersInjector<BookingFormPresenter> bookingFormPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Datastore> datastoreProvider) {
    // Providers are only stored here; none is called until get().
    this.bookingFormPresenterMembersInjector = bookingFormPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public BookingFormPresenter get() {
    // Providers are queried on every call, so whether dependencies are shared is decided by the
    // providers, not by this method.
    return MembersInjectors.injectMembers(
        bookingFormPresenterMembersInjector,
        new BookingFormPresenter(
            literalsDatasourceProvider.get(), screenDirectorProvider.get(), datastoreProvider.get()));
  }

  public static Factory<BookingFormPresenter> create(
      MembersInjector<BookingFormPresenter> bookingFormPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Datastore> datastoreProvider) {
    return new BookingFormPresenter_Factory(
        bookingFormPresenterMembersInjector,
        literalsDatasourceProvider,
        screenDirectorProvider,
        datastoreProvider);
  }
}
