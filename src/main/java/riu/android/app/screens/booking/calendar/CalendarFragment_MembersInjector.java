/*
 * Fills the dependency fields of a CalendarFragment from five providers: the presenter, progress
 * dialog, snackbar manager, literals datasource and datastore. create wraps the providers in an
 * injector, and injectMembers then assigns all five fields in one pass. Each static inject method
 * sets a single field from its own provider. The fragment's fields are written directly, so they
 * must be reachable from this package.
 */
package riu.android.app.screens.booking.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<CalendarPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<Datastore> datastoreProvider;

  public CalendarFragment_MembersInjector(
      Provider<CalendarPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<Datastore> datastoreProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.datastoreProvider = datastoreProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<CalendarPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<Datastore> datastoreProvider) {
    return new CalendarFragment_MembersInjector(
        presenterProvider,
        progressDialogProvider,
        snackbarManagerProvider,
        literalsDatasourceProvider,
        datastoreProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // A null target fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so whether the fragment gets a shared or a fresh
    // instance depends on how that provider was built. Injecting the same fragment twice
    // overwrites all five fields.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.snackbarManager = snackbarManagerProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
    instance.datastore = datastoreProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check on the fragment and touch only the
   * one field they name.
   */
  public static void injectPresenter(
      CalendarFragment instance, Provider<CalendarPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(
      CalendarFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectSnackbarManager(
      CalendarFragment instance, Provider<SnackbarManager> snackbarManagerProvider) {
    instance.snackbarManager = snackbarManagerProvider.get();
  }

  public static void injectLiteralsDatasource(
      CalendarFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectDatastore(
      CalendarFragment instance, Provider<Datastore> datastoreProvider) {
    instance.datastore = datastoreProvider.get();
  }
}
