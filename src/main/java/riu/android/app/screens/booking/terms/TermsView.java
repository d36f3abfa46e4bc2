/*
 * View contract the terms presenter calls to display the loaded terms text.
 */
package riu.android.app.screens.booking.terms;

import riu.android.base.mvp.BaseView;

public interface TermsView extends BaseView {

    void setText(String text);
}
