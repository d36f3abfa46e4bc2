/*
 * ButterKnife binding for MyBookingsFragment. The constructor looks up the list and the footer
 * button in the given root view and writes them into the fragment, and unbind clears them.
 */
package riu.android.app.screens.booking.mybookings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class MyBookingsFragment_ViewBinding implements Unbinder {
  private MyBookingsFragment target;

  @UiThread
  public MyBookingsFragment_ViewBinding(MyBookingsFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.footerButton = Utils.findRequiredViewAsType(source, R.id.footer_button, "field 'footerButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookingsFragment target = this.target;
    // A second unbind finds target already null and throws, so unbinding can happen only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.footerButton = null;
  }
}
