/*
 * Connects LoginFragment's annotated fields to views found under a root view. The login button is
 * wired to onButtonClick and the recover footer text to onButtonRecoverClick, through
 * ButterKnife's debouncing listener, which ignores clicks that follow too quickly after one just
 * handled. unbind reverses all of this: it clears the five view fields, removes both click
 * listeners and drops the fragment reference. A second call throws IllegalStateException.
 */
package riu.android.app.screens.welcome.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.EditTextCustomView;
import riu.android.app.widgets.FontRiuTextView;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View view2131230966;

  private View view2131230906;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type. The quoted text
    // names the field in that error.
    target.userEditText = Utils.findRequiredViewAsType(source, R.id.edittext_login_user_view, "field 'userEditText'", EditTextCustomView.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_password_view, "field 'passwordEditText'", EditTextCustomView.class);
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onButtonClick'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
    // The clickable views are kept in fields so unbind can remove their listeners.
    view2131230966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_text_view, "field 'recoverTextView' and method 'onButtonRecoverClick'");
    target.recoverTextView = Utils.castView(view, R.id.footer_text_view, "field 'recoverTextView'", TextView.class);
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonRecoverClick();
      }
    });
    target.recoverIcon = Utils.findRequiredViewAsType(source, R.id.recover_icon, "field 'recoverIcon'", FontRiuTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // The target reference acts as the bound flag and is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEditText = null;
    target.passwordEditText = null;
    target.loginButton = null;
    target.recoverTextView = null;
    target.recoverIcon = null;

    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
  }
}
