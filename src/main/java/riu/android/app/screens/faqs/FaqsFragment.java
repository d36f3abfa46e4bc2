/*
 * Shows the FAQ screen as a swipeable pager of three pages with a tab strip above it. On the first
 * onCreateView the fragment inflates its layout, takes its fields from the SlideActivity's
 * component, binds views and arguments, then registers with FaqsPresenter, whose onLoad calls back
 * into initTabsView to build the pager. The inner adapter creates each page from literals loaded
 * when that page is needed and records which page is on screen. Tab reselection uses that record
 * to scroll the page to the top, and every page change hides the soft keyboard.
 */
package riu.android.app.screens.faqs;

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
import riu.android.app.screens.booking.terms.TermsFragment;
import riu.android.app.screens.booking.terms.TermsFragmentAutoBundle;
import riu.android.app.screens.faqs.tabs.faqslist.FaqsListFragment;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.utils.KeyboardUtils;
import riu.android.widgets.CustomProgressDialog;

/**
 * Hosts the three FAQ tabs (questions, conditions, privacy) in a ViewPager. The pages live on this
 * fragment's child FragmentManager, so they go away with it when the menu section is replaced.
 */
public class FaqsFragment extends Fragment implements FaqsView {

    /**
     * The annotated fields are package-private because ButterKnife and Dagger assign them directly
     * from their generated classes.
     */
    @BindView(R.id.container)
    ViewPager viewPager;

    @Inject
    FaqsPresenter presenter;

    @Inject
    CustomProgressDialog progressDialog;

    @BindView(R.id.tabs)
    TabLayout tabs;

    @Inject
    LiteralsDatasource literalsDatasource;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The first inflated view is kept and returned on later calls, so injection, binding and
        // the presenter load run once per fragment instance.
        if (view != null) {
            return view;
        }

        view = inflater.inflate(R.layout.fragment_tabs, container, false);
        ((SlideActivity) getActivity()).getComponent().inject(this);
        ButterKnife.bind(this, view);
        // Arguments are bound before initPresenter, so they are in place when the presenter loads.
        AutoBundle.bind(this);
        initPresenter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is still null if the fragment is destroyed before onCreateView injected it.
        if (presenter != null) {
            presenter.dropView(this);
        }
    }

    @Override
    public void initPresenter() {
        // takeView must come first because onLoad throws when it finds no view.
        presenter.takeView(this);
        // FaqsPresenter takes Void data, so null is the only value to pass.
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
        // A child FragmentManager is used because the pages are fragments nested inside this
        // fragment.
        final FaqsPagerAdapter adapter = new FaqsPagerAdapter(getChildFragmentManager());

        viewPager.setAdapter(adapter);
        // The limit of 3 covers the other 2 pages from any position (for example, from page 0
        // pages 1 and 2 are within reach), so no page is destroyed while swiping between the
        // three.
        viewPager.setOffscreenPageLimit(3);
        // The adapter is set before this call because setupWithViewPager reads the tab titles from
        // it.
        tabs.setupWithViewPager(viewPager);

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the open tab again scrolls its page back to the top.
                Fragment current = adapter.getCurrentFragment();
                // currentFragment is null until setPrimaryItem first runs, and instanceof is false
                // for null, so an early reselect does nothing.
                if (current instanceof FaqsListFragment) {
                    ((FaqsListFragment) current).scrollToTop();
                } else if (current instanceof TermsFragment) {
                    ((TermsFragment) current).scrollToTop();
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs on every selection, whether it came from a swipe or from a tab tap.
                KeyboardUtils.hideKeyboardFromCurrentFocus(getActivity());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Page order must agree across getItem, getPageTitle and getCount.
     */
    private class FaqsPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The page the pager shows, as reported by setPrimaryItem.
         */
        private Fragment currentFragment;

        public FaqsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter calls getItem only when it has no instance for that
            // position, so literals are loaded once for each page it creates.
            Literals literals = literalsDatasource.load();
            switch (position) {
                // Position 1 is the conditions document and 2 the privacy document; 0 and any
                // position out of range give the FAQ list. These must line up with getPageTitle (0
                // FAQs, 1 conditions, 2 privacy).
                case (1):
                    return TermsFragmentAutoBundle.builder(literals.documentacionCondicionesRpc).build();
                case (2):
                    return TermsFragmentAutoBundle.builder(literals.documentacionPrivacidadRpc).build();
                case (0):
                default:
                    return new FaqsListFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Literals literals = literalsDatasource.load();
            switch (position) {
                case (0):
                    return literals.menuFAQs;
                case (1):
                    return literals.faqCondicionesTitle;
                case (2):
                    return literals.faqPrivacidadTitle;
                default:
                    // Out-of-range positions get an empty title, while getItem gives them the FAQ
                    // list.
                    return "";
            }
        }

        @Override
        public int getCount() {
            // Must equal the number of cases handled in getItem and getPageTitle.
            return 3;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The object passed in is the one instantiateItem returned, which is a fragment from
            // getItem or one restored from saved state, so the cast below holds.
            super.setPrimaryItem(container, position, object);
            currentFragment = (Fragment) object;
        }

        Fragment getCurrentFragment() {
            return currentFragment;
        }
    }
}
