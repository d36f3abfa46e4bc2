/*
 * Submits a guest's wishes for a booking. The fields of a PostWishesRequest are unpacked into
 * separate arguments of ApiService.sendWishes, and the server's RiuResponse comes back
 * asynchronously through the inherited riuCallback.
 */
package riu.android.app.interactor;

import javax.inject.Inject;

import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.error.RiuResponse;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;
import riu.domain.api.request.PostWishesRequest;

public class SendWishes extends RiuBaseAsyncInteractor<RiuResponse, PostWishesRequest> {

  private ApiService apiService;

  @Inject
  public SendWishes(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
    super(requestManager, activityContextOwner);
    this.apiService = apiService;
  }

  @Override
  public void execute(PostWishesRequest wishesRequest, Callback<RiuResponse> callback) {
    // The request and the caller's callback reach the base class before the network call is
    // queued, and the base class's riuCallback is what Retrofit invokes.
    super.execute(wishesRequest, callback);

    // The order of these ten arguments must match the parameter list of ApiService.sendWishes; two
    // fields of the same type, such as checkIn and checkOut, would still compile if swapped. A
    // null wishesRequest throws NullPointerException at the first field read here.
    apiService.sendWishes(wishesRequest.nombreTitular, wishesRequest.apellidosTitular, wishesRequest.localizador,
        wishesRequest.nombreTTOO, wishesRequest.hotel, wishesRequest.checkIn, wishesRequest.checkOut,
        wishesRequest.numRiuClass, wishesRequest.codigoGlobalList, wishesRequest.emailToSend).enqueue(riuCallback);

  }
}
