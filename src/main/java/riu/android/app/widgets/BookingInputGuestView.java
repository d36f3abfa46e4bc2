/*
 * A BookingInputFormView variant with a white background, a guest-specific rounded input drawable,
 * text kept in the case typed, and Next as the keyboard action. Its initView runs after the
 * parent's, so these settings replace the parent's gray background and input drawable.
 */
package riu.android.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import riu.android.R;

public class BookingInputGuestView extends BookingInputFormView {

    public BookingInputGuestView(Context context) {
        super(context);
        initView();
    }

    public BookingInputGuestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookingInputGuestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundResource(R.color.white);
        // The inherited setDefaultBackground still restores the booking drawable, not this guest
        // one.
        getInput().setBackgroundResource(R.drawable.guest_input_rounded_background);

        getInput().getEditText().setAllCaps(false);

        setImeOptionAsNext();
    }

    public void setImeOptionAsNext() {
        getInput().getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * Done replaces Next, which the constructors set as the default keyboard action.
     */
    public void setImeOptionAsDone() {
        getInput().getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

}
