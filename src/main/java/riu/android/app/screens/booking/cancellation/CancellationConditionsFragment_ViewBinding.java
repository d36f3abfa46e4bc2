/*
 * Connects the fragment's three TextView fields to the views in its inflated layout by id, and
 * clears them again on unbind. Construction needs every id to be present with a TextView type, and
 * unbind is allowed only once.
 */
package riu.android.app.screens.booking.cancellation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class CancellationConditionsFragment_ViewBinding implements Unbinder {
  private CancellationConditionsFragment target;

  @UiThread
  public CancellationConditionsFragment_ViewBinding(CancellationConditionsFragment target,
                                                    View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the field
    // description is used in that error message.
    target.bookingConfirmCancel = Utils.findRequiredViewAsType(source, R.id.booking_confirm_cancel, "field 'bookingConfirmCancel'", TextView.class);
    target.bookingConfirmModify = Utils.findRequiredViewAsType(source, R.id.booking_confirm_modify, "field 'bookingConfirmModify'", TextView.class);
    target.bookingConfirmNoShow = Utils.findRequiredViewAsType(source, R.id.booking_confirm_noshow, "field 'bookingConfirmNoShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancellationConditionsFragment target = this.target;
    // Because target is set to null below, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingConfirmCancel = null;
    target.bookingConfirmModify = null;
    target.bookingConfirmNoShow = null;
  }
}
