/*
 * Connects ValorationFragment's @BindView fields and click handlers to the views of an inflated
 * layout, and undoes that on unbind. The constructor looks up each id in source, casts it to the
 * field's type and assigns it. A missing or wrongly typed view throws, with the quoted field name
 * in the message. The edit container and the footer button also get click listeners that forward
 * to onClick and onFooterButtonClick. Those two views are kept in fields so unbind can remove the
 * listeners. After unbind every bound field on the fragment is null, and a second unbind throws.
 */
package riu.android.app.screens.booking.valoration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.BookingDatesView;
import riu.android.app.widgets.BookingKeyValueView;

public class ValorationFragment_ViewBinding implements Unbinder {
  private ValorationFragment target;

  /**
   * Holds the edit container so unbind can detach its click listener.
   */
  private View view2131230778;

  /**
   * Holds the footer button so unbind can detach its click listener.
   */
  private View view2131230905;

  @UiThread
  public ValorationFragment_ViewBinding(final ValorationFragment target, View source) {
    this.target = target;

    View view;
    target.dateView = Utils.findRequiredViewAsType(source, R.id.booking_detail_dates, "field 'dateView'", BookingDatesView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.booking_detail_image, "field 'image'", ImageView.class);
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
    // Looked up untyped first because the same view serves both as the editContainer field and as
    // the click target.
    view = Utils.findRequiredView(source, R.id.booking_detail_edit_container, "field 'editContainer' and method 'onClick'");
    target.editContainer = Utils.castView(view, R.id.booking_detail_edit_container, "field 'editContainer'", LinearLayout.class);
    view2131230778 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap calls
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_button, "field 'footerButton' and method 'onFooterButtonClick'");
    target.footerButton = Utils.castView(view, R.id.footer_button, "field 'footerButton'", Button.class);
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFooterButtonClick();
      }
    });
    target.termsContainer = Utils.findRequiredViewAsType(source, R.id.terms_container, "field 'termsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValorationFragment target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.footerButton = null;
    target.termsContainer = null;

    // Removing the listeners drops their reference to the fragment, so the views no longer call
    // into it after unbind.
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
  }
}
