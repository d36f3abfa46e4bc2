/*
 * Connects a CalendarFragment to its layout. The constructor looks up the dates view, calendar and
 * footer button by id and wires the button to the fragment's onClick, and unbind reverses each of
 * those steps.
 */
package riu.android.app.screens.booking.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import riu.android.R;
import riu.android.app.widgets.BookingDatesView;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  /**
   * Keeps the footer button here so unbind can still detach its click listener after the
   * fragment's own reference to it is cleared.
   */
  private View view2131230905;

  @UiThread
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an error naming the field if the id is absent from source or
    // the view has the wrong type.
    target.datesView = Utils.findRequiredViewAsType(source, R.id.calendar_dates_view, "field 'datesView'", BookingDatesView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    view = Utils.findRequiredView(source, R.id.footer_button, "field 'footerButton' and method 'onClick'");
    target.footerButton = Utils.castView(view, R.id.footer_button, "field 'footerButton'", Button.class);
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datesView = null;
    target.calendarView = null;
    target.footerButton = null;

    view2131230905.setOnClickListener(null);
    view2131230905 = null;
  }
}
