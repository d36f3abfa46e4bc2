/*
 * Fills the four injected fields of WishListDataFragment from Dagger providers. injectMembers
 * takes one value from each provider, in the order presenter, progress dialog, snackbar manager,
 * datastore, and rejects a null fragment with a NullPointerException. The static inject methods
 * each set a single field. The fragment reaches this through its activity component's inject call
 * in onCreateView.
 */
package riu.android.app.screens.wishes.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.store.Datastore;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;

public final class WishListDataFragment_MembersInjector implements MembersInjector<WishListDataFragment> {
  /**
   * get is called on each provider at every injection, so whether fragments share an instance
   * depends on how the provider is scoped.
   */
  private final Provider<WishListDataPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<Datastore> datastoreProvider;

  public WishListDataFragment_MembersInjector(
      Provider<WishListDataPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<Datastore> datastoreProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.datastoreProvider = datastoreProvider;
  }

  /**
   * Static factory that takes the same providers as the constructor and returns it typed as a
   * MembersInjector.
   */
  public static MembersInjector<WishListDataFragment> create(
      Provider<WishListDataPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<Datastore> datastoreProvider) {
    return new WishListDataFragment_MembersInjector(
        presenterProvider, progressDialogProvider, snackbarManagerProvider, datastoreProvider);
  }

  @Override
  public void injectMembers(WishListDataFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.snackbarManager = snackbarManagerProvider.get();
    instance.datastore = datastoreProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do no null check on instance.
   */
  public static void injectPresenter(WishListDataFragment instance, Provider<WishListDataPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(WishListDataFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectSnackbarManager(WishListDataFragment instance, Provider<SnackbarManager> snackbarManagerProvider) {
    instance.snackbarManager = snackbarManagerProvider.get();
  }

  public static void injectDatastore(WishListDataFragment instance, Provider<Datastore> datastoreProvider) {
    instance.datastore = datastoreProvider.get();
  }
}
