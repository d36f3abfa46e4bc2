/*
 * The single callback the presenter uses to make the screen render its text.
 */
package riu.android.app.screens.booking.cancellation;

import riu.android.base.mvp.BaseView;

public interface CancellationConditionsView extends BaseView {

  void setText();
}
