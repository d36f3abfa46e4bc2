/*
 * Decides what the side menu shows and where each selection leads. onLoad needs takeView to have
 * attached the view first; it loads the literals, fills the footer, builds the menu entries and
 * selects the first one. Each selection clears the fragment back stack, asks ScreenDirector for
 * the matching screen, sets the toolbar title and highlights the list row, and skips a repeat of
 * the last selected id. Logout clears the stored session and returns to the login screen.
 */
package riu.android.app.screens.menu;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.menu.interactor.DoUserLogout;
import riu.android.app.screens.menu.model.MenuEntry;
import riu.android.app.store.Datastore;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;

public class SlidePresenter extends Presenter<SlideView, Void> {

	private LiteralsDatasource literalsDatasource;
	private ScreenDirector screenDirector;
	private DoUserLogout doUserLogout;
	private Datastore datastore;

	/**
	 * Id of the last entry handled; the starting value of -1 lets the first selection through
	 * unless an entry uses -1 as its id.
	 */
	private int previousItemId = -1;

	/**
	 * Set in onLoad; the id-based selection and selectMenuEntry read it, so both depend on onLoad
	 * having run.
	 */
	private List<MenuEntry> menuEntries;

	@Inject
	public SlidePresenter(LiteralsDatasource literalsDatasource,
						  ScreenDirector screenDirector,
						  Datastore datastore,
						  DoUserLogout doUserLogout)
	{
		this.literalsDatasource = literalsDatasource;
		this.screenDirector = screenDirector;
		this.datastore = datastore;
		this.doUserLogout = doUserLogout;
	}

	@Override
	public void onLoad(Void args)
	{
		SlideView view = getView();

		Literals literals = literalsDatasource.load();
		view.initLiterals(literals);
		view.initFooterView(literals.logOut);
		menuEntries = MenuEntry.buildMenuEntries(literals);

		// With a null or empty list nothing is shown or selected, so the view keeps a blank menu
		// and no screen is opened.
		if (menuEntries != null && !menuEntries.isEmpty()) {
			view.initMenuList(menuEntries);

			// select first menu item
			onNavigationItemSelected(menuEntries.get(0));
		}
	}

	// only the new booking entry can be selected by id
	public void onNavigationItemSelected(int menuItemId) {
		if (menuItemId == MenuEntry.MENU_NUEVA_RESERVA) {
			onNavigationItemSelected(menuEntries.get(MenuEntry.MENU_NUEVA_RESERVA));
		}
	}

	public void onNavigationItemSelected(MenuEntry menuItemEntry) {

		SlideView view = getView();

		if (menuItemEntry == null){
			return;
		}

		// check if entry is same as previous entry
		// do nothing if same
		if (previousItemId ==  menuItemEntry.getId()) {
			return;
		}

		// set previous to current item
		previousItemId = menuItemEntry.getId();

		// remove all fragments from backstack
		screenDirector.cleanFragmentBackStack();

		// navigate to screen
		goToMenuScreen(menuItemEntry);

		// set title
		view.setToolbarTitle(getMenuTitle(menuItemEntry));

		// set menu item as selected
		selectMenuEntry(menuItemEntry, view);

	}

	private void goToMenuScreen(MenuEntry menuItemEntry) {

		// An id with no matching case opens no screen, but the title, the highlight and
		// previousItemId are still updated.
		switch (menuItemEntry.getId()) {
			case MenuEntry.MENU_PARTNER_CLUB : {
				screenDirector.goToMenuHomeScreen();
				break;
			}
			case MenuEntry.MENU_MIS_RESERVAS : {
				screenDirector.goToMenuMyBookingsScreen();
				break;
			}
			case MenuEntry.MENU_NUEVA_RESERVA : {
				screenDirector.goToMenuNewBookingScreen();
				break;
			}
			case MenuEntry.MENU_MI_CUENTA : {
				screenDirector.goToMenuUserAccountScreen();
				break;
			}
			case MenuEntry.MENU_ACTUALIZAR_PUNTOS : {
				screenDirector.goToMenuUpdatePointsScreen();
				break;
			}
			case MenuEntry.MENU_MIS_DESEOS : {
				screenDirector.goToMenuWishListDataScreen();
				break;
			}
			case MenuEntry.MENU_FAQS : {
				screenDirector.goToMenuFaqsScreen();
				break;
			}
			case MenuEntry.MENU_CONTACTO : {
				screenDirector.goToMenuContactScreen();
				break;
			}
		}

	}

	private void selectMenuEntry(MenuEntry menuItemEntry, SlideView view) {

		// find the position of menu entry
		final int menuEntriesSize = menuEntries.size();
		// Searches by id in list order; the first matching position is highlighted, and an entry
		// missing from the list leaves the highlight unchanged.
		for (int i = 0; i < menuEntriesSize; i++) {
			MenuEntry menuEntry = menuEntries.get(i);
			if (menuEntry.getId() == menuItemEntry.getId()) {
				view.setMenuEntrySelected(i);
				break;
			}
		}

	}

	private String getMenuTitle(MenuEntry menuItemEntry) {

		// override title 'My Wishes' from literals
		if (menuItemEntry.getId() == MenuEntry.MENU_MIS_DESEOS){
			Literals literals = literalsDatasource.load();
			return literals.menuMyWishes;
		} else {
			return menuItemEntry.getName();
		}

	}

	// on exit pressed
	public void onExitPressed() {
		Literals literals = literalsDatasource.load();
		// The exit literal is used both as the dialog title and as its secondary button text.
		getView().showExitDialog(literals.exit, literals.exitMessage, literals.exit);
	}

	// do logout
	public void doLogout() {
		// The session id must be read before it is cleared below, because the logout request needs
		// it.
		String sessionId = datastore.sessionId().get();

		// perform logout
		doUserLogout.execute(sessionId, new Callback<Void>() {
			@Override
			public void onResponse(Call<Void> call, Response<Void> response) {

				// ignore the response

			}

			@Override
			public void onFailure(Call<Void> call, Throwable t) {

				// ignore the response

			}
		});

		// clean session id
		datastore.sessionId().put(null);
		datastore.loginData().put(null);

		// back to login
		screenDirector.goToLoginScreen();
	}

	@Override
    public void onDroppingView() {}

}
