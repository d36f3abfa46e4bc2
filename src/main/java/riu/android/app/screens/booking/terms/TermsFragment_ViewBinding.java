/*
 * Binder that fills the scroll view and terms text view fields of a TermsFragment from a given
 * root view and nulls them on unbind.
 */
package riu.android.app.screens.booking.terms;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class TermsFragment_ViewBinding implements Unbinder {
  private TermsFragment target;

  /**
   * Needs the inflated root as source, because a fragment is not itself a View.
   */
  @UiThread
  public TermsFragment_ViewBinding(TermsFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.termsTextView = Utils.findRequiredViewAsType(source, R.id.terms_text, "field 'termsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.termsTextView = null;
  }
}
