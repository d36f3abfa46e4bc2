/*
 * Binds and clears BookingActivity's three toolbar views. The constructors look up each id in a
 * root view and assign the typed result to the activity's field, and unbind sets those fields back
 * to null. The single-argument constructor uses the window's decor view as the root.
 */
package riu.android.app.screens.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.FontRiuTextView;

public class BookingActivity_ViewBinding implements Unbinder {
  private BookingActivity target;

  @UiThread
  public BookingActivity_ViewBinding(BookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingActivity_ViewBinding(BookingActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, and the message
    // names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_icon, "field 'toolbarIcon'", FontRiuTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarIcon = null;
  }
}
