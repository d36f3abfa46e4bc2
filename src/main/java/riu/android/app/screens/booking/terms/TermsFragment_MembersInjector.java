/*
 * Injector that sets the presenter, progress dialog and literals datasource fields of a
 * TermsFragment, each from its own Provider. injectMembers fills all three in one call. Each of
 * the three static methods fills a single field, given an instance and a provider.
 */
package riu.android.app.screens.booking.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.widgets.CustomProgressDialog;

public final class TermsFragment_MembersInjector implements MembersInjector<TermsFragment> {
  private final Provider<TermsPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  /**
   * Only stores the providers; no value is fetched until injection.
   */
  public TermsFragment_MembersInjector(
      Provider<TermsPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  public static MembersInjector<TermsFragment> create(
      Provider<TermsPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new TermsFragment_MembersInjector(
        presenterProvider, progressDialogProvider, literalsDatasourceProvider);
  }

  /**
   * A null instance is rejected before any provider is asked. Each call does one get per provider,
   * so whether fragments share these objects depends on the providers.
   */
  @Override
  public void injectMembers(TermsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  /**
   * The static setters skip the null check, so a null instance fails on the field write.
   */
  public static void injectPresenter(
      TermsFragment instance, Provider<TermsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(
      TermsFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(
      TermsFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
