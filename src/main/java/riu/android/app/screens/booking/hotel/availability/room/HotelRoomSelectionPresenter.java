/*
 * Minimal presenter for the room picker. Once the dialog is attached, onLoad, which takes no
 * input, only tells it to build its list.
 */
package riu.android.app.screens.booking.hotel.availability.room;

import javax.inject.Inject;

import riu.android.base.mvp.Presenter;

public class HotelRoomSelectionPresenter extends Presenter<HotelRoomSelectionView, Void> {

    @Inject
    public HotelRoomSelectionPresenter() {
    }

    @Override
    public void onLoad(Void aVoid) {
        HotelRoomSelectionView view = getView();

        if (view == null) throw new RuntimeException("null view");

        view.initList();
    }

    @Override
    public void onDroppingView() {

    }
}
