/*
 * Connects UserDataFragment to its inflated layout. The constructor looks up the two panel views
 * and the footer TextView by id in the source root, stores them in the fragment's fields, and
 * routes footer clicks to the fragment's onClick. unbind nulls those fields and removes the click
 * listener, and it may run only once per binding.
 */
package riu.android.app.screens.account.tabs.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.screens.account.tabs.data.views.AccountDataCardView;
import riu.android.app.screens.account.tabs.data.views.AccountDataPersonalView;

public class UserDataFragment_ViewBinding implements Unbinder {
  private UserDataFragment target;

  private View accountDataFooterButtonView;

  @UiThread
  public UserDataFragment_ViewBinding(final UserDataFragment target, View source) {
    this.target = target;

    View view;
    // These lookups fail when the id is absent from the layout or the view has a different type,
    // so the layout must define both panels with these classes.
    target.userDataCardView = Utils.findRequiredViewAsType(source, R.id.user_data_card_view, "field 'userDataCardView'", AccountDataCardView.class);
    target.userDataPersonalView = Utils.findRequiredViewAsType(source, R.id.user_data_personal_view, "field 'userDataPersonalView'", AccountDataPersonalView.class);
    // The footer is looked up once, then used both as a typed field and as the click target. The
    // raw reference is kept so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.account_data_footer_button, "field 'accountDataFooterButton' and method 'onClick'");
    target.accountDataFooterButton = Utils.castView(view, R.id.account_data_footer_button, "field 'accountDataFooterButton'", TextView.class);
    accountDataFooterButtonView = view;
    // The debouncing listener drops extra clicks that arrive before the first one is handled, so a
    // single tap cannot flip the panels twice.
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
    UserDataFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than silently run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userDataCardView = null;
    target.userDataPersonalView = null;
    target.accountDataFooterButton = null;

    // Detaching the listener stops it holding a reference to the fragment after unbinding.
    accountDataFooterButtonView.setOnClickListener(null);
    accountDataFooterButtonView = null;
  }
}
