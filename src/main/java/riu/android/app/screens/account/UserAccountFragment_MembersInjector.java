/*
 * Fills UserAccountFragment's three injected fields from providers. injectMembers rejects a null
 * target with a NullPointerException, then assigns the presenter, progress dialog and literals
 * source in that order, each from its own provider's get(). The static inject methods each set a
 * single field. The direct field assignments require those fields to be non-private and in the
 * same package.
 */
package riu.android.app.screens.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.widgets.CustomProgressDialog;

public final class UserAccountFragment_MembersInjector implements MembersInjector<UserAccountFragment> {
  /**
   * One provider per field. Whether get returns a new or a shared object depends on how that
   * provider was bound.
   */
  private final Provider<UserAccountPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public UserAccountFragment_MembersInjector(
      Provider<UserAccountPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  public static MembersInjector<UserAccountFragment> create(
      Provider<UserAccountPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new UserAccountFragment_MembersInjector(presenterProvider, progressDialogProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(UserAccountFragment instance) {
    // Fails before any field is touched, so a null target never leaves the fields partly assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do no null check on the instance.
   */
  public static void injectPresenter(UserAccountFragment instance,
      Provider<UserAccountPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(UserAccountFragment instance,
      Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(UserAccountFragment instance,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
