/*
 * Fills BookingInputFormView's label and input from form_key and form_input_view, with the input
 * required to be a BookingEditText, and nulls both on unbind. A lookup throws on a missing or
 * mistyped view.
 */
package riu.android.app.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class BookingInputFormView_ViewBinding implements Unbinder {
  private BookingInputFormView target;

  @UiThread
  public BookingInputFormView_ViewBinding(BookingInputFormView target) {
    this(target, target);
  }

  @UiThread
  public BookingInputFormView_ViewBinding(BookingInputFormView target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.form_key, "field 'label'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.form_input_view, "field 'input'", BookingEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingInputFormView target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.input = null;
  }
}
