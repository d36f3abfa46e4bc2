/*
 * Builds BookingConfirmationPresenter instances for Dagger. get takes one ScreenDirector,
 * LiteralsDatasource and Datastore from their providers and passes them to the presenter's
 * constructor. It then runs the members injector on the new presenter. create is a static shortcut
 * for the constructor.
 */
package riu.android.app.screens.booking.confirmation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.director.ScreenDirector;

public final class BookingConfirmationPresenter_Factory implements Factory<BookingConfirmationPresenter> {
  /**
   * Applied after construction to fill any injectable fields or methods the presenter inherits.
   */
  private final MembersInjector<BookingConfirmationPresenter> bookingConfirmationPresenterMembersInjector;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<Datastore> datastoreProvider;

  public BookingConfirmationPresenter_Factory(
      MembersInjector<BookingConfirmationPresenter> bookingConfirmationPresenterMembersInjector,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<Datastore> datastoreProvider) {
    this.bookingConfirmationPresenterMembersInjector = bookingConfirmationPresenterMembersInjector;
    this.screenDirectorProvider = screenDirectorProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public BookingConfirmationPresenter get() {
    // Each call to get builds a new presenter and asks each provider for a value in constructor
    // argument order before members injection runs.
    return MembersInjectors.injectMembers(bookingConfirmationPresenterMembersInjector, new BookingConfirmationPresenter(screenDirectorProvider.get(), literalsDatasourceProvider.get(), datastoreProvider.get()));
  }

  public static Factory<BookingConfirmationPresenter> create(
      MembersInjector<BookingConfirmationPresenter> bookingConfirmationPresenterMembersInjector,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<Datastore> datastoreProvider) {
    // Only wraps the given providers; no presenter is built until get is called.
    return new BookingConfirmationPresenter_Factory(bookingConfirmationPresenterMembersInjector, screenDirectorProvider, literalsDatasourceProvider, datastoreProvider);
  }
}
