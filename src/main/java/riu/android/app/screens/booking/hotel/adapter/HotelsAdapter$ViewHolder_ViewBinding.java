/*
 * Looks up the fourteen subviews of one hotel row under the given root and stores them in the
 * HotelsAdapter.ViewHolder's package-visible fields. unbind sets the same fourteen fields back to
 * null and drops the holder reference. Only a two-argument constructor exists, so the caller must
 * supply the row's root view, as the ViewHolder constructor does with its item view.
 */
package riu.android.app.screens.booking.hotel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.BookingKeyValueView;
import riu.android.app.widgets.FontRiuTextView;

public class HotelsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotelsAdapter.ViewHolder target;

  @UiThread
  public HotelsAdapter$ViewHolder_ViewBinding(HotelsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // stated class; the quoted string names the field in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.hotel_row_container, "field 'container'", CardView.class);
    // Plain View fields use findRequiredView, which checks presence only and casts nothing.
    target.selectionContainer = Utils.findRequiredView(source, R.id.hotel_row_selection_container, "field 'selectionContainer'");
    target.unavailableLayer = Utils.findRequiredView(source, R.id.hotel_row_unavailable_layer, "field 'unavailableLayer'");
    target.image = Utils.findRequiredViewAsType(source, R.id.hotel_row_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.hotel_row_name, "field 'name'", TextView.class);
    target.infoIcon = Utils.findRequiredViewAsType(source, R.id.hotel_row_info, "field 'infoIcon'", FontRiuTextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.hotel_row_location, "field 'location'", TextView.class);
    target.pension = Utils.findRequiredViewAsType(source, R.id.hotel_row_pension, "field 'pension'", TextView.class);
    target.roomView = Utils.findRequiredViewAsType(source, R.id.hotel_row_room_view, "field 'roomView'", BookingKeyValueView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.hotel_row_price_view, "field 'priceView'", BookingKeyValueView.class);
    target.unavailableView = Utils.findRequiredViewAsType(source, R.id.hotel_row_unavailable, "field 'unavailableView'", TextView.class);
    target.nextView = Utils.findRequiredView(source, R.id.next_view, "field 'nextView'");
    target.roomSelectionView = Utils.findRequiredViewAsType(source, R.id.hotel_row_room_selection, "field 'roomSelectionView'", ViewGroup.class);
    target.roomSelectionLabel = Utils.findRequiredViewAsType(source, R.id.hotel_row_room_selection_label, "field 'roomSelectionLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelsAdapter.ViewHolder target = this.target;
    // Clearing twice throws; this.target is nulled first so the binding itself holds no reference
    // to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any method call through these holder fields throws NullPointerException until
    // a new binding sets them again.
    target.container = null;
    target.selectionContainer = null;
    target.unavailableLayer = null;
    target.image = null;
    target.name = null;
    target.infoIcon = null;
    target.location = null;
    target.pension = null;
    target.roomView = null;
    target.priceView = null;
    target.unavailableView = null;
    target.nextView = null;
    target.roomSelectionView = null;
    target.roomSelectionLabel = null;
  }
}
