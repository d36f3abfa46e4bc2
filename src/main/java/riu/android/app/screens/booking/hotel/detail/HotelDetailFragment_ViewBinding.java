/*
 * Connects the HotelDetailFragment's eight view fields to the views of its inflated layout and
 * disconnects them later. The constructor resolves each id under the source view and stores the
 * result on the fragment; unbind nulls every one of those fields and may run only once.
 */
package riu.android.app.screens.booking.hotel.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class HotelDetailFragment_ViewBinding implements Unbinder {
  private HotelDetailFragment target;

  @UiThread
  public HotelDetailFragment_ViewBinding(HotelDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class, so the layout must
    // hold all eight ids.
    target.image = Utils.findRequiredViewAsType(source, R.id.hotel_detail_image, "field 'image'", ImageView.class);
    target.available = Utils.findRequiredViewAsType(source, R.id.hotel_detail_available, "field 'available'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.hotel_detail_name, "field 'name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.hotel_detail_location, "field 'location'", TextView.class);
    target.pension = Utils.findRequiredViewAsType(source, R.id.hotel_detail_pension, "field 'pension'", TextView.class);
    target.taxes = Utils.findRequiredViewAsType(source, R.id.hotel_detail_taxes, "field 'taxes'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.hotel_detail_description, "field 'description'", TextView.class);
    // separator is kept as a plain View, so no class check applies to it.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than touch a fragment already
    // released.
    this.target = null;

    target.image = null;
    target.available = null;
    target.name = null;
    target.location = null;
    target.pension = null;
    target.taxes = null;
    target.description = null;
    target.separator = null;
  }
}
