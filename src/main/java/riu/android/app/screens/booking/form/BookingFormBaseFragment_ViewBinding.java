/*
 * Binds BookingFormBaseFragment's @BindView and @BindInt fields to the inflated layout and routes
 * footer button clicks to target.onClick. The constructor looks up every view by id and fails at
 * once if any is missing or has the wrong type. unbind clears those fields and the click listener,
 * and may run only once per binding.
 */
package riu.android.app.screens.booking.form;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.BookingDatesView;
import riu.android.app.widgets.BookingInputFormView;
import riu.android.app.widgets.BookingKeyValueView;
import riu.android.app.widgets.BookingSelectorItemView;
import riu.android.app.widgets.FontRiuTextView;

public class BookingFormBaseFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a second unbind call is detected.
   */
  private BookingFormBaseFragment target;

  /**
   * Keeps the footer button itself so unbind can remove its listener after target.footerButton has
   * been cleared.
   */
  private View view2131230905;

  @UiThread
  public BookingFormBaseFragment_ViewBinding(final BookingFormBaseFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view has another type.
    target.keyValueView = Utils.findRequiredViewAsType(source, R.id.booking_key_value_view, "field 'keyValueView'", BookingKeyValueView.class);
    target.datesView = Utils.findRequiredViewAsType(source, R.id.booking_dates_view, "field 'datesView'", BookingDatesView.class);
    target.adultsSelectorView = Utils.findRequiredViewAsType(source, R.id.booking_selector_adults, "field 'adultsSelectorView'", BookingSelectorItemView.class);
    target.childrenSelectorView = Utils.findRequiredViewAsType(source, R.id.booking_selector_children, "field 'childrenSelectorView'", BookingSelectorItemView.class);
    target.childrenAgesContainer = Utils.findRequiredViewAsType(source, R.id.booking_children_ages_container, "field 'childrenAgesContainer'", ViewGroup.class);
    target.pointsSummaryView = Utils.findRequiredViewAsType(source, R.id.booking_points_view, "field 'pointsSummaryView'", BookingKeyValueView.class);
    target.pointsInputView = Utils.findRequiredViewAsType(source, R.id.booking_input_form_view, "field 'pointsInputView'", BookingInputFormView.class);
    // Fetched as a plain View first so the same reference gets both the typed field and the click
    // listener. That is why the description names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.footer_button, "field 'footerButton' and method 'onClick'");
    target.footerButton = Utils.castView(view, R.id.footer_button, "field 'footerButton'", Button.class);
    view2131230905 = view;
    // The debouncing listener collapses rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.bookingModifyInfoContainer = Utils.findRequiredViewAsType(source, R.id.booking_modify_info_container, "field 'bookingModifyInfoContainer'", LinearLayout.class);
    target.bookingDetailImage = Utils.findRequiredViewAsType(source, R.id.booking_detail_image, "field 'bookingDetailImage'", ImageView.class);
    target.bookingCodeLabel = Utils.findRequiredViewAsType(source, R.id.booking_code_label, "field 'bookingCodeLabel'", TextView.class);
    target.bookingCode = Utils.findRequiredViewAsType(source, R.id.booking_code, "field 'bookingCode'", TextView.class);
    target.bookingDetailCodeContainer = Utils.findRequiredViewAsType(source, R.id.booking_detail_code_container, "field 'bookingDetailCodeContainer'", LinearLayout.class);
    target.hotelDetailName = Utils.findRequiredViewAsType(source, R.id.hotel_detail_name, "field 'hotelDetailName'", TextView.class);
    target.hotelDetailLocation = Utils.findRequiredViewAsType(source, R.id.hotel_detail_location, "field 'hotelDetailLocation'", TextView.class);
    target.hotelInfoButton = Utils.findRequiredViewAsType(source, R.id.hotel_info_button, "field 'hotelInfoButton'", FontRiuTextView.class);
    target.bookingDetailUserDataView = Utils.findRequiredViewAsType(source, R.id.booking_detail_user_data_view, "field 'bookingDetailUserDataView'", BookingKeyValueView.class);
    target.bookingDetailRpcCodeView = Utils.findRequiredViewAsType(source, R.id.booking_detail_rpc_code_view, "field 'bookingDetailRpcCodeView'", BookingKeyValueView.class);

    // The integers come from the source view's context, so its resource qualifiers decide the
    // values.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.maxLengthPoints = res.getInteger(R.integer.booking_max_length_points);
    target.maxLengthAgeChildren = res.getInteger(R.integer.booking_max_length_age_children);
  }

  /**
   * Any subclass binding that overrides unbind must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookingFormBaseFragment target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field reads null, which is what onCalendarEvent's datesView check
    // guards against.
    target.keyValueView = null;
    target.datesView = null;
    target.adultsSelectorView = null;
    target.childrenSelectorView = null;
    target.childrenAgesContainer = null;
    target.pointsSummaryView = null;
    target.pointsInputView = null;
    target.footerButton = null;
    target.bookingModifyInfoContainer = null;
    target.bookingDetailImage = null;
    target.bookingCodeLabel = null;
    target.bookingCode = null;
    target.bookingDetailCodeContainer = null;
    target.hotelDetailName = null;
    target.hotelDetailLocation = null;
    target.hotelInfoButton = null;
    target.bookingDetailUserDataView = null;
    target.bookingDetailRpcCodeView = null;

    // Removing the listener drops the button's reference to the fragment, so the fragment can be
    // collected.
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
  }
}
