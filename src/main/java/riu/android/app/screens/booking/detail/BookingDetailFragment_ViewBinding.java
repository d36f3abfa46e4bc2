/*
 * Connects the views of a booking detail layout to the matching fields of a BookingDetailFragment
 * and later disconnects them. The constructor looks up each view by resource id under a root view
 * and stores it on the fragment. unbind sets all of those fields back to null and detaches this
 * binding, so it can run once per construction.
 */
package riu.android.app.screens.booking.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.BookingDatesView;
import riu.android.app.widgets.BookingKeyValueView;
import riu.android.app.widgets.FontRiuTextView;

public class BookingDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null means the bindings were already
   * cleared.
   */
  private BookingDetailFragment target;

  /**
   * Must run on the UI thread with a root view that contains every id below, since each lookup is
   * required.
   */
  @UiThread
  public BookingDetailFragment_ViewBinding(BookingDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view is not of the given class;
    // the quoted field name is used only in that error message.
    target.dateView = Utils.findRequiredViewAsType(source, R.id.booking_detail_dates, "field 'dateView'", BookingDatesView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.booking_detail_image, "field 'image'", ImageView.class);
    // The name and location fields come from ids prefixed hotel_detail rather than booking_detail,
    // so the layout must provide those hotel ids as well.
    target.name = Utils.findRequiredViewAsType(source, R.id.hotel_detail_name, "field 'name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.hotel_detail_location, "field 'location'", TextView.class);
    target.pension = Utils.findRequiredViewAsType(source, R.id.booking_detail_pension, "field 'pension'", TextView.class);
    target.userDataView = Utils.findRequiredViewAsType(source, R.id.booking_detail_user_data_view, "field 'userDataView'", BookingKeyValueView.class);
    target.rpcCodeView = Utils.findRequiredViewAsType(source, R.id.booking_detail_rpc_code_view, "field 'rpcCodeView'", BookingKeyValueView.class);
    target.roomView = Utils.findRequiredViewAsType(source, R.id.booking_detail_room_view, "field 'roomView'", BookingKeyValueView.class);
    target.adultsView = Utils.findRequiredViewAsType(source, R.id.booking_detail_adults_view, "field 'adultsView'", BookingKeyValueView.class);
    target.childrenView = Utils.findRequiredViewAsType(source, R.id.booking_detail_children_view, "field 'childrenView'", BookingKeyValueView.class);
    target.pointsView = Utils.findRequiredViewAsType(source, R.id.booking_detail_points_view, "field 'pointsView'", BookingKeyValueView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.booking_detail_price_view, "field 'priceView'", BookingKeyValueView.class);
    target.editLabel = Utils.findRequiredViewAsType(source, R.id.booking_detail_edit_label, "field 'editLabel'", TextView.class);
    target.editContainer = Utils.findRequiredViewAsType(source, R.id.booking_detail_edit_container, "field 'editContainer'", LinearLayout.class);
    target.bookingCodeLabel = Utils.findRequiredViewAsType(source, R.id.booking_code_label, "field 'bookingCodeLabel'", TextView.class);
    target.bookingCode = Utils.findRequiredViewAsType(source, R.id.booking_code, "field 'bookingCode'", TextView.class);
    target.bookingDetailCodeContainer = Utils.findRequiredViewAsType(source, R.id.booking_detail_code_container, "field 'bookingDetailCodeContainer'", LinearLayout.class);
    // The hotel info button is bound as a custom text view type, not as a Button, so the layout
    // element must be of that class.
    target.hotelInfoButton = Utils.findRequiredViewAsType(source, R.id.hotel_info_button, "field 'hotelInfoButton'", FontRiuTextView.class);
    target.footerButton = Utils.findRequiredViewAsType(source, R.id.footer_button, "field 'footerButton'", Button.class);
    target.bookingDetailPriceContainer = Utils.findRequiredViewAsType(source, R.id.booking_detail_price_container, "field 'bookingDetailPriceContainer'", LinearLayout.class);
    target.bookingPriceSpace = Utils.findRequiredViewAsType(source, R.id.booking_price_space, "field 'bookingPriceSpace'", Space.class);
    target.bookingTermsSpace = Utils.findRequiredViewAsType(source, R.id.booking_terms_space, "field 'bookingTermsSpace'", Space.class);
    target.termsLabel = Utils.findRequiredViewAsType(source, R.id.terms_label, "field 'termsLabel'", TextView.class);
    target.termsContainer = Utils.findRequiredViewAsType(source, R.id.terms_container, "field 'termsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so it can be cleared first; a second call then finds null and
    // throws instead of repeating the work.
    BookingDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the fragment from holding the old view hierarchy after its
    // view is destroyed; each field set in the constructor must also be cleared here.
    target.dateView = null;
    target.image = null;
    target.name = null;
    target.location = null;
    target.pension = null;
    target.userDataView = null;
    target.rpcCodeView = null;
    target.roomView = null;
    target.adultsView = null;
    target.childrenView = null;
    target.pointsView = null;
    target.priceView = null;
    target.editLabel = null;
    target.editContainer = null;
    target.bookingCodeLabel = null;
    target.bookingCode = null;
    target.bookingDetailCodeContainer = null;
    target.hotelInfoButton = null;
    target.footerButton = null;
    target.bookingDetailPriceContainer = null;
    target.bookingPriceSpace = null;
    target.bookingTermsSpace = null;
    target.termsLabel = null;
    target.termsContainer = null;
  }
}
