/*
 * Connects a DestinationExpandableAdapter.ViewHolderGroup to its row views. The constructor fills
 * the holder's name and icon fields from the source view, and unbind sets them back to null.
 */
package riu.android.app.screens.booking.destination.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class DestinationExpandableAdapter$ViewHolderGroup_ViewBinding implements Unbinder {
  private DestinationExpandableAdapter.ViewHolderGroup target;

  @UiThread
  public DestinationExpandableAdapter$ViewHolderGroup_ViewBinding(
      DestinationExpandableAdapter.ViewHolderGroup target, View source) {
    this.target = target;

    // These are optional lookups. An id that is absent from the row leaves the field null rather
    // than throwing, so either holder field may be null.
    target.groupName = Utils.findOptionalViewAsType(source, R.id.group_text, "field 'groupName'", TextView.class);
    target.groupIcon = Utils.findOptionalViewAsType(source, R.id.group_icon, "field 'groupIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationExpandableAdapter.ViewHolderGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running twice.
    this.target = null;

    target.groupName = null;
    target.groupIcon = null;
  }
}
