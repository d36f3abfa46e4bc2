/*
 * Contract the presenter drives: set up the footer button and list, then fill the list; it also
 * receives adapter row clicks.
 */
package riu.android.app.screens.booking.mybookings;

import riu.android.app.screens.booking.mybookings.adapter.BookingsAdapter;
import riu.android.base.mvp.BaseView;
import riu.domain.booking.list.Bookings;

public interface MyBookingsView extends BaseView, BookingsAdapter.OnClickListener {

  void initFooterButton();

  void initList();

  void updateListData(Bookings bookings);
}
