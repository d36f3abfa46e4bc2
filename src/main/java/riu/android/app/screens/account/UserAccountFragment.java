/*
 * Builds a three-tab account screen. On the first onCreateView it inflates the tab layout, has the
 * hosting activity's component inject the presenter, progress dialog and literals source, binds
 * views, and then registers with the presenter. The presenter's onLoad calls back initTabsView,
 * which attaches a pager adapter: the adapter creates the points, data and password tab fragments
 * and titles them from the loaded literals. The inflated root is cached, so the whole setup runs
 * once per fragment instance. The presenter is released in onDestroy.
 */
package riu.android.app.screens.account;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.account.tabs.data.UserDataFragment;
import riu.android.app.screens.account.tabs.password.AccountChangePassFragment;
import riu.android.app.screens.account.tabs.points.UserPointsFragment;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.utils.KeyboardUtils;
import riu.android.widgets.CustomProgressDialog;

public class UserAccountFragment extends Fragment implements UserAccountView {

    @BindView(R.id.container)
    ViewPager viewPager;

    @Inject
    UserAccountPresenter presenter;

    @Inject
    CustomProgressDialog progressDialog;

    @BindView(R.id.tabs)
    TabLayout tabs;

    @Inject
    LiteralsDatasource literalsDatasource;

    /**
     * Non-null means inflation, injection, binding and presenter setup have already run for this
     * instance.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Returning the cached root skips re-inflation and keeps takeView and onLoad from running
        // a second time when the fragment's view is requested again.
        if (view != null) {
            return view;
        }

        view = inflater.inflate(R.layout.fragment_tabs, container, false);
        ((SlideActivity) getActivity()).getComponent().inject(this);
        // Binding needs the inflated root so R.id.container and R.id.tabs resolve. Both this and
        // the injection above must come before initPresenter, because onLoad calls initTabsView,
        // which uses viewPager, tabs and literalsDatasource.
        ButterKnife.bind(this, view);
        AutoBundle.bind(this);
        initPresenter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null if the fragment is destroyed before onCreateView ever injected it.
        if (presenter != null) {
            presenter.dropView(this);
        }
    }

    @Override
    public void initPresenter() {
        // takeView must come first, because onLoad reads getView and throws when no view is
        // attached.
        presenter.takeView(this);
        presenter.onLoad(null);
    }

    @Override
    public void showProgressBar() {
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        progressDialog.hide();
    }

    @Override
    public void initTabsView() {
        // The child fragment manager keeps the tab fragments owned by this fragment rather than by
        // the activity.
        AccountPagerAdapter adapter = new AccountPagerAdapter(getChildFragmentManager());

        viewPager.setAdapter(adapter);
        // A limit of 3 pages on each side, with only 3 pages in total, keeps every tab alive once
        // it is created, so switching tabs never destroys one.
        viewPager.setOffscreenPageLimit(3);
        // The tab count and labels come from the adapter's getCount and getPageTitle.
        tabs.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any tab change hides the soft keyboard, so a keyboard opened on one page does
                // not stay over the next.
                KeyboardUtils.hideKeyboardFromCurrentFocus(getActivity());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * An inner, non-static class so that getPageTitle can reach the fragment's literalsDatasource.
     */
    private class AccountPagerAdapter extends FragmentStatePagerAdapter {

        public AccountPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0, 1 and 2 map to points, data and password. Any other position falls back
            // to points, although getCount limits positions to 0 through 2.
            switch (position) {
                case (0):
                    return new UserPointsFragment();
                case (1):
                    return new UserDataFragment();
                case (2):
                    return new AccountChangePassFragment();
                default:
                    return new UserPointsFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Literals are reloaded on every title request; positions outside 0 through 2 get an
            // empty title.
            Literals literals = literalsDatasource.load();
            switch (position) {
                case (0):
                    return literals.points;
                case (1):
                    return literals.data;
                case (2):
                    return literals.password;
                default:
                    return "";
            }
        }

        @Override
        public int getCount() {
            // Must agree with the cases in getItem and getPageTitle, so adding a tab means
            // changing all three.
            return 3;
        }
    }
}
