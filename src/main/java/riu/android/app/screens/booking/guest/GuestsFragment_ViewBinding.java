/*
 * Connects GuestsFragment's three view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind.
 */
package riu.android.app.screens.booking.guest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.screens.booking.guest.views.AcceptTermsView;

public class GuestsFragment_ViewBinding implements Unbinder {
  private GuestsFragment target;

  @UiThread
  public GuestsFragment_ViewBinding(GuestsFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws immediately, naming the field in the
    // message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'listView'", ExpandableListView.class);
    target.footerButton = Utils.findRequiredViewAsType(source, R.id.footer_button, "field 'footerButton'", Button.class);
    target.acceptTermsView = Utils.findRequiredViewAsType(source, R.id.accept_terms_view, "field 'acceptTermsView'", AcceptTermsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestsFragment target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the fragment.
    this.target = null;

    target.listView = null;
    target.footerButton = null;
    target.acceptTermsView = null;
  }
}
