package riu.android.app.screens.account.tabs.data;

import javax.inject.Inject;

import riu.android.app.store.Datastore;
import riu.android.base.mvp.Presenter;
import riu.domain.user.UserData;

public class UserDataPresenter extends Presenter<UserDataView, Void> {

    /**
     * true means the card view is showing, which matches the footer label set in initViews.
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
        if (view == null) {
            throw new RuntimeException("null view");
        }
        // The cast assumes the datastore's user data value is a UserData.
        view.initViews((UserData) datastore.userData().get());
    }

    @Override
    public void onDroppingView() {

    }

    public void onSwipeViewsPressed() {
        // Flips the state first, then shows the newly selected side. The view must still be
        // attached, because getView() is not checked here.
        cardDataSelected = !cardDataSelected;
        if (cardDataSelected) {
            getView().showCardData();
        } else {
            getView().showUserData();
        }
    }
}
