/*
 * Connects RecoverFragment's fields and click handlers to views found in a layout root, using
 * Butter Knife. The constructor looks up five views by id and keeps the two clickable ones. It
 * attaches debounced listeners that call onButtonClick and onBackPressed. unbind reverses all of
 * this.
 */
package riu.android.app.screens.welcome.recover;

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

public class RecoverFragment_ViewBinding implements Unbinder {
  private RecoverFragment target;

  private View recoverButtonView;

  private View backViewClick;

  @UiThread
  public RecoverFragment_ViewBinding(final RecoverFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout and the fields must match.
    target.userEditText =
        Utils.findRequiredViewAsType(
            source, R.id.edittext_recover_user_view, "field 'userEditText'", EditTextCustomView.class);
    target.emailEditText =
        Utils.findRequiredViewAsType(
            source, R.id.edittext_email_view, "field 'emailEditText'", EditTextCustomView.class);
    view =
        Utils.findRequiredView(source, R.id.recover_button, "field 'recoverButton' and method 'onButtonClick'");
    target.recoverButton = Utils.castView(view, R.id.recover_button, "field 'recoverButton'", Button.class);
    // The clickable views are kept in their own fields so that unbind can remove their listeners
    // after the fragment's references are cleared.
    recoverButtonView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick();
      }
    });
    target.infoTextView =
        Utils.findRequiredViewAsType(source, R.id.info_text_view, "field 'infoTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.footer_text_view, "field 'backView' and method 'onBackPressed'");
    target.backView = Utils.castView(view, R.id.footer_text_view, "field 'backView'", TextView.class);
    backViewClick = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoverFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEditText = null;
    target.emailEditText = null;
    target.recoverButton = null;
    target.infoTextView = null;
    target.backView = null;

    // Removing the listeners keeps the views from holding the anonymous listener classes, which
    // reference the fragment.
    recoverButtonView.setOnClickListener(null);
    recoverButtonView = null;
    backViewClick.setOnClickListener(null);
    backViewClick = null;
  }
}
