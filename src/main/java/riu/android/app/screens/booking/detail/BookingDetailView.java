/*
 * Lists what the presenter asks of the booking detail screen beyond BaseView: setting up its
 * texts, showing the loaded detail, and giving feedback on cancellation and the voucher email.
 */
package riu.android.app.screens.booking.detail;

import riu.android.app.literals.Literals;
import riu.android.base.mvp.BaseView;
import riu.domain.booking.detail.ReservaDetalle;

public interface BookingDetailView extends BaseView{

    void initViews(Literals literals);
    void initData(ReservaDetalle reservaDetalle);
    void showBookingCancelSuccessMessage(String message);
    void showVoucherEmailInvalidMessage();
    void showVoucherEmailSentSuccessful(String message);
    void hideSendVoucherDialog();
}
