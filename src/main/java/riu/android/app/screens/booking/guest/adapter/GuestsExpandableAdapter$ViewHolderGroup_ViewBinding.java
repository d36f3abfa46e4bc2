/*
 * Connects the group-header holder's title and icon TextViews to the views with ids group_text and
 * group_icon, and nulls them on unbind. Both lookups are required, so a layout missing either id
 * fails when the holder is built rather than leaving a null field. A second unbind throws because
 * target is cleared first.
 */
package riu.android.app.screens.booking.guest.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class GuestsExpandableAdapter$ViewHolderGroup_ViewBinding implements Unbinder {
  private GuestsExpandableAdapter.ViewHolderGroup target;

  @UiThread
  public GuestsExpandableAdapter$ViewHolderGroup_ViewBinding(GuestsExpandableAdapter.ViewHolderGroup target,
      View source) {
    this.target = target;

    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_text, "field 'groupName'", TextView.class);
    target.groupIcon = Utils.findRequiredViewAsType(source, R.id.group_icon, "field 'groupIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestsExpandableAdapter.ViewHolderGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupName = null;
    target.groupIcon = null;
  }
}
