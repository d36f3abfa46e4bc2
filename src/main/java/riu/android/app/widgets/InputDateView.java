/*
 * A GuestBirthdayView with a gray background and a rounded input background. Each class's initUI
 * is private, so the parent's runs inside the super constructor and this one runs after it.
 */
package riu.android.app.widgets;

import android.content.Context;
import android.util.AttributeSet;

import riu.android.R;

public class InputDateView extends GuestBirthdayView {
    public InputDateView(Context context) {
        super(context);
        initUI();
    }

    public InputDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public InputDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    private void initUI() {
        setBackgroundResource(R.color.background_gray);
        getInput().setBackgroundResource(R.drawable.booking_input_rounded_background);
    }
}
