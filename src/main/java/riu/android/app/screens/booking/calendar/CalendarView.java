/*
 * Lists the display operations the calendar presenter calls on its screen: labels, footer button
 * state, title, and decorators that mark check-in, check-out, invalid or range days on the
 * calendar.
 */
package riu.android.app.screens.booking.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Date;

import riu.android.app.literals.Literals;
import riu.android.base.mvp.BaseView;

public interface CalendarView extends BaseView {

  void initLiterals(Literals literals);

  void initCalendarView(Date checkInDate);

  void disableFooterButton();

  void addCheckInDateDecorator(CalendarDay checkInDate);

  void showCheckInDate(String checkInCalendarDate);

  void showCheckOutDate(String checkOutCalendarDate);

  void setTitleAsCheckOut();

  void enableFooterButton();

  void addCheckOutDateDecorator(CalendarDay selectedDate);

  void showCheckOutInvalidMessage(Literals literals);

  void addInvalidCheckOutDecorator(CalendarDay invalidDate);

  /**
   * The presenter calls this before re-adding marks, so afterwards the calendar shows only what is
   * added next.
   */
  void removeDecorators();

  void setTitleAsCheckIn();

  void addRangeDateDecorator(CalendarDay checkInDate, CalendarDay checkOutDate);
}
