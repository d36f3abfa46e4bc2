/*
 * Callbacks GuestsPresenter makes into its screen; onLoad calls initListView, initFooterButton and
 * initAcceptTermViews, in that order.
 */
package riu.android.app.screens.booking.guest;

import java.util.List;

import riu.android.app.literals.Literals;
import riu.android.app.screens.booking.guest.adapter.ui.GuestGroup;
import riu.android.base.mvp.BaseView;
import riu.domain.valoracion.Valoracion;

public interface GuestsView extends BaseView {
    void initFooterButton();

    void initListView(int guestCount, List<GuestGroup> guestGroups, Valoracion valoracion);

    void showValidationErrorMessage(String message);

    void initAcceptTermViews(Literals literals);
}
