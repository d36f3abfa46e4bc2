/*
 * Connects a UserPointsAdapter.ViewHolder to its row layout. The constructor looks up four
 * BookingKeyValueView children by ID and stores them in the holder's fields, and unbind clears
 * them again.
 */
package riu.android.app.screens.account.tabs.points.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.BookingKeyValueView;

public class UserPointsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserPointsAdapter.ViewHolder target;

  @UiThread
  public UserPointsAdapter$ViewHolder_ViewBinding(UserPointsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing or its view has another type, and the
    // field name appears in the error message.
    target.extractDateView = Utils.findRequiredViewAsType(source, R.id.extract_date_view, "field 'extractDateView'", BookingKeyValueView.class);
    target.extractPointsChargedView = Utils.findRequiredViewAsType(source, R.id.extract_points_changed_view, "field 'extractPointsChargedView'", BookingKeyValueView.class);
    target.extractPointsTotalView = Utils.findRequiredViewAsType(source, R.id.extract_points_total_view, "field 'extractPointsTotalView'", BookingKeyValueView.class);
    target.extractConceptView = Utils.findRequiredViewAsType(source, R.id.extract_concept_view, "field 'extractConceptView'", BookingKeyValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPointsAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extractDateView = null;
    target.extractPointsChargedView = null;
    target.extractPointsTotalView = null;
    target.extractConceptView = null;
  }
}
