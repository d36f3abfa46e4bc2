/*
 * Copies four dependencies into an UpdatePointsFragment's package-visible fields, taking each from
 * its Provider at injection time. injectMembers sets all four in one pass, while each static
 * helper sets a single field.
 */
package riu.android.app.screens.updatepoints;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.store.Datastore;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;

public final class UpdatePointsFragment_MembersInjector
    implements MembersInjector<UpdatePointsFragment> {
  /**
   * Providers are stored rather than values, so each injection call takes its values from them at
   * that moment.
   */
  private final Provider<UpdatePointsPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<Datastore> datastoreProvider;

  public UpdatePointsFragment_MembersInjector(
      Provider<UpdatePointsPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<Datastore> datastoreProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.datastoreProvider = datastoreProvider;
  }

  public static MembersInjector<UpdatePointsFragment> create(
      Provider<UpdatePointsPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<Datastore> datastoreProvider) {
    return new UpdatePointsFragment_MembersInjector(
        presenterProvider, progressDialogProvider, snackbarManagerProvider, datastoreProvider);
  }

  @Override
  public void injectMembers(UpdatePointsFragment instance) {
    // A null fragment fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs once per call, in field order: presenter, progress dialog,
    // snackbar manager, datastore.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.snackbarManager = snackbarManagerProvider.get();
    instance.datastore = datastoreProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do no null check on the fragment, so a null instance
   * fails with NullPointerException on the assignment.
   */
  public static void injectPresenter(
      UpdatePointsFragment instance, Provider<UpdatePointsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(
      UpdatePointsFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectSnackbarManager(
      UpdatePointsFragment instance, Provider<SnackbarManager> snackbarManagerProvider) {
    instance.snackbarManager = snackbarManagerProvider.get();
  }

  public static void injectDatastore(
      UpdatePointsFragment instance, Provider<Datastore> datastoreProvider) {
    instance.datastore = datastoreProvider.get();
  }
}
