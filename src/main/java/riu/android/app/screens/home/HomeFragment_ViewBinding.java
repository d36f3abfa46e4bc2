/*
 * Looks up the home layout's data card, news title and news list by id in the source view and
 * stores them in the HomeFragment. Each lookup fails at bind time if its id is missing or the view
 * has another type. unbind nulls the three fields and the stored target, and throws if called
 * twice.
 */
package riu.android.app.screens.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.screens.home.widget.UserDataCardView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.myDataCardView = Utils.findRequiredViewAsType(source, R.id.my_data_cardview, "field 'myDataCardView'", UserDataCardView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'newsTitle'", TextView.class);
    target.newsList = Utils.findRequiredViewAsType(source, R.id.news_list, "field 'newsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail instead of touching a fragment whose
    // views were already released.
    this.target = null;

    target.myDataCardView = null;
    target.newsTitle = null;
    target.newsList = null;
  }
}
