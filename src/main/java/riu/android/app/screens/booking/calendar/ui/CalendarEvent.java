/*
 * Holds a pair of calendar-library days for a check-in and a check-out; both are set only in the
 * constructor and read through getters.
 */
package riu.android.app.screens.booking.calendar.ui;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class CalendarEvent {

  private CalendarDay checkIn;
  private CalendarDay checkOut;

  public CalendarEvent(CalendarDay checkIn, CalendarDay checkOut) {
    this.checkIn = checkIn;
    this.checkOut = checkOut;
  }

  public CalendarDay getCheckIn() {
    return checkIn;
  }

  public CalendarDay getCheckOut() {
    return checkOut;
  }
}
