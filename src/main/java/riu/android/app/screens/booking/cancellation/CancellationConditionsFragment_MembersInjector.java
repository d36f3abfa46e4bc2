/*
 * Assigns the three injected fields of CancellationConditionsFragment from Dagger providers. The
 * constructor and create only store the providers. injectMembers asks each provider once per call
 * and assigns the presenter, the progress dialog and the literals datasource in that order. The
 * static inject methods set one field each. The fields are package-private, so this same-package
 * class can write to them directly.
 */
package riu.android.app.screens.booking.cancellation;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.widgets.CustomProgressDialog;

public final class CancellationConditionsFragment_MembersInjector implements MembersInjector<CancellationConditionsFragment> {
  /**
   * The providers are kept for the injector's whole life; whether each get returns a new or a
   * shared object depends on how the binding is scoped.
   */
  private final Provider<CancellationConditionsPresenter> presenterProvider;
  private final Provider<CustomProgressDialog> progressDialogProvider;
  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public CancellationConditionsFragment_MembersInjector(
      Provider<CancellationConditionsPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {  
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  public static MembersInjector<CancellationConditionsFragment> create(
      Provider<CancellationConditionsPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {  
      return new CancellationConditionsFragment_MembersInjector(presenterProvider, progressDialogProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(CancellationConditionsFragment instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a later provider throws, the fields already assigned keep their values.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  /**
   * These single-field helpers do not check the instance for null.
   */
  public static void injectPresenter(CancellationConditionsFragment instance, Provider<CancellationConditionsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(CancellationConditionsFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(CancellationConditionsFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
