/*
 * Fills a BookingModifyFragment's dependencies by handing each of four providers to the base form
 * fragment's own injector methods. The providers are kept from construction, so every
 * injectMembers call draws fresh values from the same providers. The fragment calls this
 * indirectly through its activity's component, before it reads any of these fields.
 */
package riu.android.app.screens.booking.form.modify;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.form.BookingFormBaseFragment_MembersInjector;
import riu.android.app.screens.booking.form.BookingFormPresenter;
import riu.android.app.store.Datastore;
import riu.android.utils.SnackbarManager;

public final class BookingModifyFragment_MembersInjector implements MembersInjector<BookingModifyFragment> {
  private final Provider<BookingFormPresenter> presenterProvider;
  private final Provider<Datastore> datastoreProvider;
  private final Provider<SnackbarManager> snackbarManagerProvider;
  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public BookingModifyFragment_MembersInjector(Provider<BookingFormPresenter> presenterProvider,
      Provider<Datastore> datastoreProvider, Provider<SnackbarManager> snackbarManagerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {  
    this.presenterProvider = presenterProvider;
    this.datastoreProvider = datastoreProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<BookingModifyFragment> create(Provider<BookingFormPresenter> presenterProvider, 
      Provider<Datastore> datastoreProvider, Provider<SnackbarManager> snackbarManagerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {  
      return new BookingModifyFragment_MembersInjector(presenterProvider, datastoreProvider, snackbarManagerProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(BookingModifyFragment instance) {  
    // Rejects null before any field is touched, so a failed call injects nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call sets one base-class field from its provider: the presenter, datastore, snackbar
    // manager and literals datasource, in that order.
    BookingFormBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    BookingFormBaseFragment_MembersInjector.injectDatastore(instance, datastoreProvider);
    BookingFormBaseFragment_MembersInjector.injectSnackbarManager(instance, snackbarManagerProvider);
    BookingFormBaseFragment_MembersInjector.injectLiteralsDatasource(instance, literalsDatasourceProvider);
  }
}
