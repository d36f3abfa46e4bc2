/*
 * Connects a BookingsAdapter.ViewHolder to the views inside one row layout. The constructor looks
 * up each required view under source by its id, casts it and stores it in the matching holder
 * field. The quoted field name appears in the error raised when a view is missing or has another
 * type. unbind later sets those same fields back to null.
 */
package riu.android.app.screens.booking.mybookings.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.BookingKeyValueView;

public class BookingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookingsAdapter.ViewHolder target;

  @UiThread
  public BookingsAdapter$ViewHolder_ViewBinding(BookingsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.hotel_row_container, "field 'container'", CardView.class);
    target.selectionContainer = Utils.findRequiredView(source, R.id.hotel_row_selection_container, "field 'selectionContainer'");
    target.image = Utils.findRequiredViewAsType(source, R.id.hotel_row_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.hotel_row_name, "field 'name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.hotel_row_location, "field 'location'", TextView.class);
    target.checkinView = Utils.findRequiredViewAsType(source, R.id.hotel_row_checkin_view, "field 'checkinView'", BookingKeyValueView.class);
    target.checkoutView = Utils.findRequiredViewAsType(source, R.id.hotel_row_checkout_view, "field 'checkoutView'", BookingKeyValueView.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.hotel_row_code_view, "field 'codeView'", BookingKeyValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a holder can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means this binder no longer holds the holder.
    this.target = null;

    target.container = null;
    target.selectionContainer = null;
    target.image = null;
    target.name = null;
    target.location = null;
    target.checkinView = null;
    target.checkoutView = null;
    target.codeView = null;
  }
}
