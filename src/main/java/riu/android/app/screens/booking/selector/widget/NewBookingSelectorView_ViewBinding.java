/*
 * Binder that fills the four child-view fields of a NewBookingSelectorView from a source view and
 * nulls them on unbind. The first unbind clears target, so a second unbind throws
 * IllegalStateException.
 */
package riu.android.app.screens.booking.selector.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.FontRiuTextView;

public class NewBookingSelectorView_ViewBinding implements Unbinder {
  private NewBookingSelectorView target;

  /**
   * Uses the target as its own source, which fits a view that inflated its children into itself.
   */
  @UiThread
  public NewBookingSelectorView_ViewBinding(NewBookingSelectorView target) {
    this(target, target);
  }

  /**
   * Each lookup fails if the id is missing or the view has the wrong type, and the quoted field
   * name goes into the message.
   */
  @UiThread
  public NewBookingSelectorView_ViewBinding(NewBookingSelectorView target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.new_booking_selector_container, "field 'container'", ViewGroup.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.new_booking_selector_icon, "field 'icon'", FontRiuTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.new_booking_selector_name, "field 'name'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.new_booking_selector_info, "field 'info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBookingSelectorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.icon = null;
    target.name = null;
    target.info = null;
  }
}
