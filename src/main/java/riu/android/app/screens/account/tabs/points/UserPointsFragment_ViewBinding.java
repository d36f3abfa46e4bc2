/*
 * Binds three views of UserPointsFragment from a given root view and clears them on unbind, which
 * may run only once per binding.
 */
package riu.android.app.screens.account.tabs.points;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

/**
 * Binds the points total and the statement list.
 */
public class UserPointsFragment_ViewBinding implements Unbinder {
  private UserPointsFragment target;

  @UiThread
  public UserPointsFragment_ViewBinding(UserPointsFragment target, View source) {
    // Keeping the target lets unbind clear the same fragment's fields later.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type.
    target.userPointsLabel = Utils.findRequiredViewAsType(source, R.id.user_points_label, "field 'userPointsLabel'", TextView.class);
    target.userPointsValue = Utils.findRequiredViewAsType(source, R.id.user_points_value, "field 'userPointsValue'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPointsFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no references to the old view tree.
    target.userPointsLabel = null;
    target.userPointsValue = null;
    target.recyclerView = null;
  }
}
