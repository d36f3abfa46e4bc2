/*
 * Drives the check-in and check-out picker. onLoad fills the view and any preset stay, and
 * onDateSelected moves between picking a check-in day and a check-out day. onNextPressed publishes
 * the chosen pair on the default EventBus and leaves the screen. Every tap reads and updates
 * checkInSelection, checkInDate and checkOutDate, and the view is only told what to show.
 */
package riu.android.app.screens.booking.calendar;

import android.support.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.calendar.ui.CalendarEvent;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.android.utils.Constants;
import riu.android.utils.DateUtils;

public class CalendarPresenter extends Presenter<CalendarView, CalendarPresenter.Arguments> {

  private LiteralsDatasource literalsDatasource;

  private ScreenDirector screenDirector;

  /**
   * True when the next tapped day is taken as check-in. Picking a check-in sets it to false, and a
   * valid check-out sets it back to true.
   */
  private boolean checkInSelection = true;

  private CalendarDay checkInDate;

  private CalendarDay checkOutDate;

  public static class Arguments {

    Date checkIn;

    Date checkOut;

    public Arguments(Date checkIn, Date checkOut) {
      this.checkIn = checkIn;
      this.checkOut = checkOut;
    }

    public static Arguments build(Date checkIn, Date checkOut) {
      return new Arguments(checkIn, checkOut);
    }
  }

  @Inject
  public CalendarPresenter(
      LiteralsDatasource literalsDatasource, ScreenDirector screenDirector) {
    this.literalsDatasource = literalsDatasource;
    this.screenDirector = screenDirector;
  }

  @Override
  public void onLoad(Arguments arguments) {
    // onLoad needs an attached view and throws otherwise. The footer starts disabled and is
    // enabled only when both preset dates are present.
    CalendarView view = getView();
    if (view == null) throw new RuntimeException("null view");
    view.initLiterals(literalsDatasource.load());
    view.initCalendarView(arguments.checkIn);
    view.disableFooterButton();
    preFillSelectedDates(arguments, view);
  }

  private void preFillSelectedDates(Arguments arguments, CalendarView view) {
    // The preset is shown only when both dates are given. checkInSelection stays true, so the next
    // tap starts a new stay rather than replacing the check-out.
    if (arguments != null && arguments.checkIn != null && arguments.checkOut != null) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(arguments.checkIn);
      checkInDate = new CalendarDay(calendar.getTime());
      calendar.setTime(arguments.checkOut);
      checkOutDate = new CalendarDay(calendar.getTime());
      String checkInInputDate = DateUtils.getCalendarDateFromInput(arguments.checkIn, Constants.DATE_SHOW_FORMAT);
      view.showCheckInDate(checkInInputDate);
      String checkOutInputDate = DateUtils.getCalendarDateFromInput(arguments.checkOut, Constants.DATE_SHOW_FORMAT);
      view.showCheckOutDate(checkOutInputDate);
      view.addCheckInDateDecorator(checkInDate);
      view.addCheckOutDateDecorator(checkOutDate);
      view.setTitleAsCheckOut();
      view.enableFooterButton();
    }
  }

  public void onNextPressed() {
    // The event is posted only when both days are chosen, but the screen closes either way.
    if (checkInDate != null && checkOutDate != null) {
      EventBus.getDefault().post(new CalendarEvent(checkInDate, checkOutDate));
    }
    screenDirector.goBack();
  }

  public void onDateSelected(CalendarDay selectedDate) {
    if (selectedDate == null) return;

    CalendarView view = getView();
    // With a check-in of 1 March the limit is 15 March. Tapping 1 March or 16 March is rejected
    // and stays in check-out mode, 28 February becomes the new check-in, and 10 March completes
    // the stay.
    if (checkInSelection) {
      showCheckInAsValid(selectedDate, view);
    } else if (isInvalidCheckOutDate(selectedDate, getMaximumCheckOutDay(this.checkInDate))) {
      showCheckOutAsInvalid(selectedDate, view);
    } else if (isBeforeCheckOutThanCheckInDate(selectedDate)) {
      // Switch to check-in date selection since selected date is before check-in date
      showCheckInAsValid(selectedDate, view);
    } else {
      checkInSelection = true;
      showCheckOutAsValid(selectedDate, view);
    }
  }

  private void showCheckInAsValid(CalendarDay selectedDate, CalendarView view) {
    checkInSelection = false;
    checkInDate = selectedDate;
    checkOutDate = null;
    // Old marks are cleared so a restarted selection shows only the new check-in day. Check-out is
    // reset to null so onNextPressed posts nothing for a half-chosen stay.
    view.removeDecorators();
    view.addCheckInDateDecorator(selectedDate);
    String checkInInputDate =
        DateUtils.getCalendarDateFromInput(selectedDate.getDate(), Constants.DATE_SHOW_FORMAT);
    view.showCheckInDate(checkInInputDate);
    view.showCheckOutDate("-");
    view.disableFooterButton();
    view.setTitleAsCheckOut();
  }

  private void showCheckOutAsValid(CalendarDay selectedDate, CalendarView view) {
    checkOutDate = selectedDate;
    String checkOutInputDate =
        DateUtils.getCalendarDateFromInput(selectedDate.getDate(), Constants.DATE_SHOW_FORMAT);
    view.showCheckOutDate(checkOutInputDate);
    view.removeDecorators();
    view.addCheckOutDateDecorator(selectedDate);
    view.addCheckInDateDecorator(checkInDate);
    view.enableFooterButton();
    view.setTitleAsCheckOut();
  }

  private void showCheckOutAsInvalid(CalendarDay selectedDate, CalendarView view) {
    // An invalid pick changes no state and clears no decorators, so the user stays in check-out
    // mode with the check-in still marked.
    view.showCheckOutInvalidMessage(literalsDatasource.load());
    view.addInvalidCheckOutDecorator(selectedDate);
    view.addCheckInDateDecorator(checkInDate);
  }

  private boolean isInvalidCheckOutDate(CalendarDay selectedDate, CalendarDay maximumCheckOutDate) {
    return selectedDate.getDate().compareTo(checkInDate.getDate()) == 0
        || selectedDate.isAfter(maximumCheckOutDate);
  }

  private boolean isBeforeCheckOutThanCheckInDate(CalendarDay selectedDate) {
    return selectedDate.isBefore(checkInDate);
  }

  @NonNull
  private CalendarDay getMaximumCheckOutDay(CalendarDay checkInDate) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(checkInDate.getDate());
    // Adding to DAY_OF_YEAR carries into the month and year, so a check-in of 25 December gives 8
    // January as the last allowed check-out. That boundary day itself passes, because isAfter is
    // strict.
    calendar.add(Calendar.DAY_OF_YEAR, 14);
    return new CalendarDay(calendar.getTime());
  }

  @Override
  public void onDroppingView() {

  }
}
