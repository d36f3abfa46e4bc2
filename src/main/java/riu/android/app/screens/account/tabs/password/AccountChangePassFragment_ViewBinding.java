/*
 * Connects AccountChangePassFragment's @BindView fields and its @OnClick handler to the views
 * found under a root view, using ButterKnife helpers. The constructor fails if any required id is
 * missing or has the wrong type. unbind clears the fields and the click listener, and may run only
 * once.
 */
package riu.android.app.screens.account.tabs.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.BookingInputFormView;

public class AccountChangePassFragment_ViewBinding implements Unbinder {
  private AccountChangePassFragment target;

  /**
   * Holds the footer button so unbind can remove its click listener.
   */
  private View view2131230905;

  @UiThread
  public AccountChangePassFragment_ViewBinding(final AccountChangePassFragment target, View source) {
    this.target = target;

    View view;
    target.changePassTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'changePassTitle'", TextView.class);
    target.changePassOld = Utils.findRequiredViewAsType(source, R.id.change_pass_old, "field 'changePassOld'", BookingInputFormView.class);
    target.changePassNew = Utils.findRequiredViewAsType(source, R.id.change_pass_new, "field 'changePassNew'", BookingInputFormView.class);
    target.changePassConfirm = Utils.findRequiredViewAsType(source, R.id.change_pass_confirm, "field 'changePassConfirm'", BookingInputFormView.class);
    // The footer is looked up once and used both as the footerButton field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.footer_button, "field 'footerButton' and method 'onClick'");
    target.footerButton = Utils.castView(view, R.id.footer_button, "field 'footerButton'", Button.class);
    view2131230905 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onClick, and so doConfirmPasswordChange, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountChangePassFragment target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePassTitle = null;
    target.changePassOld = null;
    target.changePassNew = null;
    target.changePassConfirm = null;
    target.footerButton = null;

    view2131230905.setOnClickListener(null);
    view2131230905 = null;
  }
}
