/*
 * Binds the fragment's four view fields to views found by id in the given layout, and routes
 * confirm-button clicks to onConfirmButtonPressed. ButterKnife.bind in the fragment creates this
 * binding. unbind clears the fields and the click listener, and it may be called only once.
 */
package riu.android.app.screens.welcome.change;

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

public class ChangePassFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private ChangePassFragment target;

  /**
   * Keeps the confirm button so that unbind can remove its click listener.
   */
  private View view2131230821;

  @UiThread
  public ChangePassFragment_ViewBinding(final ChangePassFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has another type. The string names the field in that
    // error.
    target.newPassEditText = Utils.findRequiredViewAsType(source, R.id.edittext_new_pass_view, "field 'newPassEditText'", EditTextCustomView.class);
    target.repeatPassEditText = Utils.findRequiredViewAsType(source, R.id.edittext_repeat_pass_view, "field 'repeatPassEditText'", EditTextCustomView.class);
    // One lookup serves both the confirmButton field and the click handler.
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onConfirmButtonPressed'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", Button.class);
    view2131230821 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not send two confirm
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonPressed();
      }
    });
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.info_text_view, "field 'infoTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPassEditText = null;
    target.repeatPassEditText = null;
    target.confirmButton = null;
    target.infoTextView = null;

    // Removing the listener stops the button from keeping the fragment reachable after unbind.
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
  }
}
