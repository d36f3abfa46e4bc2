/*
 * The contract the confirmation presenter uses to hand the booking to its screen for display.
 */
package riu.android.app.screens.booking.confirmation;

import riu.android.base.mvp.BaseView;
import riu.domain.booking.creation.BookingCreation;

public interface BookingConfirmationView extends BaseView {

    void initData(BookingCreation data);
}
