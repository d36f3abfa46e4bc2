/*
 * Wires and clears the view fields of a SearchCustomView: the constructor looks up both views by
 * id in the source and assigns them to the target, and unbind sets them back to null.
 */
package riu.android.app.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class SearchCustomView_ViewBinding implements Unbinder {
  private SearchCustomView target;

  @UiThread
  public SearchCustomView_ViewBinding(SearchCustomView target) {
    // The widget serves as its own source, which fits because it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public SearchCustomView_ViewBinding(SearchCustomView target, View source) {
    this.target = target;

    target.input = Utils.findRequiredViewAsType(source, R.id.view_search_input, "field 'input'", EditText.class);
    target.viewSearchClose = Utils.findRequiredViewAsType(source, R.id.view_search_close, "field 'viewSearchClose'", FontRiuTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCustomView target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.viewSearchClose = null;
  }
}
