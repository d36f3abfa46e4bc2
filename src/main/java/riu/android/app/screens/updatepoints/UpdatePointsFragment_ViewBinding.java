/*
 * Connects an UpdatePointsFragment to the views in its inflated layout, and later releases them.
 * The constructor finds each required view in the source hierarchy and stores it in the matching
 * field of the fragment. It also sends clicks on the footer button to the fragment's onClick. A
 * later unbind call clears every one of those assignments and removes the click listener, after
 * which the binding can't be reused.
 */
package riu.android.app.screens.updatepoints;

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

public class UpdatePointsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind sets it to null, which also marks the binding as
     * spent.
     */
    private UpdatePointsFragment target;

    /**
     * Keeps the footer button so unbind can remove the click listener attached here.
     */
    private View view2131230905;

    @UiThread
    public UpdatePointsFragment_ViewBinding(final UpdatePointsFragment target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout or the view has another type,
        // Utils.findRequiredViewAsType throws an IllegalStateException that quotes the field
        // description, so a layout mismatch fails at binding time.
        target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TextView.class);
        target.updatePointsRpcCode = Utils.findRequiredViewAsType(source, R.id.update_points_rpc_code, "field 'updatePointsRpcCode'", BookingInputFormView.class);
        target.updatePointsBookingCode = Utils.findRequiredViewAsType(source, R.id.update_points_booking_code, "field 'updatePointsBookingCode'", BookingInputFormView.class);
        target.updatePointsTtoo = Utils.findRequiredViewAsType(source, R.id.update_points_ttoo, "field 'updatePointsTtoo'", BookingInputFormView.class);
        target.updatePointsHotel = Utils.findRequiredViewAsType(source, R.id.update_points_hotel, "field 'updatePointsHotel'", BookingAutocompleteTextView.class);
        target.updatePointsCheckin = Utils.findRequiredViewAsType(source, R.id.update_points_checkin, "field 'updatePointsCheckin'", InputDateView.class);
        target.updatePointsCheckout = Utils.findRequiredViewAsType(source, R.id.update_points_checkout, "field 'updatePointsCheckout'", InputDateView.class);
        target.updatePointsPax = Utils.findRequiredViewAsType(source, R.id.update_points_pax, "field 'updatePointsPax'", BookingInputFormView.class);
        target.updatePointsName = Utils.findRequiredViewAsType(source, R.id.update_points_name, "field 'updatePointsName'", BookingInputFormView.class);
        target.updatePointsSurname = Utils.findRequiredViewAsType(source, R.id.update_points_surname, "field 'updatePointsSurname'", BookingInputFormView.class);
        // The footer button is fetched once as a plain View because it serves both a field and a
        // click handler; the cast to Button is a separate step.
        view = Utils.findRequiredView(source, R.id.footer_button, "field 'footerButton' and method 'onClick'");
        target.footerButton = Utils.castView(view, R.id.footer_button, "field 'footerButton'", Button.class);
        view2131230905 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again, so
        // a quick double tap calls onClick only once.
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
        UpdatePointsFragment target = this.target;
        // A second unbind call ends here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the fragment outlive its view hierarchy without keeping the old
        // views alive.
        target.viewTitle = null;
        target.updatePointsRpcCode = null;
        target.updatePointsBookingCode = null;
        target.updatePointsTtoo = null;
        target.updatePointsHotel = null;
        target.updatePointsCheckin = null;
        target.updatePointsCheckout = null;
        target.updatePointsPax = null;
        target.updatePointsName = null;
        target.updatePointsSurname = null;
        target.footerButton = null;

        // Removing the listener breaks the path from the button back to the fragment through the
        // anonymous click handler.
        view2131230905.setOnClickListener(null);
        view2131230905 = null;
    }
}
