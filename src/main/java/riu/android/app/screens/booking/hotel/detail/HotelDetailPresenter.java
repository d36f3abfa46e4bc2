/*
 * Presenter for the hotel detail screen; it holds no data and, on load, only tells its attached
 * view to fill itself.
 */
package riu.android.app.screens.booking.hotel.detail;

import javax.inject.Inject;

import riu.android.base.mvp.Presenter;

public class HotelDetailPresenter extends Presenter<HotelDetailView, Void> {

    @Inject
    public HotelDetailPresenter() {
    }

    @Override
    public void onDroppingView() {

    }

    @Override
    public void onLoad(Void arg) {
        final HotelDetailView view = getView();
        if (view == null) throw new RuntimeException("null view");
        view.initData();
    }
}
