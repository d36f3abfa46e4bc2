/*
 * Connects the fragment's @BindView fields and its onClick handler to views in the inflated
 * layout; ButterKnife.bind in onCreateView leads here. The constructor looks up each id in source
 * and fails when a view is missing or has the wrong type. unbind reverses the work by nulling the
 * fields and removing the click listener, and works only once.
 */
package riu.android.app.screens.wishes.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.BookingAutocompleteTextView;
import riu.android.app.widgets.BookingInputFormView;
import riu.android.app.widgets.InputDateView;

public class WishListDataFragment_ViewBinding implements Unbinder {
  private WishListDataFragment target;

  /**
   * Kept so that unbind can still detach the click listener after the target's fields are cleared.
   */
  private View footerButtonView;

  @UiThread
  public WishListDataFragment_ViewBinding(final WishListDataFragment target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TextView.class);
    target.wishesName = Utils.findRequiredViewAsType(source, R.id.wishes_name, "field 'wishesName'", BookingInputFormView.class);
    target.wishesSurname = Utils.findRequiredViewAsType(source, R.id.wishes_surname, "field 'wishesSurname'", BookingInputFormView.class);
    target.wishesTtoo = Utils.findRequiredViewAsType(source, R.id.wishes_ttoo, "field 'wishesTtoo'", BookingInputFormView.class);
    target.wishesBookingCode = Utils.findRequiredViewAsType(source, R.id.wishes_rpc, "field 'wishesBookingCode'", BookingInputFormView.class);
    target.wishesHotel = Utils.findRequiredViewAsType(source, R.id.wishes_hotel, "field 'wishesHotel'", BookingAutocompleteTextView.class);
    target.wishesCheckin = Utils.findRequiredViewAsType(source, R.id.wishes_checkin, "field 'wishesCheckin'", InputDateView.class);
    target.wishesCheckout = Utils.findRequiredViewAsType(source, R.id.wishes_checkout, "field 'wishesCheckout'", InputDateView.class);
    target.wishesEmailToSend = Utils.findRequiredViewAsType(source, R.id.wishes_email_to_send, "field 'wishesEmailToSend'", BookingInputFormView.class);
    // The footer view is looked up once and serves both the field and the click handler, so the
    // error text for a missing view names both.
    View view = Utils.findRequiredView(source, R.id.footer_button, "field 'footerButton' and method 'onClick'");
    target.footerButton = Utils.castView(view, R.id.footer_button, "field 'footerButton'", Button.class);
    footerButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so
    // rapid taps on the footer do not each call onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WishListDataFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.wishesName = null;
    target.wishesSurname = null;
    target.wishesTtoo = null;
    target.wishesBookingCode = null;
    target.wishesHotel = null;
    target.wishesCheckin = null;
    target.wishesCheckout = null;
    target.wishesEmailToSend = null;
    target.footerButton = null;

    footerButtonView.setOnClickListener(null);
    footerButtonView = null;
  }
}
