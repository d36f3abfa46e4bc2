/*
 * The contract the presenter uses to drive the destination list screen. Through the adapter
 * listener it extends, it also carries the callback for a tapped destination.
 */
package riu.android.app.screens.booking.destination;

import riu.android.app.screens.booking.destination.adapter.DestinationExpandableAdapter;
import riu.android.base.mvp.BaseView;
import riu.domain.countries.Countries;

public interface DestinationListView extends BaseView, DestinationExpandableAdapter.OnDestinationSelectedListener {

    /**
     * initList is called once data first arrives; updateListData follows each search change.
     */
    void initList(Countries countries);
    void updateListData(Countries countries);

    void initSearchView(String searchHint);
    void hideKeyboard();

    void clearSearchText();

    void showDeleteIcon();
    void hideDeleteIcon();
}
