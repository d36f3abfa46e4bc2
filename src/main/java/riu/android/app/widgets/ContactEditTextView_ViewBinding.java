/*
 * Binds the parent's views and limits through the superclass constructor, then reads the contact
 * length limit that ContactEditTextView needs during its own initView.
 */
package riu.android.app.widgets;

import android.support.annotation.UiThread;
import android.view.View;

import riu.android.R;

public class ContactEditTextView_ViewBinding extends EditTextCustomView_ViewBinding {

    @UiThread
    public ContactEditTextView_ViewBinding(ContactEditTextView target) {
        this(target, target);
    }

    @UiThread
    public ContactEditTextView_ViewBinding(ContactEditTextView target, View source) {
        super(target, source);

        target.contactInputMaxLength = source.getContext().getResources()
                .getInteger(R.integer.contact_input_max_length);
    }
}
