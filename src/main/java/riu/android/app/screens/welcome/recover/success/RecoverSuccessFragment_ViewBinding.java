/*
 * Looks up the title text, the message text and the confirm button in the fragment's root view and
 * writes them into the fragment's fields. It also sends button clicks to onBackLoginPressed
 * through a debouncing listener. unbind reverses all of this: it nulls the fields, removes the
 * listener and drops both stored references, so it can succeed only once.
 */
package riu.android.app.screens.welcome.recover.success;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import riu.android.R;

/**
 * Binds the fragment's views and the back-to-login click. The binding holds the fragment until
 * unbind is called.
 */
public class RecoverSuccessFragment_ViewBinding implements Unbinder {
  private RecoverSuccessFragment target;

  private View backLoginButtonView;

  @UiThread
  public RecoverSuccessFragment_ViewBinding(final RecoverSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.titleTextView =
        Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleTextView'", TextView.class);
    target.messageTextView =
        Utils.findRequiredViewAsType(source, R.id.info_text_view, "field 'messageTextView'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the error text names
    // both uses.
    view =
        Utils.findRequiredView(source, R.id.confirm_button, "field 'backLoginButton' and method 'onBackLoginPressed'");
    target.backLoginButton = Utils.castView(view, R.id.confirm_button, "field 'backLoginButton'", Button.class);
    // Kept so unbind can still reach the button and remove its listener after the fragment's field
    // is nulled.
    backLoginButtonView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackLoginPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoverSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a second unbind fails on the check above.
    this.target = null;

    target.titleTextView = null;
    target.messageTextView = null;
    target.backLoginButton = null;

    backLoginButtonView.setOnClickListener(null);
    backLoginButtonView = null;
  }
}
