/*
 * An EditTextCustomView that puts the rounded booking input background in place once the parent
 * constructor has run. Each of the four constructors calls initView, so the background is set
 * whichever constructor the inflater or code uses.
 */
package riu.android.app.widgets;

import android.content.Context;
import android.util.AttributeSet;

import riu.android.R;

public class BookingEditText extends EditTextCustomView {

    public BookingEditText(Context context) {
        super(context);
        initView();
    }

    public BookingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookingEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BookingEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Runs after super, so it replaces any background the parent or the XML attributes set.
        setBackgroundResource(R.drawable.booking_input_rounded_background);
    }
}
