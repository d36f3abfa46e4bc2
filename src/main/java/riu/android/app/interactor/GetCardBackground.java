/*
 * Fetches the card background. execute ignores its Void input and passes the callback to the base
 * interactor. It then requests the resource under one fixed key and delivers the result through
 * the inherited riuCallback.
 */
package riu.android.app.interactor;

import javax.inject.Inject;

import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;
import riu.domain.api.response.CardBackgroundResponse;

public class GetCardBackground extends RiuBaseAsyncInteractor<CardBackgroundResponse, Void> {

    private ApiService apiService;

    @Inject
    public GetCardBackground(ApiService apiService, RequestManager requestManager,
                             ActivityContextOwner activityContextOwner) {
        super(requestManager, activityContextOwner);
        this.apiService = apiService;
    }

    @Override
    public void execute(Void input, Callback<CardBackgroundResponse> callback) {
        super.execute(input, callback);

        // The key is a fixed constant sent unchanged, so every call asks for the same resource.
        apiService.getCardBackground("app_rpc.imagen_fondo").enqueue(riuCallback);
    }
}
