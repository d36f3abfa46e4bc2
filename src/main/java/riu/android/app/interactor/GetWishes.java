/*
 * Requests a Deseo asynchronously. execute hands the caller's callback to the base execute and
 * passes four public fields of the GetWishesRequest to the service. It then enqueues the call on
 * the inherited riuCallback.
 */
package riu.android.app.interactor;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;
import riu.domain.api.request.GetWishesRequest;
import riu.domain.wishes.Deseo;

public class GetWishes extends RiuBaseAsyncInteractor<Deseo, GetWishesRequest> {

    private ApiService apiService;

    @Inject
    public GetWishes(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        super(requestManager, activityContextOwner);
        this.apiService = apiService;
    }

    @Override
    public void execute(GetWishesRequest arguments, Callback<Deseo> callback) {
        super.execute(arguments, callback);
        // Fields are read only after super.execute, so a null request throws NullPointerException
        // here. They go to the service in the order localizador, hotel, checkIn, checkOut.
        Call<Deseo> call = apiService.getWishes(arguments.localizador, arguments.hotel, arguments.checkIn, arguments.checkOut);
        call.enqueue(riuCallback);
    }
}
