/*
 * Runs the confirmation screen's logic: on load it asks the view to show the booking and reports
 * the purchase as an ecommerce analytics event. It also turns the view's two user actions into
 * navigation. The cancellation-terms action opens the conditions screen with the booking's
 * penalties. The my-bookings action posts a menu entry on the default EventBus, closes the current
 * activity and opens the booking detail for the given reservation.
 */
package riu.android.app.screens.booking.confirmation;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import riu.android.app.analytics.GTMFactory;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.menu.model.MenuEntry;
import riu.android.app.store.Datastore;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.android.utils.Constants;
import riu.android.utils.DateUtils;
import riu.domain.booking.creation.BookingCreation;
import riu.domain.booking.list.Reserva;
import riu.domain.valoracion.Penalizaciones;

/*
 * Clase que actua como intermediaria entre el estado y la vista de este. Responde a las acciones del usuario.
 */
public class BookingConfirmationPresenter extends Presenter<BookingConfirmationView, BookingCreation> {

    private ScreenDirector screenDirector;

    private LiteralsDatasource literalsDatasource;

    private Datastore datastore;

    @Inject
    public BookingConfirmationPresenter(ScreenDirector screenDirector, LiteralsDatasource literalsDatasource, Datastore datastore) {
        this.screenDirector = screenDirector;
        this.literalsDatasource = literalsDatasource;
        this.datastore = datastore;
    }

    @Override
    public void onLoad(BookingCreation data) {

        BookingConfirmationView view = getView();

        // The view must be attached with takeView before onLoad, otherwise this throws.
        if (view == null) {
            throw new RuntimeException("null view");
        }

        // The view is filled before the analytics step, so a failure below does not change what is
        // shown.
        view.initData(data);

        // Any exception here, including one from a null confirmation summary or date parsing, is
        // caught and printed, so analytics problems never stop the screen from loading.
        try {

            // The check-in string is converted using the stored date format and the no-hours
            // format constant before it is sent with the event.
            String rawCalendarFormat = datastore.dateFormat().get();
            String checkInCalendarFormat = DateUtils.getCalendarDateFromStringInput(data.getResumenConfirmacion().getCheckIn(), rawCalendarFormat, Constants.INPUT_DATE_NO_HOURS_FORMAT);

            GTMFactory.sendEcommerceEvent(screenDirector.getActivityContextOwner().get(),
                    data.getResumenConfirmacion().getNombreHotel(),
                    data.getResumenConfirmacion().getPrecioTotal(),
                    data.getResumenConfirmacion().getMoneda(),
                    checkInCalendarFormat,
                    data.getLocalizador());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDroppingView() {

    }

    public void onCancellationTermsPressed(Penalizaciones penalizaciones) {

        screenDirector.goToBookingCancellationConditionsScreen(penalizaciones);

    }

    public void onGoToMyBookingsPressed(Reserva reserva) {

        // The menu entry is posted before the activity is finished and the detail screen opened,
        // so subscribers get the my-bookings entry with its localized label first.
        EventBus.getDefault().post(new MenuEntry(MenuEntry.MENU_MIS_RESERVAS, literalsDatasource.load().menuMyBookings));

        screenDirector.finishCurrentActivity();
        screenDirector.goToBookingScreen(BookingActivity.BOOKING_DETAIL, reserva);
    }
}
