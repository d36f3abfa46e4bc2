/*
 * Binds a FAQ row's question and answer TextViews into a FaqsAdapter.ViewHolder by looking each up
 * by id in the row view. findRequiredViewAsType fails if either id is missing or has another type.
 * unbind clears both fields and the target, and a second unbind throws.
 */
package riu.android.app.screens.faqs.tabs.faqslist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class FaqsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaqsAdapter.ViewHolder target;

  @UiThread
  public FaqsAdapter$ViewHolder_ViewBinding(FaqsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.faqQuestion = Utils.findRequiredViewAsType(source, R.id.faq_question, "field 'faqQuestion'", TextView.class);
    target.faqAnswer = Utils.findRequiredViewAsType(source, R.id.faq_answer, "field 'faqAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqsAdapter.ViewHolder target = this.target;
    // target doubles as the still-bound flag, so it is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqQuestion = null;
    target.faqAnswer = null;
  }
}
