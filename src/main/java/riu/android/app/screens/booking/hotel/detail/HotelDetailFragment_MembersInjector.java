/*
 * Fills a HotelDetailFragment's injected fields from three providers. injectMembers sets the
 * presenter, progress dialog and literals source in one pass, while the static inject methods each
 * set a single field from a provider passed in.
 */
package riu.android.app.screens.booking.hotel.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.widgets.CustomProgressDialog;

public final class HotelDetailFragment_MembersInjector
    implements MembersInjector<HotelDetailFragment> {
  private final Provider<HotelDetailPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public HotelDetailFragment_MembersInjector(
      Provider<HotelDetailPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  /**
   * Only wraps the constructor, keeping the same three providers.
   */
  public static MembersInjector<HotelDetailFragment> create(
      Provider<HotelDetailPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new HotelDetailFragment_MembersInjector(
        presenterProvider, progressDialogProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(HotelDetailFragment instance) {
    // A null fragment is refused with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether the fragment gets a shared or a fresh object
    // depends on how that provider is bound.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check on the instance.
   */
  public static void injectPresenter(
      HotelDetailFragment instance, Provider<HotelDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(
      HotelDetailFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(
      HotelDetailFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
