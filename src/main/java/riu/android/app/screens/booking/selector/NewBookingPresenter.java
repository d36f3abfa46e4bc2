/*
 * Drives the new-booking screen. Once a view is attached, onLoad loads the literals and hands them
 * to it. The two selection handlers ask ScreenDirector to open the booking screen in hotel or
 * destination mode, and the presenter keeps no state beyond these two collaborators.
 */
package riu.android.app.screens.booking.selector;

import javax.inject.Inject;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;

public class NewBookingPresenter extends Presenter<NewBookingView, Void> {

    private LiteralsDatasource literalsDatasource;
    private ScreenDirector screenDirector;

    @Inject
    public NewBookingPresenter(final LiteralsDatasource literalsDatasource, final ScreenDirector screenDirector) {
        this.literalsDatasource = literalsDatasource;
        this.screenDirector = screenDirector;
    }

    @Override
    public void onLoad(Void aVoid) {
        final NewBookingView newBookingView = getView();
        // onLoad requires takeView to have run first, and without a view it throws instead of
        // skipping.
        if (newBookingView == null)
            throw new RuntimeException("null view");

        newBookingView.initLiterals(literalsDatasource.load());
    }

    @Override
    public void onDroppingView() {

    }

    public void onHotelSelected() {
        screenDirector.goToBookingScreen(BookingActivity.BOOKING_HOTEL);
    }

    public void onDestinationSelected() {
        screenDirector.goToBookingScreen(BookingActivity.BOOKING_DESTINATION);
    }
}
