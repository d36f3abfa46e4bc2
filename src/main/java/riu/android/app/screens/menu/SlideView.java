/*
 * Lists the calls SlidePresenter makes on its screen; extending
 * NavigationView.OnNavigationItemSelectedListener lets SlideActivity register itself on its
 * navigation view directly.
 */
package riu.android.app.screens.menu;

import android.support.design.widget.NavigationView;

import java.util.List;

import riu.android.app.literals.Literals;
import riu.android.app.screens.menu.model.MenuEntry;
import riu.android.base.mvp.BaseView;

public interface SlideView extends BaseView, NavigationView.OnNavigationItemSelectedListener {
    void initLiterals(Literals literals);
    void initMenuList(List<MenuEntry> menuEntries);
    /**
     * The position is an index into the list last passed to initMenuList.
     */
    void setMenuEntrySelected(int position);
    void initFooterView(String buttonText);
    void setToolbarTitle(String title);
    void showExitDialog(String title, String description, String secondaryButtonText);
}
