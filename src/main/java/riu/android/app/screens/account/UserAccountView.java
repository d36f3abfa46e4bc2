/*
 * Contract between the account presenter and its screen: onLoad calls initTabsView to build the
 * tab pager.
 */
package riu.android.app.screens.account;

import riu.android.base.mvp.BaseView;

public interface UserAccountView extends BaseView {

    void initTabsView();
}
