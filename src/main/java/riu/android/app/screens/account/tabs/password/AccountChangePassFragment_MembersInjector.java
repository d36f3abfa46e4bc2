/*
 * Fills the four @Inject fields of AccountChangePassFragment from Dagger Providers. injectMembers
 * sets all four in one call; a component's inject(fragment) relies on it. Each static inject
 * method sets a single field from the provider it is given. Whether get() returns a new or a
 * shared object depends on how the binding is scoped.
 */
package riu.android.app.screens.account.tabs.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;

public final class AccountChangePassFragment_MembersInjector implements MembersInjector<AccountChangePassFragment> {
  private final Provider<AccountChangePassPresenter> presenterProvider;
  private final Provider<CustomProgressDialog> progressDialogProvider;
  private final Provider<LiteralsDatasource> literalsDatasourceProvider;
  private final Provider<SnackbarManager> snackbarManagerProvider;

  /**
   * Only the providers are stored. Nothing is created until injectMembers or an inject method
   * runs.
   */
  public AccountChangePassFragment_MembersInjector(Provider<AccountChangePassPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  public static MembersInjector<AccountChangePassFragment> create(Provider<AccountChangePassPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    return new AccountChangePassFragment_MembersInjector(presenterProvider, progressDialogProvider, literalsDatasourceProvider, snackbarManagerProvider);
  }

  @Override
  public void injectMembers(AccountChangePassFragment instance) {
    // A null target fails fast, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly from this class, which is why the fragment's @Inject fields
    // must not be private.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
    instance.snackbarManager = snackbarManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not null-check the instance. A null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectPresenter(AccountChangePassFragment instance,
      Provider<AccountChangePassPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(AccountChangePassFragment instance,
      Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(AccountChangePassFragment instance,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectSnackbarManager(AccountChangePassFragment instance,
      Provider<SnackbarManager> snackbarManagerProvider) {
    instance.snackbarManager = snackbarManagerProvider.get();
  }
}
