/*
 * Connects a DestinationExpandableAdapter.ViewHolderChild to its row views. The constructor fills
 * the holder's two TextView fields from the source view, and unbind sets them back to null so the
 * holder no longer keeps the row's views.
 */
package riu.android.app.screens.booking.destination.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class DestinationExpandableAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private DestinationExpandableAdapter.ViewHolderChild target;

  @UiThread
  public DestinationExpandableAdapter$ViewHolderChild_ViewBinding(
      DestinationExpandableAdapter.ViewHolderChild target, View source) {
    this.target = target;

    // These are required lookups. If either id is missing from the row, or the view found is not a
    // TextView, the call throws instead of leaving the field null.
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_text, "field 'childName'", TextView.class);
    target.childIcon = Utils.findRequiredViewAsType(source, R.id.child_icon, "field 'childIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationExpandableAdapter.ViewHolderChild target = this.target;
    // A second unbind on the same instance fails here, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childName = null;
    target.childIcon = null;
  }
}
