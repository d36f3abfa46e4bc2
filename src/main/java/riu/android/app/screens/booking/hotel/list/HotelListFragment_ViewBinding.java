package riu.android.app.screens.booking.hotel.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.SearchCustomView;

/**
 * Binds the hotel list and its search bar from the inflated layout.
 */
public class HotelListFragment_ViewBinding implements Unbinder {
  private HotelListFragment target;

  @UiThread
  public HotelListFragment_ViewBinding(HotelListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_custom_view, "field 'searchView'", SearchCustomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchView = null;
  }
}
