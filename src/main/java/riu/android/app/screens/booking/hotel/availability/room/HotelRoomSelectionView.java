/*
 * Contract for the room dialog; initList is called once by the presenter's onLoad.
 */
package riu.android.app.screens.booking.hotel.availability.room;

import riu.android.base.mvp.BaseView;

public interface HotelRoomSelectionView extends BaseView{
    void initList();
}
