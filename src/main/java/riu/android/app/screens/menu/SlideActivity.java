/*
 * Hosts the side-menu screen: a drawer with a list of menu entries, a toolbar title and a logout
 * footer, all driven by SlidePresenter. onCreate builds the injection component, binds the views
 * and hands itself to the presenter, which calls back through the SlideView methods to fill the
 * menu, footer and title. Menu selections reach the presenter from list clicks, from
 * selectMenuEntry and from MenuEntry objects posted on the default EventBus, which the activity
 * listens to between onStart and onDestroy. Back presses and toolbar navigation clicks check the
 * top fragment first, so a contact form holding typed text keeps the drawer shut.
 */
package riu.android.app.screens.menu;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import riu.android.R;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.literals.Literals;
import riu.android.app.screens.contact.ContactFragment;
import riu.android.app.screens.menu.adapter.MenuAdapter;
import riu.android.app.screens.menu.di.DaggerMenuComponent;
import riu.android.app.screens.menu.di.MenuComponent;
import riu.android.app.screens.menu.model.MenuEntry;
import riu.android.app.screens.wishes.data.WishListDataFragment;
import riu.android.app.store.Datastore;
import riu.android.app.widgets.FontRiuTextView;
import riu.android.di.AppModule;
import riu.android.director.ActivityContextOwner;
import riu.android.utils.KeyboardUtils;
import riu.android.utils.LanguageUtils;
import riu.android.widgets.CustomProgressDialog;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SlideActivity extends AppCompatActivity implements SlideView {

	//region INJECT

	@Inject
	SlidePresenter presenter;

	@Inject
	ActivityContextOwner activityContextOwner;

	@Inject
	Datastore datastore;

	//endregion

	private MenuAdapter mAdapter;

	@BindView (R.id.menu_footer_view)
	ViewGroup footerView;

	@BindView (R.id.menu_footer_text)
	TextView footerText;

	@BindView (R.id.menu_footer_icon)
	FontRiuTextView footerIcon;

	@BindView (R.id.nav_view)
	NavigationView navigationView;

	@BindView (R.id.drawer_layout)
	DrawerLayout drawer;

	@BindView (R.id.menu_list)
	RecyclerView menuList;

	@BindView (R.id.toolbar)
	Toolbar toolbar;

	@BindView (R.id.toolbar_title)
	TextView toolbarTitle;

	@BindView (R.id.toolbar_icon)
	FontRiuTextView toolbarIcon;

	/**
	 * Built once in onCreate and returned by getComponent; it is null until onCreate runs.
	 */
	private MenuComponent component;

	/**
	 * hideProgressBar only hides this dialog, so onDestroy dismisses it.
	 */
	private CustomProgressDialog progressDialog;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_slide);

		// Injection has to finish before initPresenter, because the presenter,
		// activityContextOwner and datastore are all used below.
		component = DaggerMenuComponent.builder()
				.appModule(new AppModule(getApplication()))
				.build();
		component.inject(this);
		activityContextOwner.attach(this);

		// Views must be bound before initToolbar and initDrawerLayout, which use toolbar and
		// drawer, and before the presenter calls back into the view fields.
		ButterKnife.bind(this);
		progressDialog = new CustomProgressDialog(this);
		LanguageUtils.changeApplicationLanguage(getApplicationContext(), datastore);
		initToolbar();
		initDrawerLayout(toolbar);
		initPresenter();
	}


	/**
	 * Any MenuEntry posted on the default EventBus arrives here on the main thread and takes the
	 * same path as a list click, so posting the current entry again is ignored by the presenter.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoadMenuEntryEvent(MenuEntry loadMenuEntryEvent)
	{
		presenter.onNavigationItemSelected(loadMenuEntryEvent);
	}

	@Override
	public void onStart() {
		super.onStart();
		// onStart runs each time the activity becomes visible, but onDestroy unregisters only
		// once, so this check prevents a second register call when the activity returns from the
		// background.
		if (!EventBus.getDefault().isRegistered(this))
		{
			EventBus.getDefault().register(this);
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		if (presenter != null)
		{
			presenter.onDroppingView();
		}

		if (progressDialog != null)
		{
			progressDialog.dismiss();
		}

		// Because unregistering happens here and not in onStop, menu events posted while the
		// activity is stopped still trigger navigation.
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void attachBaseContext(Context newBase)
	{
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	private void initDrawerLayout(Toolbar toolbar)
	{
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this,
				drawer,
				toolbar,
				R.string.navigation_drawer_open,
				R.string.navigation_drawer_close)
		{

			@Override
			public void onDrawerClosed(View drawerView)
			{
				super.onDrawerClosed(drawerView);
			}

			@Override
			public void onDrawerOpened(View drawerView)
			{
				super.onDrawerOpened(drawerView);
				// Forcing the slide offset to 0 after opening keeps the toggle icon in its closed
				// state instead of the arrow it would show when fully open.
				super.onDrawerSlide(drawerView, 0);
				KeyboardUtils.hideKeyboardFromCurrentFocus(SlideActivity.this);
			}

			@Override
			public void onDrawerSlide(View drawerView, float slideOffset)
			{
				// The real offset is dropped, so the toggle icon never animates while the drawer
				// is dragged.
				super.onDrawerSlide(drawerView, 0);
			}

		};
		drawer.addDrawerListener(toggle);
		toggle.syncState();
		// This listener replaces the toggle's own click handling, so the toolbar opens the drawer
		// only when allowOpenDrawer agrees.
		toolbar.setNavigationOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (allowOpenDrawer())
				{
					openDrawer();
				}
			}
		});
	}

	/**
	 * Returns false only when the last fragment in the manager is a ContactFragment whose input
	 * holds text, and in that case posts a WishListDataFragment.DummyEventBusClass event instead.
	 * Any exception is caught and the method returns true. For example, with an empty fragment
	 * list, get(-1) throws and the drawer may open.
	 */
	private boolean allowOpenDrawer()
	{
		List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
		if (fragmentList != null)
		{
			try
			{
				Fragment top = fragmentList.get(fragmentList.size() - 1);
				if (top instanceof ContactFragment)
				{
					if (!TextUtils.isEmpty((((ContactFragment) top).getTextFromInput())))
					{
						EventBus.getDefault().post(new WishListDataFragment.DummyEventBusClass());
						return false;
					}
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return true;
	}

	public void openDrawer()
	{
		drawer.openDrawer(GravityCompat.START);
	}


	private void initToolbar()
	{
		setSupportActionBar(toolbar);
	}

	@Override
	public void onBackPressed()
	{
		if (drawer.isDrawerOpen(GravityCompat.START))
		{
			drawer.closeDrawer(GravityCompat.START);
		} else {
			// With one back stack entry left, finish closes the activity. With two or more, the
			// pop happens only if allowOpenDrawer permits, so a contact form with typed text
			// blocks back navigation.
			if (getSupportFragmentManager().getBackStackEntryCount() == 1)
			{
				finish();
			}
			else
			{
				if (allowOpenDrawer())
				{
					super.onBackPressed();
				}
			}
		}
	}

	// region VIEW INTERFACE

	@Override
	public void initPresenter()
	{
		presenter.takeView(this);
		presenter.onLoad(null);
	}

	@Override
	public void initLiterals(Literals literals)
	{
	}

	@Override
	public void initMenuList(List<MenuEntry> menuEntries)
	{
		// The activity is registered only to satisfy the interface; its onNavigationItemSelected
		// returns false, and real selections go through the adapter click listener below.
		navigationView.setNavigationItemSelectedListener(this);

		menuList.setHasFixedSize(true);

		// use a linear layout manager
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		menuList.setLayoutManager(mLayoutManager);

		mAdapter = new MenuAdapter(menuEntries, getApplicationContext());
		mAdapter.setOnItemClickListener(new MenuAdapter.OnItemClickListener()
		{
			@Override
			public void onItemClick(MenuEntry menuEntry)
			{
				presenter.onNavigationItemSelected(menuEntry);
				// The false argument closes the drawer without animation, right after the
				// presenter has switched screens.
				drawer.closeDrawer(GravityCompat.START, false);
			}
		});
		menuList.setAdapter(mAdapter);
	}

	/**
	 * The presenter acts on an id only when it equals MenuEntry.MENU_NUEVA_RESERVA and ignores
	 * every other id.
	 */
	public void selectMenuEntry(int id) {
		presenter.onNavigationItemSelected(id);
	}

	@Override
	public void setMenuEntrySelected(int position)
	{
		if (mAdapter != null)
		{
			mAdapter.setSelectedPosition(position);
		}
	}

	@Override
	public void initFooterView(String buttonText) {
		footerText.setText(buttonText);
		footerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				presenter.onExitPressed();
			}
		});
	}


	@Override
	public void setToolbarTitle(String title) {
		toolbarTitle.setText(title);
	}

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		return false;
	}

	@Override
	public void showProgressBar()
	{
		progressDialog.show();
	}

	@Override
	public void hideProgressBar()
	{
		progressDialog.hide();
	}


	/**
	 * Only the primary button does anything, calling presenter.doLogout; closing the dialog or
	 * tapping its footer leaves the user on the current screen.
	 */
	@Override
	public void showExitDialog(String title, String description, String secondaryButtonText) {
		FullScreenDialog exitDialog = new FullScreenDialog.Builder(this)
				.setupAsLogout(
						title,description,secondaryButtonText
				)
				.build();
		exitDialog.setListener(new FullScreenDialog.Listener() {
			@Override
			public void onPrimaryButtonClick() {
				presenter.doLogout();
			}

			@Override
			public void onCloseButtonClick() {

			}

			@Override
			public void onFooterContainerClick() {

			}
		});
		exitDialog.show();

	}

	// endregion

	public MenuComponent getComponent()
	{
		return component;
	}
}
