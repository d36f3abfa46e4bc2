package riu.android.app.screens.booking.hotel.availability.room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.FontRiuTextView;

/**
 * Binds the dialog's close icon and room list. The dialog passes its window's decor view as
 * source, and sets the close click listener itself.
 */
public class HotelRoomSelectionDialog_ViewBinding implements Unbinder {
  private HotelRoomSelectionDialog target;

  @UiThread
  public HotelRoomSelectionDialog_ViewBinding(HotelRoomSelectionDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type.
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_close_view, "field 'closeView'", FontRiuTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelRoomSelectionDialog target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeView = null;
    target.recyclerView = null;
  }
}
