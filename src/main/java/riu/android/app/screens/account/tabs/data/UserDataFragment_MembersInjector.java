/*
 * Fills UserDataFragment's injected presenter, progress dialog and literals source from providers.
 * injectMembers first throws a NullPointerException for a null target, then assigns each field
 * from its own provider's get(). The static inject methods set one field each. The direct field
 * assignments require those fields to be non-private and in this package.
 */
package riu.android.app.screens.account.tabs.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.widgets.CustomProgressDialog;

public final class UserDataFragment_MembersInjector implements MembersInjector<UserDataFragment> {
  /**
   * How many objects each get yields depends on how these providers were bound.
   */
  private final Provider<UserDataPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public UserDataFragment_MembersInjector(
      Provider<UserDataPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  public static MembersInjector<UserDataFragment> create(
      Provider<UserDataPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new UserDataFragment_MembersInjector(presenterProvider, progressDialogProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(UserDataFragment instance) {
    // Fails before any field is assigned, so a null target never leaves the fields partly filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  /**
   * These single-field setters skip the null check that injectMembers applies.
   */
  public static void injectPresenter(UserDataFragment instance,
      Provider<UserDataPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(UserDataFragment instance,
      Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(UserDataFragment instance,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
