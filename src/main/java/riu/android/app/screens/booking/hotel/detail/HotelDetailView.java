/*
 * Contract for the hotel detail screen: a base view that can fill its data.
 */
package riu.android.app.screens.booking.hotel.detail;

import riu.android.base.mvp.BaseView;

public interface HotelDetailView extends BaseView {


    void initData();
}
