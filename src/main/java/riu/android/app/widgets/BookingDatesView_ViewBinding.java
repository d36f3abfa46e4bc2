/*
 * Looks up the four date TextViews of a BookingDatesView by id, stores them in its fields, and
 * clears them on unbind. The date_from ids feed the check-in fields and the date_to ids feed the
 * check-out fields. A missing or wrongly typed view makes the lookup throw.
 */
package riu.android.app.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class BookingDatesView_ViewBinding implements Unbinder {
  private BookingDatesView target;

  @UiThread
  public BookingDatesView_ViewBinding(BookingDatesView target) {
    // The widget serves as both the target and the root that is searched.
    this(target, target);
  }

  @UiThread
  public BookingDatesView_ViewBinding(BookingDatesView target, View source) {
    this.target = target;

    target.checkInName = Utils.findRequiredViewAsType(source, R.id.date_from_key, "field 'checkInName'", TextView.class);
    target.checkInValue = Utils.findRequiredViewAsType(source, R.id.date_from_value, "field 'checkInValue'", TextView.class);
    target.checkOutName = Utils.findRequiredViewAsType(source, R.id.date_to_key, "field 'checkOutName'", TextView.class);
    target.checkOutValue = Utils.findRequiredViewAsType(source, R.id.date_to_value, "field 'checkOutValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingDatesView target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkInName = null;
    target.checkInValue = null;
    target.checkOutName = null;
    target.checkOutValue = null;
  }
}
