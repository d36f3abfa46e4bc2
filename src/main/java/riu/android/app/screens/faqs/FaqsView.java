/*
 * Contract the FAQ presenter calls to build the screen's tabs.
 */
package riu.android.app.screens.faqs;

import riu.android.base.mvp.BaseView;

public interface FaqsView extends BaseView {

    void initTabsView();
}
