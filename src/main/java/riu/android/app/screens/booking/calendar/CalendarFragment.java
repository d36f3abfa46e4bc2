/*
 * Shows a month calendar for picking check-in and check-out dates and passes each tap and
 * footer-button press to CalendarPresenter. The presenter calls back through the CalendarView
 * methods to update titles, date labels, decorators, the progress dialog and the footer's enabled
 * state. Dependencies come from the hosting BookingActivity's component, so the fragment only
 * works inside that activity. Optional dates from the arguments seed the presenter, and nested
 * decorators colour the chosen days and the range between them.
 */
package riu.android.app.screens.booking.calendar;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.store.Datastore;
import riu.android.app.widgets.BookingDatesView;
import riu.android.utils.LanguageUtils;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;

import timber.log.Timber;

public class CalendarFragment extends Fragment implements CalendarView {

  /**
   * Read by BookingActivity.onBackPressed. When true, the next back press goes to onBackPressed
   * here; when false, the activity pops the screen.
   */
  public boolean allowGoBack;

  @Inject CalendarPresenter presenter;
  @Inject LiteralsDatasource literalsDatasource;
  @Inject CustomProgressDialog progressDialog;
  @Inject SnackbarManager snackbarManager;
  @Inject Datastore datastore;

  @BindView(R.id.calendarView) MaterialCalendarView calendarView;
  @BindView(R.id.calendar_dates_view) BookingDatesView datesView;
  @BindView(R.id.footer_button) Button footerButton;

  /**
   * Optional dates from the arguments. Either may be null, and both are passed unchanged to the
   * presenter in initPresenter.
   */
  @AutoBundleField(required = false)
  Date checkIn;
  @AutoBundleField(required = false)
  Date checkOut;

  @Nullable @Override public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_calendar, container, false);
    ((BookingActivity) getActivity()).getComponent().inject(this);
    ButterKnife.bind(this, view);
    // Must run before initPresenter so checkIn and checkOut are already set when they are passed
    // to onLoad.
    AutoBundle.bind(this);

    LanguageUtils.changeApplicationLanguage(getContext(), datastore);

    initPresenter();

    return view;
  }

  @Override
  public void onStart() {
    super.onStart();

    // Reset on every start, so after returning to this screen a back press again goes to the
    // presenter first.
    allowGoBack = true;
    setTitleAsCheckIn();
  }

  @Override
  public void setTitleAsCheckIn() {
    ((BookingActivity) getActivity()).setTitle(literalsDatasource.load().calendarCheckinTitle);
  }

  @Override
  public void setTitleAsCheckOut() {
    ((BookingActivity) getActivity()).setTitle(literalsDatasource.load().calendarCheckoutTitle);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Null if onCreateView never ran and injection did not happen.
    if (presenter != null) {
      presenter.dropView(this);
    }
  }

  @Override public void initPresenter() {
    // The view is attached before onLoad so the presenter can call back into it while loading.
    presenter.takeView(this);
    presenter.onLoad(CalendarPresenter.Arguments.build(checkIn, checkOut));
  }

  @Override public void showProgressBar() {
    progressDialog.show();
  }

  @Override public void hideProgressBar() {
    progressDialog.hide();
  }

  @OnClick(R.id.footer_button) public void onClick() {
    presenter.onNextPressed();
  }

  @Override public void enableFooterButton() {
    footerButton.setEnabled(true);
  }

  @Override public void disableFooterButton() {
    footerButton.setEnabled(false);
  }

  @Override public void initLiterals(Literals literals) {
    datesView.getCheckInName().setText(literals.dateFrom);
    datesView.getCheckOutName().setText(literals.dateTo);
    footerButton.setText(literals.next);
  }

  @Override public void initCalendarView(@Nullable Date checkin) {

    // The earliest selectable date is three days from today
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DAY_OF_YEAR, 3);
    Date minDate = calendar.getTime();

    calendarView.setTitleFormatter(new CustomDateFormatTitleFormatter());
    calendarView.state()
        .edit()
        .setCalendarDisplayMode(CalendarMode.MONTHS)
        .setMinimumDate(minDate)
        .commit();

    if (checkin != null) {
      // The second argument is the minimum date (today plus three days), not today, so the month
      // offset is counted from that date's month.
      goToCheckinMonth(checkin, calendar.getTime());
    }

    // Single selection: each tap replaces the widget's selected day, and the stay range is shown
    // only through the decorators added by the presenter.
    calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);

    calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
      @Override
      public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date,
          boolean selected) {
        Timber.d("onDateSelected");
        presenter.onDateSelected(date);
      }
    });
  }

  /**
   * monthDiff is the years apart times 12 plus the month difference. For example, one year apart
   * with months 2 and 10 gives 12 + 2 - 10 = 4, so goToNext runs four times. A check-in month
   * earlier than the reference month gives a negative value, and the loop does not run.
   */
  private void goToCheckinMonth(Date checkIn, Date today) {
    Calendar todayCalendar = new GregorianCalendar();
    todayCalendar.setTime(today);

    Calendar checkinCalendar = new GregorianCalendar();
    checkinCalendar.setTime(checkIn);

    int monthDiff = ((checkinCalendar.get(Calendar.YEAR) - todayCalendar.get(Calendar.YEAR)) * 12)
        + checkinCalendar.get(Calendar.MONTH) - todayCalendar.get(Calendar.MONTH);

    // Page forward month by month until the check-in month is shown
    for (int i = 0; i < monthDiff; i++) {
      calendarView.goToNext();
    }
  }

  @Override public void showCheckInDate(String checkInDate) {
    datesView.getCheckInValue().setText(checkInDate);
  }

  @Override public void showCheckOutDate(String checkOutDate) {
    datesView.getCheckOutValue().setText(checkOutDate);
  }

  /**
   * Removes every decorator, so any marks that should remain must be added again afterwards.
   */
  @Override public void removeDecorators() {
    calendarView.removeDecorators();
  }

  @Override public void addCheckInDateDecorator(CalendarDay day) {
    calendarView.addDecorator(new CheckInDateDecorator(day));
  }

  @Override public void addCheckOutDateDecorator(CalendarDay day) {
    calendarView.addDecorator(new CheckOutDateDecorator(day));
  }

  @Override public void addRangeDateDecorator(CalendarDay checkIn, CalendarDay checkout) {
    calendarView.addDecorator(new RangeDateDecorator(checkIn, checkout));
  }

  @Override public void addInvalidCheckOutDecorator(CalendarDay day) {
    calendarView.addDecorator(new InvalidDateDecorator(day));
  }

  @Override public void showCheckOutInvalidMessage(Literals literals) {
    snackbarManager.showMessage(getView(), literals.calendarInvalidDates, literals.accept);
  }

  /**
   * Handles a back press forwarded by the hosting activity.
   */
  public void onBackPressed() {
    // Cleared before the presenter call, so a following back press on this screen goes to
    // BookingActivity.goBack instead.
    allowGoBack = false;
    presenter.onNextPressed();
  }

  /**
   * Gives every day that CalendarDay.isInRange accepts between dayFrom and dayTo a white
   * background and black text.
   */
  public class RangeDateDecorator implements DayViewDecorator {

    /**
     * Resolved when the decorator is constructed, so the fragment must be attached to a context at
     * that moment.
     */
    private final int color = ContextCompat.getColor(getContext(), R.color.white);
    private CalendarDay dayFrom;
    private CalendarDay dayTo;

    public RangeDateDecorator(CalendarDay dateFrom, CalendarDay dateTo) {
      this.dayFrom = dateFrom;
      this.dayTo = dateTo;
    }

    @Override public boolean shouldDecorate(CalendarDay day) {
      return day.isInRange(dayFrom, dayTo);
    }

    @Override public void decorate(DayViewFacade view) {
      view.setSelectionDrawable(new ColorDrawable(color));
      view.addSpan(new ForegroundColorSpan(Color.BLACK));
    }
  }

  public class CheckInDateDecorator implements DayViewDecorator {

    private CalendarDay day;
    /**
     * Loaded once per decorator when it is created. shouldDecorate matches only the one stored day
     * and never matches when that day is null.
     */
    private final Drawable drawable =
        ContextCompat.getDrawable(getContext(), R.drawable.calendar_checkin_drawable);

    public CheckInDateDecorator(CalendarDay day) {
      this.day = day;
    }

    @Override public boolean shouldDecorate(CalendarDay day) {
      return this.day != null && this.day.equals(day);
    }

    @Override public void decorate(DayViewFacade view) {
      view.setSelectionDrawable(drawable);
    }
  }

  public class CheckOutDateDecorator implements DayViewDecorator {

    private CalendarDay day;
    private final Drawable drawable =
        ContextCompat.getDrawable(getContext(), R.drawable.calendar_checkout_drawable);

    public CheckOutDateDecorator(CalendarDay day) {
      this.day = day;
    }

    @Override public boolean shouldDecorate(CalendarDay day) {
      return this.day != null && this.day.equals(day);
    }

    @Override public void decorate(DayViewFacade view) {
      view.setSelectionDrawable(drawable);
    }
  }

  /**
   * Marks the single rejected check-out day with the same white background and black text as the
   * range decorator.
   */
  public class InvalidDateDecorator implements DayViewDecorator {

    private final int color = ContextCompat.getColor(getContext(), R.color.white);

    private CalendarDay day;

    public InvalidDateDecorator(CalendarDay day) {
      this.day = day;
    }

    @Override public boolean shouldDecorate(CalendarDay day) {
      return this.day != null && this.day.equals(day);
    }

    @Override public void decorate(DayViewFacade view) {
      view.setSelectionDrawable(new ColorDrawable(color));
      view.addSpan(new ForegroundColorSpan(Color.BLACK));
    }
  }

  public class CustomDateFormatTitleFormatter implements TitleFormatter {

    /**
     * "LLLL" gives the standalone full month name, so titles read as a month name followed by a
     * four-digit year. The default locale is taken once, when the formatter is created.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());

    @Override public CharSequence format(CalendarDay day) {
      return dateFormat.format(day.getDate());
    }
  }
}
