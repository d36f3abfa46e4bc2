/*
 * Connects the nine widget fields of a child-row holder to the views with matching ids in an
 * inflated guest row, then clears them on unbind. Each lookup is optional, so any field whose id
 * is absent from the given layout stays null. An owner row fills only the four owner fields, and
 * an adult row fills only the two adult ones. The constructor binds everything at once. unbind may
 * succeed only once, since it nulls target before clearing the fields.
 */
package riu.android.app.screens.booking.guest.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.BookingInputGuestView;
import riu.android.app.widgets.BookingKeyValueView;
import riu.android.app.widgets.GuestBirthdayView;

public class GuestsExpandableAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private GuestsExpandableAdapter.ViewHolderChild target;

  @UiThread
  public GuestsExpandableAdapter$ViewHolderChild_ViewBinding(GuestsExpandableAdapter.ViewHolderChild target,
      View source) {
    this.target = target;

    // findOptionalViewAsType returns null instead of failing when the id is missing, which lets
    // one holder class serve the owner, adult and child layouts.
    target.ownerNameView = Utils.findOptionalViewAsType(source, R.id.owner_name_view, "field 'ownerNameView'", BookingKeyValueView.class);
    target.ownerCodeView = Utils.findOptionalViewAsType(source, R.id.owner_code_view, "field 'ownerCodeView'", BookingKeyValueView.class);
    target.ownerEmailView = Utils.findOptionalViewAsType(source, R.id.owner_email_view, "field 'ownerEmailView'", BookingInputGuestView.class);
    target.observationsView = Utils.findOptionalViewAsType(source, R.id.owner_observations_view, "field 'observationsView'", BookingInputGuestView.class);
    target.adultNameView = Utils.findOptionalViewAsType(source, R.id.adult_name_view, "field 'adultNameView'", BookingInputGuestView.class);
    target.adultSurnameView = Utils.findOptionalViewAsType(source, R.id.adult_surname_view, "field 'adultSurnameView'", BookingInputGuestView.class);
    target.childNameView = Utils.findOptionalViewAsType(source, R.id.child_name_view, "field 'childNameView'", BookingInputGuestView.class);
    target.childSurnameView = Utils.findOptionalViewAsType(source, R.id.child_surname_view, "field 'childSurnameView'", BookingInputGuestView.class);
    target.childBirthdayView = Utils.findOptionalViewAsType(source, R.id.child_birthday_view, "field 'childBirthdayView'", GuestBirthdayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestsExpandableAdapter.ViewHolderChild target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing fields on
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call hit the check above.
    this.target = null;

    target.ownerNameView = null;
    target.ownerCodeView = null;
    target.ownerEmailView = null;
    target.observationsView = null;
    target.adultNameView = null;
    target.adultSurnameView = null;
    target.childNameView = null;
    target.childSurnameView = null;
    target.childBirthdayView = null;
  }
}
