/*
 * Shows a check-in and check-out pair, each as a name text and a value text, by inflating
 * view_booking_dates into itself and binding the four TextViews. It sets no texts itself; callers
 * fill them through the getters after construction.
 */
package riu.android.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import riu.android.R;

public class BookingDatesView extends LinearLayout {

    /**
     * The date_from ids hold the check-in pair and the date_to ids hold the check-out pair.
     */
    @BindView(R.id.date_from_key)
    TextView checkInName;

    @BindView(R.id.date_from_value)
    TextView checkInValue;

    @BindView(R.id.date_to_key)
    TextView checkOutName;

    @BindView(R.id.date_to_value)
    TextView checkOutValue;

    public BookingDatesView(Context context) {
        super(context);
        initView();
    }

    public BookingDatesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookingDatesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_booking_dates, this);
        // Binding depends on the inflate above having added the layout's views to this container.
        ButterKnife.bind(this);
    }

    public TextView getCheckInName() {
        return checkInName;
    }

    public TextView getCheckInValue() {
        return checkInValue;
    }

    public TextView getCheckOutName() {
        return checkOutName;
    }

    public TextView getCheckOutValue() {
        return checkOutValue;
    }

}
