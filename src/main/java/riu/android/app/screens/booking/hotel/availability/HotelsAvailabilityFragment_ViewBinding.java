/*
 * Connects the fragment's recyclerView and bookingDatesView fields to views in an inflated layout,
 * and clears them again in unbind.
 */
package riu.android.app.screens.booking.hotel.availability;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.BookingDatesView;

public class HotelsAvailabilityFragment_ViewBinding implements Unbinder {
  private HotelsAvailabilityFragment target;

  @UiThread
  public HotelsAvailabilityFragment_ViewBinding(HotelsAvailabilityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so the layout must contain both views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.bookingDatesView = Utils.findRequiredViewAsType(source, R.id.booking_dates_view, "field 'bookingDatesView'", BookingDatesView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelsAvailabilityFragment target = this.target;
    // Setting target to null before clearing the fields makes a second unbind call throw instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.recyclerView = null;
    target.bookingDatesView = null;
  }
}
