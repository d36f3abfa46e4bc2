/*
 * Looks up the title text, the contact input and the footer button in the given root view, stores
 * them on the fragment, and routes footer clicks to the fragment's onClick through a debouncing
 * listener. The button view is also kept in this binding, so unbind can remove its listener after
 * the fragment's own fields have been cleared.
 */
package riu.android.app.screens.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.ContactEditTextView;

/**
 * Wires the contact form's views and footer click handler; unbind() undoes this and may run only
 * once.
 */
public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  /**
   * Kept apart from target.footerButton because unbind nulls that field before it removes the
   * listener.
   */
  private View footerButtonView;

  @UiThread
  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TextView.class);
    target.contactInput = Utils.findRequiredViewAsType(source, R.id.contact_input_view, "field 'contactInput'", ContactEditTextView.class);
    // The button is first found as a plain View and then cast, so a lookup failure's message names
    // both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.footer_button, "field 'footerButton' and method 'onClick'");
    target.footerButton = Utils.castView(view, R.id.footer_button, "field 'footerButton'", Button.class);
    footerButtonView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current click has been
    // handled, so onClick is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.viewTitle = null;
    target.contactInput = null;
    target.footerButton = null;

    // Removing the listener drops the anonymous listener's reference to the fragment it captured.
    footerButtonView.setOnClickListener(null);
    footerButtonView = null;
  }
}
