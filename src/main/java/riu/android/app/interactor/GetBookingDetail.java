/*
 * Loads a booking's details. execute takes a Reserva and passes the caller's callback to the base
 * interactor. It then requests the detail by the Reserva's localizador and secuencia, and the
 * response returns through the inherited riuCallback.
 */
package riu.android.app.interactor;

import javax.inject.Inject;

import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;
import riu.domain.booking.detail.ReservaDetalle;
import riu.domain.booking.list.Reserva;

public class GetBookingDetail extends RiuBaseAsyncInteractor<ReservaDetalle, Reserva> {

    private ApiService apiService;

    @Inject
    public GetBookingDetail(ApiService apiService, RequestManager requestManager,
                            ActivityContextOwner activityContextOwner) {
        super(requestManager, activityContextOwner);
        this.apiService = apiService;
    }

    @Override
    public void execute(Reserva input, Callback<ReservaDetalle> callback) {
        super.execute(input, callback);

        // The request is queued, not run inline, so the result arrives after execute has returned.
        apiService.getBookingDetail(input.getLocalizador(), input.getSecuencia()).enqueue(riuCallback);
    }
}
