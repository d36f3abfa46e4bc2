/*
 * Starts an asynchronous hotel-list request and enqueues it directly on the caller's callback. The
 * Void argument is ignored.
 */
package riu.android.app.interactor;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.base.interactor.BaseAsyncInteractor;
import riu.domain.hotels.Hotels;

public class GetHotels extends BaseAsyncInteractor<Hotels, Void> {

    private ApiService apiService;

    @Inject
    public GetHotels(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void execute(Void arguments, Callback<Hotels> callback) {
        // A new Call is built per execute because a Retrofit Call can be enqueued only once.
        Call<Hotels> call = apiService.getHotels();
        call.enqueue(callback);
    }
}
