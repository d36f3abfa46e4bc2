/*
 * ButterKnife-generated binding for the form fragment. The constructor looks up the title, the
 * form container and the footer button, failing if any is missing, and routes footer clicks to
 * onClick. unbind clears those fields and the listener, and works only once.
 */
package riu.android.app.screens.wishes.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import riu.android.R;

public class WishListFormFragment_ViewBinding implements Unbinder {
  private WishListFormFragment target;

  /**
   * Holds the footer button so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view2131230905;

  @UiThread
  public WishListFormFragment_ViewBinding(final WishListFormFragment target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", TextView.class);
    target.wishFormContainer = Utils.findRequiredViewAsType(source, R.id.wish_form_container, "field 'wishFormContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.footer_button, "field 'footerButton' and method 'onClick'");
    target.footerButton = Utils.castView(view, R.id.footer_button, "field 'footerButton'", Button.class);
    view2131230905 = view;
    // The debouncing listener drops a click that comes while an earlier one is still being
    // handled, so a double tap sends once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WishListFormFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.wishFormContainer = null;
    target.footerButton = null;

    view2131230905.setOnClickListener(null);
    view2131230905 = null;
  }
}
