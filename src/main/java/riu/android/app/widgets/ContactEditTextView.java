/*
 * A multi-line, fixed-height contact text box built on EditTextCustomView, with top-left text, an
 * edit icon and a length limit from resources. Its initView runs after the parent constructor has
 * inflated and bound the layout. ButterKnife.bind there picks this class's binder, so
 * contactInputMaxLength is already set when initView reads it.
 */
package riu.android.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import butterknife.BindInt;

import riu.android.R;

public class ContactEditTextView extends EditTextCustomView {

    @BindInt(R.integer.contact_input_max_length)
    int contactInputMaxLength;

    public ContactEditTextView(Context context) {
        super(context);
        initView();
    }

    public ContactEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ContactEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        setBackgroundResource(R.drawable.booking_input_rounded_background);
        getEditTextRoot().setGravity(Gravity.TOP | Gravity.LEFT);

        int defaultPadding = getResources().getDimensionPixelSize(R.dimen.default_padding);
        getEditTextRoot().setPadding(2 * defaultPadding, defaultPadding, defaultPadding, defaultPadding);

        // Replaces the input filters, so a later setTypeEditText call would swap this limit for
        // the type's own.
        setMaxLengthForInput(contactInputMaxLength);

        getEditText().setSingleLine(false);
        getEditText().setMaxLines(100);
        getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        getEditText().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.contact_input_view_height)));
        getEditText().setGravity(Gravity.TOP | Gravity.LEFT);

        getIconView().setGravity(Gravity.TOP | Gravity.LEFT);
        getIconView().setText(R.string.fr_icon_edit);
    }
}
