/*
 * Presenter for the account screen; it keeps no state and, once loaded, only tells its attached
 * view to build the tabs.
 */
package riu.android.app.screens.account;

import javax.inject.Inject;

import riu.android.base.mvp.Presenter;

public class UserAccountPresenter extends Presenter<UserAccountView, Void> {

    @Inject
    public UserAccountPresenter() {

    }

    @Override
    public void onLoad(Void savedData) {
        UserAccountView view = getView();
        // onLoad must follow takeView; with no view attached it throws instead of skipping tab
        // setup.
        if (view == null) {
            throw new RuntimeException("null view");
        }
        view.initTabsView();
    }

    @Override
    public void onDroppingView() {

    }

}
