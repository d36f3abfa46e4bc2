/*
 * Wires AcceptTermsView's label and icon fields to the views with ids terms_label and terms_icon,
 * and clears them on unbind.
 */
package riu.android.app.screens.booking.guest.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.FontRiuTextView;

public class AcceptTermsView_ViewBinding implements Unbinder {
  private AcceptTermsView target;

  @UiThread
  public AcceptTermsView_ViewBinding(AcceptTermsView target) {
    // The view is its own root, so it serves as both target and search source.
    this(target, target);
  }

  @UiThread
  public AcceptTermsView_ViewBinding(AcceptTermsView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.label = Utils.findRequiredViewAsType(source, R.id.terms_label, "field 'label'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.terms_icon, "field 'icon'", FontRiuTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptTermsView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.icon = null;
  }
}
