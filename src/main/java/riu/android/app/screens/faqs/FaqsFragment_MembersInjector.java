/*
 * Sets a FaqsFragment's presenter, progress dialog and literals datasource from three providers,
 * either all together through injectMembers or singly through the static inject methods. Every
 * injection asks each provider for a fresh value, so sharing between fragments depends only on the
 * providers supplied to create().
 */
package riu.android.app.screens.faqs;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.widgets.CustomProgressDialog;

/**
 * Assigns the fragment's package-private fields directly, so FaqsFragment must keep those fields
 * non-private and in this package.
 */
public final class FaqsFragment_MembersInjector implements MembersInjector<FaqsFragment> {
  private final Provider<FaqsPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public FaqsFragment_MembersInjector(
      Provider<FaqsPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  public static MembersInjector<FaqsFragment> create(
      Provider<FaqsPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new FaqsFragment_MembersInjector(presenterProvider, progressDialogProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(FaqsFragment instance) {
    // A null fragment fails here with a clear message instead of at the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order presenter, dialog, datasource; a provider that throws leaves the
    // later fields unset.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  /**
   * Each static helper sets one field from a provider of the caller's choice, without building an
   * injector instance.
   */
  public static void injectPresenter(FaqsFragment instance,
      Provider<FaqsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(FaqsFragment instance,
      Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(FaqsFragment instance,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
