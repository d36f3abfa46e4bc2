/*
 * Fills the three injected fields of UserPointsFragment from providers held since construction.
 * injectMembers sets all three in one call and rejects a null fragment, while each static inject
 * method sets a single field from the provider it is given. Every assignment calls get() on its
 * provider, so whether the fragment receives a shared or a fresh instance is decided by that
 * provider.
 */
package riu.android.app.screens.account.tabs.points;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.widgets.CustomProgressDialog;

public final class UserPointsFragment_MembersInjector
    implements MembersInjector<UserPointsFragment> {
  private final Provider<UserPointsPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public UserPointsFragment_MembersInjector(
      Provider<UserPointsPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  /**
   * Builds the same injector as the constructor. The providers are stored and not resolved until
   * injection.
   */
  public static MembersInjector<UserPointsFragment> create(
      Provider<UserPointsPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new UserPointsFragment_MembersInjector(
        presenterProvider, progressDialogProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(UserPointsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so in the fragment they must stay non-private and in this
    // package.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectPresenter(
      UserPointsFragment instance, Provider<UserPointsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(
      UserPointsFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(
      UserPointsFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
