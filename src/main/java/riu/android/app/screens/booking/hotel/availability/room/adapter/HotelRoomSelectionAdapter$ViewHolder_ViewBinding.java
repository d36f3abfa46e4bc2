/*
 * Binds the four row views of a room-selection list item into a
 * HotelRoomSelectionAdapter.ViewHolder and releases them again. The constructor looks each view up
 * by id under the given root view and assigns it to the holder's field; unbind nulls those same
 * fields and may be called only once per binding.
 */
package riu.android.app.screens.booking.hotel.availability.room.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.BookingKeyValueView;

public class HotelRoomSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotelRoomSelectionAdapter.ViewHolder target;

  @UiThread
  public HotelRoomSelectionAdapter$ViewHolder_ViewBinding(HotelRoomSelectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is absent from the row layout or
    // the view is not of the requested class, so the row layout must contain all four ids.
    target.container = Utils.findRequiredViewAsType(source, R.id.hotel_row_container, "field 'container'", ViewGroup.class);
    target.hotelRowRoomView = Utils.findRequiredViewAsType(source, R.id.hotel_row_room_view, "field 'hotelRowRoomView'", BookingKeyValueView.class);
    target.hotelRowPension = Utils.findRequiredViewAsType(source, R.id.hotel_row_pension, "field 'hotelRowPension'", TextView.class);
    target.hotelRowPriceView = Utils.findRequiredViewAsType(source, R.id.hotel_row_price_view, "field 'hotelRowPriceView'", BookingKeyValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelRoomSelectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.hotelRowRoomView = null;
    target.hotelRowPension = null;
    target.hotelRowPriceView = null;
  }
}
