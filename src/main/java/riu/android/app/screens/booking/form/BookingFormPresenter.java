/*
 * Drives the booking search form. onLoad stores the shared BookingAvailabilityUi, sets up the view
 * with literals, fills it, and takes a snapshot of the user's points from the datastore. When the
 * footer button is pressed, the requested points are checked against that snapshot. On success the
 * form values are copied into the same BookingAvailabilityUi, a search event is sent if a hotel or
 * destination is known, and the screen director opens hotel availability. onLoad or
 * setBookingAvailabilityUi must run before onDatesPressed or onFooterButtonPressed, since both
 * dereference that object.
 */
package riu.android.app.screens.booking.form;

import android.text.TextUtils;

import javax.inject.Inject;

import riu.android.app.analytics.GTMFactory;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.form.modify.BookingModifyFragment;
import riu.android.app.screens.booking.form.ui.BookingAvailabilityUi;
import riu.android.app.store.Datastore;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.android.utils.Constants;
import riu.android.utils.DateUtils;
import riu.domain.user.UserPoints;

public class BookingFormPresenter extends Presenter<BookingFormView, BookingAvailabilityUi> {

    private LiteralsDatasource literalsDatasource;
    private ScreenDirector screenDirector;
    private Datastore datastore;
    private UserPoints userPoints;

    /**
     * Shared with the view and the next screen; onFooterButtonPressed changes it in place and
     * passes this same instance on.
     */
    private BookingAvailabilityUi bookingAvailabilityUi;

    @Inject
    public BookingFormPresenter(LiteralsDatasource literalsDatasource, ScreenDirector screenDirector, Datastore datastore) {
        this.literalsDatasource = literalsDatasource;
        this.screenDirector = screenDirector;
        this.datastore = datastore;
    }

    @Override public void onLoad(BookingAvailabilityUi param) {
        BookingFormView view = getView();
        // A missing view at load time is an error here, whereas onFooterButtonPressed simply
        // returns.
        if (view == null) {
            throw new RuntimeException("null view");
        }
        bookingAvailabilityUi = param;
        view.initViews(this.literalsDatasource.load());
        view.fillViewData();
        getUserPoints();
    }

    protected void getUserPoints(){
        // Read once per load, so later changes to the user's points go unseen until onLoad runs
        // again. A null result makes the points check pass.
        userPoints = datastore.userPoints().get();
    }

    public void setBookingAvailabilityUi(BookingAvailabilityUi bookingAvailabilityUi) {
        this.bookingAvailabilityUi = bookingAvailabilityUi;
    }

    @Override
    public void onDroppingView() { }

    public void onDatesPressed(){
        screenDirector.goToCalendarScreen(bookingAvailabilityUi.getCheckIn(), bookingAvailabilityUi.getCheckOut());
    }

    public void onFooterButtonPressed() {
        BookingFormView view = getView();
        if (view == null) return;

        // On error nothing is copied into bookingAvailabilityUi and no navigation happens.
        if (exceedsPointsUsedThePointsAvailable(view)) {
            view.showErrorMessage(literalsDatasource.load().bookingPointsExceeded);
        }else {
            bookingAvailabilityUi.setPoints(view.getPointsValue());
            bookingAvailabilityUi.setAdults(view.getAdultsValue());
            bookingAvailabilityUi.setChildren(view.getChildrenValue());
            bookingAvailabilityUi.setAgeChildren(view.getChildrenAgeValues());
            // Only the modify screen supplies dates and booking identifiers; for other views the
            // dates already stored in bookingAvailabilityUi are kept.
            if (view instanceof BookingModifyFragment){
                bookingAvailabilityUi.setCheckIn(view.getCheckin());
                bookingAvailabilityUi.setCheckOut(view.getCheckout());
                bookingAvailabilityUi.setLocalizador(view.getLocalizador());
                bookingAvailabilityUi.setSecuencia(view.getSecuence());
            }

            // A hotel label takes priority over a destination label. With neither, no analytics
            // event is sent, but navigation still happens.
            String hotelOrDestination = null;
            if (bookingAvailabilityUi.getHotel() != null) {
                hotelOrDestination = bookingAvailabilityUi.getHotel().getLabel();
            } else if (bookingAvailabilityUi.getDestino() != null) {
                hotelOrDestination = bookingAvailabilityUi.getDestino().getLabel();
            }

            if (hotelOrDestination != null) {
                GTMFactory.sendSearchEvent(screenDirector.getActivityContextOwner().get(),
                        hotelOrDestination, DateUtils.getCalendarDateFromInput(bookingAvailabilityUi.getCheckIn(), Constants.INPUT_DATE_NO_HOURS_FORMAT));
            }
            screenDirector.goToHotelsAvailabilityScreen(bookingAvailabilityUi);
        }
    }

    /**
     * Check if the user exceeds the points used and the available points
     * @param view the view in charge of getting the points for check if the points value is valid
     * @return true if the user exceeds the points used and the points available, false otherwise
     */
    private boolean exceedsPointsUsedThePointsAvailable(BookingFormView view) {
        // Null entered points, no stored points or empty totals all count as not exceeding. For
        // example, totals "500" with 600 entered gives 500 < 600, so true; with 400 entered it
        // gives false. Totals must parse as an int, or Integer.valueOf throws
        // NumberFormatException.
        return view.getPointsValue() != null
                && userPoints != null
                && !TextUtils.isEmpty(userPoints.getTotales())
                && (Integer.valueOf(userPoints.getTotales()) < view.getPointsValue());
    }

    public void onDatesSelected() {
        getView().enableFooterButton();
    }
}
