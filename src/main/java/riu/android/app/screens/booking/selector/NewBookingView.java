/*
 * View contract for the new-booking screen, to which the presenter passes the loaded Literals for
 * display.
 */
package riu.android.app.screens.booking.selector;

import riu.android.app.literals.Literals;
import riu.android.base.mvp.BaseView;

public interface NewBookingView extends BaseView {

	void initLiterals(final Literals literals);

}
