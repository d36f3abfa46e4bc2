/*
 * Fills the three @Inject fields of HotelsAvailabilityFragment from Dagger Providers given at
 * construction. injectMembers sets presenter, progressDialog and literalsDatasource in one step,
 * while each static inject method sets one field from a given Provider. Every assignment calls
 * Provider.get(), so whether the fragment receives a shared or a new object depends on how that
 * provider is bound.
 */
package riu.android.app.screens.booking.hotel.availability;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.widgets.CustomProgressDialog;

public final class HotelsAvailabilityFragment_MembersInjector implements MembersInjector<HotelsAvailabilityFragment> {
  private final Provider<HotelsAvailabilityPresenter> presenterProvider;
  private final Provider<CustomProgressDialog> progressDialogProvider;
  private final Provider<LiteralsDatasource> literalsDatasourceProvider;
  
  public HotelsAvailabilityFragment_MembersInjector(Provider<HotelsAvailabilityPresenter> presenterProvider, Provider<CustomProgressDialog> progressDialogProvider, Provider<LiteralsDatasource> literalsDatasourceProvider) {  
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  public static MembersInjector<HotelsAvailabilityFragment> create(Provider<HotelsAvailabilityPresenter> presenterProvider, Provider<CustomProgressDialog> progressDialogProvider, Provider<LiteralsDatasource> literalsDatasourceProvider) {  return new HotelsAvailabilityFragment_MembersInjector(presenterProvider, progressDialogProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(HotelsAvailabilityFragment instance) {  
    // A null target fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  /**
   * The static setters do no null check; a null instance fails on the field assignment itself.
   */
  public static void injectPresenter(HotelsAvailabilityFragment instance, Provider<HotelsAvailabilityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(HotelsAvailabilityFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(HotelsAvailabilityFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
