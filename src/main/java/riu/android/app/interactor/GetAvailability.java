/*
 * Searches hotel availability, or requests a booking modification when the input already names a
 * booking. execute reads the current date format from the Datastore into a field and extracts up
 * to three child ages. A null localizador then leads to getAvailability; anything else leads to
 * doModification, which sends the same search fields plus localizador and secuencia. Both paths
 * queue the request on the inherited riuCallback.
 */
package riu.android.app.interactor;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.app.screens.booking.form.ui.BookingAvailabilityUi;
import riu.android.app.store.Datastore;
import riu.android.director.ActivityContextOwner;
import riu.android.utils.DateUtils;
import riu.domain.availability.Availability;

public class GetAvailability extends RiuBaseAsyncInteractor<Availability, BookingAvailabilityUi> {

    private Datastore datastore;
    private ApiService apiService;
    /**
     * Set at the start of each execute and read by both request builders to parse check-in and
     * check-out, so it must be assigned before either one runs.
     */
    private String dateFormat;

    @Inject
    public GetAvailability(ApiService apiService, Datastore datastore, RequestManager requestManager,
                           ActivityContextOwner activityContextOwner) {
        super(requestManager, activityContextOwner);
        this.apiService = apiService;
        this.datastore = datastore;
    }

    @Override
    public void execute(BookingAvailabilityUi input, Callback<Availability> callback) {
        super.execute(input, callback);

        // Read on every execute, so a changed format setting takes effect on the next search.
        dateFormat = datastore.dateFormat().get();

        // Only the first three ages are sent. For [4, 9], age1 is 4, age2 is 9 and age3 stays
        // null; a fourth age would be dropped.
        List<Integer> ageChildren = input.getAgeChildren();
        Integer age1 = null;
        Integer age2 = null;
        Integer age3 = null;
        if (ageChildren.size() > 0) {
            age1 = ageChildren.get(0);
        }
        if (ageChildren.size() > 1) {
            age2 = ageChildren.get(1);
        }
        if (ageChildren.size() > 2) {
            age3 = ageChildren.get(2);
        }

        // Any non-null localizador, including an empty one, selects the modification call.
        if (input.getLocalizador() == null) {
            getAvailability(input, age1, age2, age3);
        } else {
            doModification(input, age1, age2, age3);
        }
    }

    private void getAvailability(BookingAvailabilityUi input, Integer age1, Integer age2, Integer age3) {
        // Country, destination and hotel are optional; a missing selection is sent as null instead
        // of being dereferenced.
        apiService.getAvailability(
                input.getPais() != null ? input.getPais().getValue() : null,
                input.getDestino() != null ? input.getDestino().getValue() : null,
                input.getHotel() != null ? input.getHotel().getValue() : null,
                DateUtils.getCalendarDateFromInput(input.getCheckIn(), dateFormat),
                DateUtils.getCalendarDateFromInput(input.getCheckOut(), dateFormat),
                input.getRooms(),
                input.getAdults(),
                input.getChildren(),
                age1,
                age2,
                age3,
                input.getPoints()).enqueue(riuCallback);
    }

    private void doModification(BookingAvailabilityUi input, Integer age1, Integer age2, Integer age3) {
        // The arguments follow getAvailability's order, with the booking's localizador and
        // secuencia appended.
        apiService.doModification(
                input.getPais() != null ? input.getPais().getValue() : null,
                input.getDestino() != null ? input.getDestino().getValue() : null,
                input.getHotel() != null ? input.getHotel().getValue() : null,
                DateUtils.getCalendarDateFromInput(input.getCheckIn(), dateFormat),
                DateUtils.getCalendarDateFromInput(input.getCheckOut(), dateFormat),
                input.getRooms(),
                input.getAdults(),
                input.getChildren(),
                age1,
                age2,
                age3,
                input.getPoints(),
                input.getLocalizador(),
                input.getSecuencia()).enqueue(riuCallback);
    }
}
