/*
 * Requests the user's bookings asynchronously through the request-managed base class. execute
 * first hands the caller's callback to the base execute, then enqueues the call on the inherited
 * riuCallback.
 */
package riu.android.app.interactor;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;
import riu.domain.booking.list.Bookings;

public class GetMyBookings extends RiuBaseAsyncInteractor<Bookings, Void> {

    private ApiService apiService;

    @Inject
    public GetMyBookings(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        super(requestManager, activityContextOwner);
        this.apiService = apiService;
    }

    @Override
    public void execute(Void arguments, Callback<Bookings> callback) {
        // Must run before enqueuing. The caller's callback is never passed to the Retrofit call
        // itself.
        super.execute(arguments, callback);
        Call<Bookings> call = apiService.getMyBookings();
        call.enqueue(riuCallback);
    }
}
