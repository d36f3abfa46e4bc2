/*
 * Fills the four fields that BookingCreateFragment inherits from BookingFormBaseFragment:
 * presenter, datastore, snackbar manager and literals datasource. Each field is delegated to a
 * static helper of the base fragment's injector, which receives the provider itself rather than a
 * value. The fragment's own bookingType and bookingAvailabilityUi are not touched here, since they
 * come from its arguments. create is a static shortcut for the constructor.
 */
package riu.android.app.screens.booking.form.create;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.form.BookingFormBaseFragment_MembersInjector;
import riu.android.app.screens.booking.form.BookingFormPresenter;
import riu.android.app.store.Datastore;
import riu.android.utils.SnackbarManager;

public final class BookingCreateFragment_MembersInjector implements MembersInjector<BookingCreateFragment> {
  private final Provider<BookingFormPresenter> presenterProvider;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  /**
   * Providers are stored without being called; values are only obtained during injectMembers.
   */
  public BookingCreateFragment_MembersInjector(Provider<BookingFormPresenter> presenterProvider, Provider<Datastore> datastoreProvider, Provider<SnackbarManager> snackbarManagerProvider, Provider<LiteralsDatasource> literalsDatasourceProvider) {  
    this.presenterProvider = presenterProvider;
    this.datastoreProvider = datastoreProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  public static MembersInjector<BookingCreateFragment> create(Provider<BookingFormPresenter> presenterProvider, Provider<Datastore> datastoreProvider, Provider<SnackbarManager> snackbarManagerProvider, Provider<LiteralsDatasource> literalsDatasourceProvider) {  
      return new BookingCreateFragment_MembersInjector(presenterProvider, datastoreProvider, snackbarManagerProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(BookingCreateFragment instance) {  
    // A null instance is rejected before any helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BookingFormBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    BookingFormBaseFragment_MembersInjector.injectDatastore(instance, datastoreProvider);
    BookingFormBaseFragment_MembersInjector.injectSnackbarManager(instance, snackbarManagerProvider);
    BookingFormBaseFragment_MembersInjector.injectLiteralsDatasource(instance, literalsDatasourceProvider);
  }
}
