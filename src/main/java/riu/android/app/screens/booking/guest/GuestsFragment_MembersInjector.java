/*
 * Fills GuestsFragment's five injected fields from the providers it was given. create just wraps
 * the constructor. injectMembers sets all fields in one call, and each static inject method sets a
 * single field. Each injection calls get() again on every provider, so the provider alone decides
 * whether an instance is shared or new.
 */
package riu.android.app.screens.booking.guest;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;

public final class GuestsFragment_MembersInjector implements MembersInjector<GuestsFragment> {
  /**
   * One provider for each injected field of GuestsFragment, kept so that every later injectMembers
   * call reads fresh values from them.
   */
  private final Provider<GuestsPresenter> presenterProvider;
  private final Provider<CustomProgressDialog> progressDialogProvider;
  private final Provider<Datastore> datastoreProvider;
  private final Provider<LiteralsDatasource> literalsDatasourceProvider;
  private final Provider<SnackbarManager> snackbarManagerProvider;

  public GuestsFragment_MembersInjector(
      Provider<GuestsPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<Datastore> datastoreProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.datastoreProvider = datastoreProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  public static MembersInjector<GuestsFragment> create(
      Provider<GuestsPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<Datastore> datastoreProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    // Static entry point that only forwards its five providers to the constructor.
    return new GuestsFragment_MembersInjector(presenterProvider, progressDialogProvider, datastoreProvider, literalsDatasourceProvider, snackbarManagerProvider);
  }

  @Override
  public void injectMembers(GuestsFragment instance) {
    // A null fragment fails at once with a message, instead of with a bare field access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field order follows the declarations in GuestsFragment; the assignments do not depend on
    // each other.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.datastore = datastoreProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
    instance.snackbarManager = snackbarManagerProvider.get();
  }

  public static void injectPresenter(GuestsFragment instance, Provider<GuestsPresenter> presenterProvider) {
    // Sets only the presenter field and leaves the other four untouched.
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(GuestsFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectDatastore(GuestsFragment instance, Provider<Datastore> datastoreProvider) {
    instance.datastore = datastoreProvider.get();
  }

  public static void injectLiteralsDatasource(GuestsFragment instance,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectSnackbarManager(GuestsFragment instance,
      Provider<SnackbarManager> snackbarManagerProvider) {
    instance.snackbarManager = snackbarManagerProvider.get();
  }
}
