/*
 * A labelled autocomplete input row. It inflates view_booking_autocomplete_textview into itself,
 * binds the label, the AutoCompleteTextView and an icon, and gives itself a gray background.
 * Callers configure each part through the getters.
 */
package riu.android.app.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import riu.android.R;

public class BookingAutocompleteTextView extends LinearLayout {

    @BindView(R.id.form_key)
    TextView label;

    @BindView(R.id.edit_text)
    AutoCompleteTextView editText;

    @BindView(R.id.edit_text_icon)
    FontRiuTextView iconView;

    public BookingAutocompleteTextView(Context context) {
        super(context);
        initView();
    }

    public BookingAutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookingAutocompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_booking_autocomplete_textview, this);
        // Binding must come after the inflate, because the bound ids live in the inflated layout.
        ButterKnife.bind(this);
        setBackgroundResource(R.color.background_gray);
    }

    public TextView getLabel() {
        return label;
    }

    public AutoCompleteTextView getEditText() {
        return editText;
    }

    public FontRiuTextView getIconView() {
        return iconView;
    }

    public void setMaxLengthForInput(int maxLength) {
        // Replaces every filter on the field with this one length limit, so any earlier filter,
        // including one from android:maxLength in the layout, is dropped; with 10, typed or pasted
        // text is cut at ten characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

}
