/*
 * Contract the availability presenter drives: the date header from literals, filling the hotel
 * list, the two limit warnings and the room picker dialog. It also receives the list adapter's
 * item clicks through HotelsAdapter.OnItemClickListener.
 */
package riu.android.app.screens.booking.hotel.availability;

import java.util.List;

import riu.android.app.literals.Literals;
import riu.android.app.screens.booking.hotel.adapter.HotelsAdapter;
import riu.android.app.screens.booking.hotel.adapter.ui.HotelUi;
import riu.android.base.mvp.BaseView;

public interface HotelsAvailabilityView extends BaseView, HotelsAdapter.OnItemClickListener {



    void initDatesView(Literals literals);

    void initList(List<HotelUi> hotelList);

    void updateListData(List<HotelUi> hotelList);

    void showMaxReservationsReached();

    void showMaxPointsReached();

    void showHotelRoomSelectionDialog(HotelUi hotelUi);
}
