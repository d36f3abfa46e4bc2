/*
 * Hosts the booking flow screens. onCreate builds the booking Dagger component, injects fields,
 * binds views and extras, then uses bookingType to ask ScreenDirector for the first screen and set
 * up the toolbar. Child fragments reach back through getComponent, setTitle, the toolbar icon
 * methods and getToolbar. Back presses are handled according to the fragment named by the top
 * back-stack entry, and the activity finishes once the back stack is empty.
 */
package riu.android.app.screens.booking;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import riu.android.R;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.calendar.CalendarFragment;
import riu.android.app.screens.booking.confirmation.BookingConfirmationFragment;
import riu.android.app.screens.booking.detail.BookingDetailFragment;
import riu.android.app.screens.booking.di.BookingComponent;
import riu.android.app.screens.booking.di.DaggerBookingComponent;
import riu.android.app.store.Datastore;
import riu.android.app.widgets.FontRiuTextView;
import riu.android.di.AppModule;
import riu.android.director.ActivityContextOwner;
import riu.android.director.ScreenDirector;
import riu.android.utils.LanguageUtils;
import riu.domain.booking.list.Reserva;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BookingActivity extends AppCompatActivity {

  /**
   * The bookingType values read from the extras. showNextFragment handles these three and does
   * nothing for any other value, leaving no screen shown and the title unset.
   */
  public static final int BOOKING_HOTEL = 0;
  public static final int BOOKING_DESTINATION = 1;
  public static final int BOOKING_DETAIL = 2;

  @Inject ScreenDirector screenDirector;
  @Inject ActivityContextOwner activityContextOwner;
  @Inject LiteralsDatasource literalsDatasource;
  @Inject Datastore datastore;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.toolbar_icon) FontRiuTextView toolbarIcon;

  /**
   * Optional: only the BOOKING_DETAIL branch reads it, passing it to goToBookingDetailScreen, so
   * it may be null for the other types.
   */
  @AutoBundleField(required = false)
  Reserva booking;
  /**
   * Required: binding throws IllegalStateException when the extras lack it.
   */
  @AutoBundleField int bookingType;

  /**
   * Built once in onCreate and handed to child fragments through getComponent, which returns null
   * until onCreate has run.
   */
  private BookingComponent component;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.menu_bar_slide);

    // The component must exist and inject before attach below, because activityContextOwner is one
    // of the injected fields.
    component = DaggerBookingComponent.builder()
        .appModule(new AppModule(getApplication()))
        .build();
    component.inject(this);

    activityContextOwner.attach(this);
    // Runs after setContentView so the toolbar views exist. AutoBundle.bind must come before
    // showNextFragment, which reads bookingType and booking.
    ButterKnife.bind(this);
    AutoBundle.bind(this);

    LanguageUtils.changeApplicationLanguage(getApplicationContext(), datastore);

    initToolbar();
    showNextFragment();
  }

  /**
   * Starts the first screen for bookingType and sets the toolbar to match. The list screens get
   * their title from the loaded literals, while the detail screen shows the message icon instead.
   */
  private void showNextFragment() {
    switch (bookingType){
      case BOOKING_HOTEL:
        screenDirector.goToHotelListScreen();
        setTitle(literalsDatasource.load().hotel);
        break;
      case BOOKING_DESTINATION:
        screenDirector.goToDestinationListScreen();
        setTitle(literalsDatasource.load().destination);
        break;
      case BOOKING_DETAIL:
        screenDirector.goToBookingDetailScreen(booking);
        showToolbarIcon(R.string.fr_icon_message);
        break;
    }
  }

  /**
   * Wraps the base context with Calligraphy so custom fonts apply to views inflated by this
   * activity.
   */
  @Override protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  private void initToolbar() {
    setSupportActionBar(toolbar);
    // Up must be enabled before showMenuIcon, which reads the toolbar's navigation icon.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    showMenuIcon();

    // The navigation button acts as a back press, so it follows the same fragment-specific rules
    // as the hardware back key.
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onBackPressed();
      }
    });
  }

  public void setTitle(String title) {
    toolbarTitle.setText(title);
  }

  public void hideToolbarIcon() {
    toolbarIcon.setVisibility(View.INVISIBLE);
  }

  /**
   * The argument is a string resource id and shadows the field. Each call replaces the click
   * listener, which posts a SendVoucherObject on the default EventBus for its subscribers.
   */
  public void showToolbarIcon(int toolbarIcon) {
    this.toolbarIcon.setVisibility(View.VISIBLE);
    this.toolbarIcon.setText(toolbarIcon);
    this.toolbarIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        EventBus.getDefault().post(new BookingDetailFragment.SendVoucherObject());
      }
    });
  }

  /**
   * Only changes the drawable's alpha. The navigation click listener stays set, so tapping the
   * hidden button still goes back.
   */
  public void hideMenuIcon() {
    toolbar.getNavigationIcon().setAlpha(0);
  }

  public void showMenuIcon() {
    toolbar.getNavigationIcon().setAlpha(255);
  }

  /**
   * On BookingConfirmationFragment the press is ignored. On CalendarFragment, a press with
   * allowGoBack true goes to the fragment, which clears the flag, so the next press pops. For any
   * other fragment the stack pops and the activity finishes when the stack becomes empty. With no
   * current fragment it falls back to goBack.
   */
  @Override public void onBackPressed() {
    Fragment currentFragment = getCurrentFragment();
    if (currentFragment != null) {
      if (!(currentFragment instanceof BookingConfirmationFragment)) {
        if (currentFragment instanceof CalendarFragment) {
          CalendarFragment calendarFragment = (CalendarFragment) currentFragment;

          if (calendarFragment.allowGoBack) {
            calendarFragment.onBackPressed();
          } else {
            goBack();
          }
        } else {
          super.onBackPressed();
          if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
          }
        }
      }
    } else {
      goBack();
    }
  }

  /**
   * Pops the top entry, then finishes if nothing remains. For example, one entry before the press
   * leaves zero and finish is called.
   */
  private void goBack() {
    super.onBackPressed();
    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
      finish();
    }
  }

  /**
   * Uses the top back-stack entry's name as a fragment tag, so it only finds the fragment when
   * that name equals its tag; otherwise it returns null. With an empty stack the index is -1, and
   * if that lookup throws ArrayIndexOutOfBoundsException, null is returned.
   */
  private Fragment getCurrentFragment() {
    Fragment currentFragment = null;
    try {
      FragmentManager fragmentManager = getSupportFragmentManager();
      String fragmentTag =
          fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1)
              .getName();
      currentFragment = fragmentManager.findFragmentByTag(fragmentTag);
    } catch (ArrayIndexOutOfBoundsException e) {
      e.printStackTrace();
    }
    return currentFragment;
  }

  public BookingComponent getComponent() {
    return component;
  }

  public Toolbar getToolbar() {
    return toolbar;
  }
}
