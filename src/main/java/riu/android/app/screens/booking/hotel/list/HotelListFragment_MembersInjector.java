/*
 * Fills the three @Inject fields of a HotelListFragment from providers; the fragment receives them
 * when its activity component injects it in onCreateView. injectMembers takes one value from each
 * provider per call, setting the presenter, then the progress dialog, then the literals source.
 * The static inject methods set a single field each and leave the other two untouched.
 */
package riu.android.app.screens.booking.hotel.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.widgets.CustomProgressDialog;

public final class HotelListFragment_MembersInjector implements MembersInjector<HotelListFragment> {
  private final Provider<HotelListPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public HotelListFragment_MembersInjector(
      Provider<HotelListPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  public static MembersInjector<HotelListFragment> create(
      Provider<HotelListPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new HotelListFragment_MembersInjector(
        presenterProvider, progressDialogProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(HotelListFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call returns the same instance or a new one is decided by the provider, not
    // here.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectPresenter(
      HotelListFragment instance, Provider<HotelListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(
      HotelListFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(
      HotelListFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
