/*
 * Looks up the three views of a news row inside the given source view and writes them into the
 * holder's fields. unbind() reverses this by nulling those fields.
 */
package riu.android.app.screens.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.FontRiuTextView;

public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.ViewHolder target;

  @UiThread
  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // type, naming the quoted field in the message.
    target.container = Utils.findRequiredViewAsType(source, R.id.news_row_container, "field 'container'", ViewGroup.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.news_row_text, "field 'textView'", TextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.news_row_icon, "field 'iconView'", FontRiuTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.ViewHolder target = this.target;
    // Because target is cleared on the next line, a second unbind() throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.textView = null;
    target.iconView = null;
  }
}
