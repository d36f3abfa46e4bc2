/*
 * Fills the injectable fields of a BookingDetailFragment from five Dagger providers: the
 * presenter, progress dialog, literals source, datastore and snackbar manager. create wraps the
 * providers once. injectMembers then pulls a value from each provider every time a fragment is
 * injected, while the static inject methods set a single field from a provider the caller passes
 * in.
 */
package riu.android.app.screens.booking.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;

public final class BookingDetailFragment_MembersInjector
    implements MembersInjector<BookingDetailFragment> {
  private final Provider<BookingDetailPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is created until a fragment is injected.
   */
  public BookingDetailFragment_MembersInjector(
      Provider<BookingDetailPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<Datastore> datastoreProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.datastoreProvider = datastoreProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  /**
   * Static equivalent of the constructor that hands the result back typed as a MembersInjector.
   */
  public static MembersInjector<BookingDetailFragment> create(
      Provider<BookingDetailPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<Datastore> datastoreProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    return new BookingDetailFragment_MembersInjector(
        presenterProvider,
        progressDialogProvider,
        literalsDatasourceProvider,
        datastoreProvider,
        snackbarManagerProvider);
  }

  @Override
  public void injectMembers(BookingDetailFragment instance) {
    // A null fragment is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; whether each get() yields a fresh or a shared
    // object is decided by the provider, not here.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
    instance.datastore = datastoreProvider.get();
    instance.snackbarManager = snackbarManagerProvider.get();
  }

  /**
   * Sets only the presenter field; unlike injectMembers these single-field methods have no null
   * check, so a null fragment fails with a NullPointerException on the assignment.
   */
  public static void injectPresenter(
      BookingDetailFragment instance, Provider<BookingDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(
      BookingDetailFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(
      BookingDetailFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectDatastore(
      BookingDetailFragment instance, Provider<Datastore> datastoreProvider) {
    instance.datastore = datastoreProvider.get();
  }

  public static void injectSnackbarManager(
      BookingDetailFragment instance, Provider<SnackbarManager> snackbarManagerProvider) {
    instance.snackbarManager = snackbarManagerProvider.get();
  }
}
