/*
 * ButterKnife binder for EditTextCustomView and the base of ContactEditTextView_ViewBinding. It
 * fills the three child views and the three length limits from the source view's resources; unbind
 * clears only the views.
 */
package riu.android.app.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class EditTextCustomView_ViewBinding implements Unbinder {

    private EditTextCustomView target;

    @UiThread
    public EditTextCustomView_ViewBinding(EditTextCustomView target) {
        this(target, target);
    }

    /**
     * source is the view searched for the ids; the one-argument constructor passes the target
     * itself, since the custom view inflates its layout into itself.
     */
    @UiThread
    public EditTextCustomView_ViewBinding(EditTextCustomView target, View source) {
        this.target = target;

        target.editTextRoot = Utils.findRequiredViewAsType(source, R.id.edit_text_root, "field 'editTextRoot'", LinearLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        target.iconView = Utils.findRequiredViewAsType(source, R.id.edit_text_icon, "field 'iconView'", FontRiuTextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        target.userMaxLength =  res.getInteger(R.integer.username_max_length);
        target.passwordMaxLength = res.getInteger(R.integer.password_max_length);
        target.emailMaxLength = res.getInteger(R.integer.email_max_length);
    }

    /**
     * Marked CallSuper so a subclass binder that overrides unbind still clears these fields; a
     * second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditTextCustomView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextRoot = null;
        target.editText = null;
        target.iconView = null;
    }
}
