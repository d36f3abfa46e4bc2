/*
 * A labelled text input row. It inflates view_booking_input_form, binds the label and a
 * BookingEditText, and sets a gray background. setDefaultBackground and setErrorBackground switch
 * the input between its normal and error drawables, so callers can mark the field without touching
 * its text.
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

public class BookingInputFormView extends LinearLayout {

    @BindView(R.id.form_key)
    TextView label;

    @BindView(R.id.form_input_view)
    BookingEditText input;


    public BookingInputFormView(Context context) {
        super(context);
        initView();
    }

    public BookingInputFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookingInputFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_booking_input_form, this);
        ButterKnife.bind(this);
        // Binding must follow the inflate, so that form_key and form_input_view are found inside
        // this view.
        setBackgroundResource(R.color.background_gray);
    }

    public TextView getLabel() {
        return label;
    }

    public BookingEditText getInput() {
        return input;
    }

    public void setDefaultBackground() {
        // This is the same drawable BookingEditText sets when it is created, so calling this
        // undoes setErrorBackground.
        input.setBackgroundResource(R.drawable.booking_input_rounded_background);
    }

    public void setErrorBackground() {
        input.setBackgroundResource(R.drawable.booking_input_rounded_background_error);
    }
}
