/*
 * Connects CustomCheckedTextView's label and icon fields to child_text and child_icon inside a
 * source view, and clears them on unbind. The one-argument constructor searches the widget itself.
 * A lookup fails when the view is missing or has another type.
 */
package riu.android.app.screens.wishes.form.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.FontRiuTextView;

public class CustomCheckedTextView_ViewBinding implements Unbinder {
  private CustomCheckedTextView target;

  @UiThread
  public CustomCheckedTextView_ViewBinding(CustomCheckedTextView target) {
    this(target, target);
  }

  @UiThread
  public CustomCheckedTextView_ViewBinding(CustomCheckedTextView target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.child_text, "field 'label'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.child_icon, "field 'icon'", FontRiuTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomCheckedTextView target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.icon = null;
  }
}
