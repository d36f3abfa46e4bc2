/*
 * Binds the four NewBookingFragment view fields to the views found under source by id, casting
 * each one. It fails with the quoted field name when a view is missing or has another type, and
 * unbind sets the fields back to null. The fragment's initLiterals and click wiring need these
 * fields filled first.
 */
package riu.android.app.screens.booking.selector;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.screens.booking.selector.widget.NewBookingSelectorView;

public class NewBookingFragment_ViewBinding implements Unbinder {
  private NewBookingFragment target;

  @UiThread
  public NewBookingFragment_ViewBinding(NewBookingFragment target, View source) {
    this.target = target;

    target.headerPrimaryText = Utils.findRequiredViewAsType(source, R.id.header_new_booking_primary_text, "field 'headerPrimaryText'", TextView.class);
    target.headerSecondaryText = Utils.findRequiredViewAsType(source, R.id.header_new_booking_secondary_text, "field 'headerSecondaryText'", TextView.class);
    target.hotelView = Utils.findRequiredViewAsType(source, R.id.new_booking_hotel_view, "field 'hotelView'", NewBookingSelectorView.class);
    target.destinationView = Utils.findRequiredViewAsType(source, R.id.new_booking_destination_view, "field 'destinationView'", NewBookingSelectorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBookingFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target stops this binder from holding the fragment.
    this.target = null;

    target.headerPrimaryText = null;
    target.headerSecondaryText = null;
    target.hotelView = null;
    target.destinationView = null;
  }
}
