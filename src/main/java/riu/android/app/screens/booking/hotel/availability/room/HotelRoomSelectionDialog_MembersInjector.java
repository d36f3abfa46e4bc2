/*
 * Fills the two injected fields of HotelRoomSelectionDialog for Dagger. The dialog requests this
 * from its activity's component during construction, before it attaches its presenter.
 * injectMembers sets both fields from their providers, and the static helpers each set one field.
 * The fields are package-private, so this class has to share the dialog's package.
 */
package riu.android.app.screens.booking.hotel.availability.room;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;

public final class HotelRoomSelectionDialog_MembersInjector
    implements MembersInjector<HotelRoomSelectionDialog> {
  /**
   * Asked again each time a dialog is injected, so every dialog gets whatever presenter the
   * provider yields.
   */
  private final Provider<HotelRoomSelectionPresenter> presenterProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public HotelRoomSelectionDialog_MembersInjector(
      Provider<HotelRoomSelectionPresenter> presenterProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.presenterProvider = presenterProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  public static MembersInjector<HotelRoomSelectionDialog> create(
      Provider<HotelRoomSelectionPresenter> presenterProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new HotelRoomSelectionDialog_MembersInjector(
        presenterProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(HotelRoomSelectionDialog instance) {
    // A null target is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first; its fields are never read here, so the order between the two
    // assignments has no effect.
    instance.presenter = presenterProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectPresenter(
      HotelRoomSelectionDialog instance,
      Provider<HotelRoomSelectionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLiteralsDatasource(
      HotelRoomSelectionDialog instance,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
