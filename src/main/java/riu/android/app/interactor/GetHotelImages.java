/*
 * Starts an asynchronous hotel-images request. execute turns the string argument into a Retrofit
 * call and enqueues it directly on the caller's callback.
 */
package riu.android.app.interactor;

import static riu.android.app.api.ApiConstants.HOTELS_IMAGES_ENDPOINT;
import static riu.android.app.api.ApiConstants.PARAM_JSON;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.base.interactor.BaseAsyncInteractor;
import riu.domain.hotels.images.HotelImages;

public class GetHotelImages extends BaseAsyncInteractor<HotelImages, String> {

    private ApiService apiService;

    @Inject
    public GetHotelImages(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void execute(String arguments, Callback<HotelImages> callback) {
        // A new Call is built on every execute because a Retrofit Call can be enqueued only once.
        // The string argument reaches the service exactly as given.
        Call<HotelImages> call = apiService.getHotelImages(HOTELS_IMAGES_ENDPOINT, arguments, PARAM_JSON);
        call.enqueue(callback);
    }
}
