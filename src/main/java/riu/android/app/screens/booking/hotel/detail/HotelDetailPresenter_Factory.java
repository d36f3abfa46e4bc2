/*
 * Supplies HotelDetailPresenter instances to Dagger: each get call builds a new presenter and
 * passes it through the members injector before returning it, so this factory never hands out a
 * shared instance.
 */
package riu.android.app.screens.booking.hotel.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HotelDetailPresenter_Factory implements Factory<HotelDetailPresenter> {
  private final MembersInjector<HotelDetailPresenter> hotelDetailPresenterMembersInjector;

  public HotelDetailPresenter_Factory(
      MembersInjector<HotelDetailPresenter> hotelDetailPresenterMembersInjector) {
    this.hotelDetailPresenterMembersInjector = hotelDetailPresenterMembersInjector;
  }

  @Override
  public HotelDetailPresenter get() {
    return MembersInjectors.injectMembers(hotelDetailPresenterMembersInjector, new HotelDetailPresenter());
  }

  public static Factory<HotelDetailPresenter> create(
      MembersInjector<HotelDetailPresenter> hotelDetailPresenterMembersInjector) {
    return new HotelDetailPresenter_Factory(hotelDetailPresenterMembersInjector);
  }
}
