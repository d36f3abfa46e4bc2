/*
 * A label and value pair of TextViews, inflated from view_booking_key_value and bound into fields,
 * with an option to draw the value in the bold font. Callers set the texts through the getters.
 */
package riu.android.app.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import riu.android.R;

public class BookingKeyValueView extends LinearLayout {

    @BindView(R.id.booking_key)
    TextView label;

    @BindView(R.id.booking_value)
    TextView value;

    public BookingKeyValueView(Context context) {
        super(context);
        initView();
    }

    public BookingKeyValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookingKeyValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_booking_key_value, this);
        ButterKnife.bind(this);
    }

    public TextView getLabel() {
        return label;
    }

    public TextView getValue() {
        return value;
    }

    public void setValueAsBold() {
        // Loads the asset named by the font_bold string again on every call.
        // Typeface.createFromAsset throws if that asset is missing, and only the value text
        // changes font; the label keeps its own.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.font_bold));
        value.setTypeface(typeface);
    }
}
