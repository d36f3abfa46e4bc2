/*
 * Finds the fragment's search view and expandable list inside a given root view and stores them in
 * the fragment's fields; unbind clears those fields again.
 */
package riu.android.app.screens.booking.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.SearchCustomView;

public class DestinationListFragment_ViewBinding implements Unbinder {
  private DestinationListFragment target;

  @UiThread
  public DestinationListFragment_ViewBinding(DestinationListFragment target, View source) {
    this.target = target;

    // Fails with an error that names the field when the id is missing or the view has a different
    // type.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_custom_view, "field 'searchView'", SearchCustomView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'listView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationListFragment target = this.target;
    // Unbinding works once. A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.listView = null;
  }
}
