/*
 * Drives the user-data tab. onLoad reads the user data from the injected Datastore and hands it to
 * the view. cardDataSelected records which panel is shown; each footer press flips it and tells
 * the view which panel to show.
 */
package riu.android.app.screens.account.tabs.data;

import javax.inject.Inject;

import riu.android.app.store.Datastore;
import riu.android.base.mvp.Presenter;

public class UserDataPresenter extends Presenter<UserDataView, Void> {

    /**
     * Starts at true, matching the card-first label set in initViews. First press: false, so
     * showUserData. Second press: true, so showCardData.
     */
    private boolean cardDataSelected = true;
    private Datastore datastore;

    @Inject
    public UserDataPresenter(Datastore datastore) {
        this.datastore = datastore;
    }

    @Override
    public void onLoad(Void savedData) {
        UserDataView view = getView();
        // Loading without an attached view is rejected here, before the datastore is read.
        if (view == null) {
            throw new RuntimeException("null view");
        }
        // Assumes the datastore's user data value is a UserData.
        view.initViews(datastore.userData().get());
    }

    @Override
    public void onDroppingView() {

    }

    public void onSwipeViewsPressed() {
        // Flips before branching, so the branch shows the newly selected panel, not the previous
        // one.
        cardDataSelected = !cardDataSelected;
        if (cardDataSelected) {
            // getView is not null-checked here, so this must only run while a view is attached, as
            // it is when the bound footer is clicked.
            getView().showCardData();
        } else {
            getView().showUserData();
        }
    }
}
