/*
 * Connects a MenuAdapter.ViewHolder to the icon and text views of one row and later disconnects
 * them: the constructor fills the holder's two fields from the row, and unbind clears them and the
 * held target once.
 */
package riu.android.app.screens.menu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.FontRiuTextView;

public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.ViewHolder target;

  @UiThread
  public MenuAdapter$ViewHolder_ViewBinding(MenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at once if the row has no view with this id or the view is not of the stated type, and
    // names the field in the error message.
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.menu_row_icon, "field 'mIconView'", FontRiuTextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.menu_row_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconView = null;
    target.mTextView = null;
  }
}
