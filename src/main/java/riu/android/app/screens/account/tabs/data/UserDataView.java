/*
 * Contract the data-tab presenter drives: initViews with the stored user data on load, then
 * showCardData or showUserData on each toggle.
 */
package riu.android.app.screens.account.tabs.data;

import riu.android.base.mvp.BaseView;
import riu.domain.user.UserData;

public interface UserDataView extends BaseView {

    void initViews(UserData data);

    void showCardData();

    void showUserData();
}
