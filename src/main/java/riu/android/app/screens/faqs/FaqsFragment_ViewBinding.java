/*
 * Finds the pager and tab strip in the fragment's root view and assigns them to the fragment's
 * fields; unbind clears both fields and refuses to run a second time.
 */
package riu.android.app.screens.faqs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

/**
 * findRequiredViewAsType throws if either view is missing from the layout or has another type.
 */
public class FaqsFragment_ViewBinding implements Unbinder {
  private FaqsFragment target;

  @UiThread
  public FaqsFragment_ViewBinding(FaqsFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
  }
}
