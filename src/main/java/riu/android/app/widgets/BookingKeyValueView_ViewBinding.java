/*
 * Binds BookingKeyValueView's label and value to booking_key and booking_value within a source
 * view, and clears them on unbind. The lookups throw if either view is missing or is not a
 * TextView.
 */
package riu.android.app.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class BookingKeyValueView_ViewBinding implements Unbinder {
  private BookingKeyValueView target;

  @UiThread
  public BookingKeyValueView_ViewBinding(BookingKeyValueView target) {
    this(target, target);
  }

  @UiThread
  public BookingKeyValueView_ViewBinding(BookingKeyValueView target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.booking_key, "field 'label'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.booking_value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingKeyValueView target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.value = null;
  }
}
