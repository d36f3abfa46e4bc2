/*
 * Connects the fragment's nine view fields to views found by id in the inflated layout and routes
 * the footer button's clicks to the fragment's onClick. The constructor does all lookups at once
 * and fails if a view is missing or has the wrong type. unbind nulls those fields and removes the
 * click listener, and may run only once for each binding.
 */
package riu.android.app.screens.booking.confirmation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import riu.android.R;

public class BookingConfirmationFragment_ViewBinding implements Unbinder {
  private BookingConfirmationFragment target;

  /**
   * Holds the footer button found in the constructor so unbind can remove the listener from that
   * same view.
   */
  private View view2131230905;

  @UiThread
  public BookingConfirmationFragment_ViewBinding(final BookingConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // requested class; the description string names the field in that error.
    target.bookingConfirmDoneTitle = Utils.findRequiredViewAsType(source, R.id.booking_confirm_done_title, "field 'bookingConfirmDoneTitle'", TextView.class);
    target.bookingConfirmDoneInfo = Utils.findRequiredViewAsType(source, R.id.booking_confirm_done_info, "field 'bookingConfirmDoneInfo'", TextView.class);
    target.bookingConfirmCodeLabel = Utils.findRequiredViewAsType(source, R.id.booking_confirm_code_label, "field 'bookingConfirmCodeLabel'", TextView.class);
    target.bookingConfirmCodeValue = Utils.findRequiredViewAsType(source, R.id.booking_confirm_code_value, "field 'bookingConfirmCodeValue'", TextView.class);
    target.bookingConfirmPriceLabel = Utils.findRequiredViewAsType(source, R.id.booking_confirm_price_label, "field 'bookingConfirmPriceLabel'", TextView.class);
    target.bookingConfirmPriceValue = Utils.findRequiredViewAsType(source, R.id.booking_confirm_price_value, "field 'bookingConfirmPriceValue'", TextView.class);
    target.termsLabel = Utils.findRequiredViewAsType(source, R.id.terms_label, "field 'termsLabel'", TextView.class);
    target.termsContainer = Utils.findRequiredViewAsType(source, R.id.terms_container, "field 'termsContainer'", LinearLayout.class);
    // The footer button is fetched as a plain View first because it backs both a field and the
    // click method, then cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.footer_button, "field 'footerButton' and method 'onClick'");
    target.footerButton = Utils.castView(view, R.id.footer_button, "field 'footerButton'", Button.class);
    view2131230905 = view;
    // DebouncingOnClickListener lets rapid repeated taps through only once, so a quick double tap
    // does not open the booking detail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingConfirmationFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.bookingConfirmDoneTitle = null;
    target.bookingConfirmDoneInfo = null;
    target.bookingConfirmCodeLabel = null;
    target.bookingConfirmCodeValue = null;
    target.bookingConfirmPriceLabel = null;
    target.bookingConfirmPriceValue = null;
    target.termsLabel = null;
    target.termsContainer = null;
    target.footerButton = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
  }
}
