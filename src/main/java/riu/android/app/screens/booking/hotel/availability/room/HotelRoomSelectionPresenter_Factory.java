/*
 * Creates HotelRoomSelectionPresenter for Dagger. get() calls the no-argument constructor, then
 * passes the object through the members injector for any field or method injection. Each call
 * therefore returns a new presenter unless an enclosing scope caches it.
 */
package riu.android.app.screens.booking.hotel.availability.room;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HotelRoomSelectionPresenter_Factory
    implements Factory<HotelRoomSelectionPresenter> {
  private final MembersInjector<HotelRoomSelectionPresenter>
      hotelRoomSelectionPresenterMembersInjector;

  public HotelRoomSelectionPresenter_Factory(
      MembersInjector<HotelRoomSelectionPresenter> hotelRoomSelectionPresenterMembersInjector) {
    this.hotelRoomSelectionPresenterMembersInjector =
        hotelRoomSelectionPresenterMembersInjector;
  }

  @Override
  public HotelRoomSelectionPresenter get() {
    return MembersInjectors.injectMembers(
        hotelRoomSelectionPresenterMembersInjector, new HotelRoomSelectionPresenter());
  }

  public static Factory<HotelRoomSelectionPresenter> create(
      MembersInjector<HotelRoomSelectionPresenter> hotelRoomSelectionPresenterMembersInjector) {
    return new HotelRoomSelectionPresenter_Factory(hotelRoomSelectionPresenterMembersInjector);
  }
}
