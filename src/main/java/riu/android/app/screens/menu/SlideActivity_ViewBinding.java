/*
 * Looks up the nine @BindView fields of SlideActivity by resource id and assigns them, then clears
 * them in unbind. The activity's ButterKnife.bind(this) in onCreate leads here, which is why it
 * must follow setContentView: the lookups search an already inflated view tree.
 */
package riu.android.app.screens.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.FontRiuTextView;

public class SlideActivity_ViewBinding implements Unbinder {
  private SlideActivity target;

  @UiThread
  public SlideActivity_ViewBinding(SlideActivity target) {
    // Without an explicit source view, the window's decor view is searched, and it holds the
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SlideActivity_ViewBinding(SlideActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout change fails here rather than showing up later as a null
    // field.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.menuList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'menuList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_icon, "field 'toolbarIcon'", FontRiuTextView.class);
    target.footerView = Utils.findRequiredViewAsType(source, R.id.menu_footer_view, "field 'footerView'", ViewGroup.class);
    target.footerText = Utils.findRequiredViewAsType(source, R.id.menu_footer_text, "field 'footerText'", TextView.class);
    target.footerIcon = Utils.findRequiredViewAsType(source, R.id.menu_footer_icon, "field 'footerIcon'", FontRiuTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlideActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws
    // IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.drawer = null;
    target.menuList = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarIcon = null;
    target.footerView = null;
    target.footerText = null;
    target.footerIcon = null;
  }
}
