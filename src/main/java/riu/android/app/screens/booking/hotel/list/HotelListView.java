/*
 * Contract the presenter drives: the search hint, the first list, filtered updates, clearing the
 * text, the delete icon and the keyboard. It also extends the adapter's click listener, so item
 * taps arrive at the view.
 */
package riu.android.app.screens.booking.hotel.list;

import java.util.List;

import riu.android.app.screens.booking.hotel.adapter.HotelsAdapter;
import riu.android.app.screens.booking.hotel.adapter.ui.HotelUi;
import riu.android.base.mvp.BaseView;

public interface HotelListView extends BaseView, HotelsAdapter.OnItemClickListener {

    void initSearchView(String hint);

    /**
     * Called once after hotels load; updateListData expects this to have run first.
     */
    void initList(List<HotelUi> uiElements);

    void updateListData(List<HotelUi> uiElements);

    void clearSearchText();

    void showDeleteIcon();

    void hideDeleteIcon();

    void hideKeyboard();
}
