/*
 * A rounded text field made of an EditText and an icon view inflated from a layout, with a mode
 * that sets keyboard type, length limit and font together. setTypeEditText stores the mode that
 * validateInput later checks; the setInputFor* methods alone change only the keyboard type and
 * leave the mode unset. Callers swap the background between the normal and error drawables, and
 * subclasses reach the inner views through the getters.
 */
package riu.android.app.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import riu.android.R;
import riu.android.app.validator.UsernameValidator;
import riu.android.validator.EmailValidator;

public class EditTextCustomView extends LinearLayout {

    @BindView(R.id.edit_text_root)
    LinearLayout editTextRoot;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.edit_text_icon)
    FontRiuTextView iconView;

    @BindInt(R.integer.username_max_length)
    int userMaxLength;

    @BindInt(R.integer.password_max_length)
    int passwordMaxLength;

    @BindInt(R.integer.email_max_length)
    int emailMaxLength;

    /**
     * Null until setTypeEditText is called; validateInput returns false while it stays null.
     */
    private TypeEditText typeEditText;

    public EditTextCustomView(Context context) {
        super(context);
        initView();
    }

    public EditTextCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EditTextCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressLint("NewApi")
    public EditTextCustomView(Context context, AttributeSet attrs,
                              int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_edit_text, this);
        ButterKnife.bind(this);
        setDefaultBackground();
    }

    public void setDefaultBackground() {
        setBackgroundResource(R.drawable.edittext_rounded_background);
    }

    public void setErrorBackground() {
        setBackgroundResource(R.drawable.edittext_rounded_background_error);
    }

    /**
     * Each branch replaces the filter array with one length filter, so calling this twice keeps
     * only the latest limit, and any limit from setMaxLengthForInput is dropped.
     */
    public void setTypeEditText(TypeEditText type) {
        typeEditText = type;
        switch (type) {
            case USERNAME:
                setInputForUsername();
                setMaxLengthForUsername();
                setTypeFace();
                break;

            case PASSWORD:
                setInputForPassword();
                setMaxLengthForPassword();
                setTypeFace();
                break;

            case EMAIL:
                setInputForEmail();
                setMaxLengthForEmail();
                setTypeFace();
                break;
        }
    }

    /**
     * Returns true only for non-empty text that also passes the mode's validator; PASSWORD takes
     * the default branch, so any non-empty password is valid. For example, with mode EMAIL an
     * empty field returns false without calling EmailValidator.
     */
    public boolean validateInput() {
        UsernameValidator usernameValidator;
        EmailValidator emailValidator;
        boolean isValid = false;
        String textValidate = getEditText().getText().toString();

        // The text is read before this check, so editText must be bound even when the mode is
        // unset.
        if (typeEditText == null) {
            return false;
        }

        switch (typeEditText) {
            case USERNAME:
                usernameValidator = new UsernameValidator();
                isValid = !TextUtils.isEmpty(textValidate) && usernameValidator.isValid(textValidate);
                break;

            case EMAIL:
                emailValidator = new EmailValidator();
                isValid = !TextUtils.isEmpty(textValidate) && emailValidator.isValid(textValidate);
                break;

            default:
                isValid = !TextUtils.isEmpty(textValidate);
        }

        return isValid;
    }

    private void setTypeFace() {
        // The asset path comes from the font string resource; Typeface.createFromAsset throws if
        // that asset is missing, and unlike FontRiuTextView nothing here catches it.
        Typeface face = Typeface.createFromAsset(getContext().getAssets(),
                getContext().getString(R.string.font));
        editText.setTypeface(face);
    }

    public void setInputAsNumeric() {
        // Allows a minus sign and a decimal point; it does not change the mode or the length
        // filter.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public void setInputForUsername() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void setInputForEmail() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public void setInputForPassword() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    private void setMaxLengthForUsername() {
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(userMaxLength)});
    }

    private void setMaxLengthForPassword() {
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(passwordMaxLength)});
    }

    private void setMaxLengthForEmail() {
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(emailMaxLength)});
    }

    /**
     * Used by subclasses for limits outside the three modes; like the mode setters, it replaces
     * existing filters rather than adding to them.
     */
    public void setMaxLengthForInput(int len) {
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(len)});
    }

    public EditText getEditText() {
        return editText;
    }

    public FontRiuTextView getIconView() {
        return iconView;
    }

    public LinearLayout getEditTextRoot() {
        return editTextRoot;
    }

    public enum TypeEditText {
        USERNAME, PASSWORD, EMAIL;
    }
}
