/*
 * Reports a stay to the server so a user's points can be updated. The fields of an
 * UpdateUserPointsRequest are passed as separate arguments to ApiService.updateUserPoints. The
 * call is queued asynchronously, and its RiuResponse arrives through the callback inherited from
 * RiuBaseAsyncInteractor.
 */
package riu.android.app.interactor;

import javax.inject.Inject;

import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.error.RiuResponse;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;
import riu.domain.api.request.UpdateUserPointsRequest;

public class UpdateUserPoints extends RiuBaseAsyncInteractor<RiuResponse,UpdateUserPointsRequest> {

  private ApiService apiService;

  @Inject
  public UpdateUserPoints(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
    super(requestManager, activityContextOwner);
    this.apiService = apiService;
  }

  @Override
  public void execute(UpdateUserPointsRequest updateUserPointsRequest, Callback<RiuResponse> callback) {
    // The base class receives the request and the caller's callback first. The request is then
    // queued with the inherited riuCallback, not with callback directly.
    super.execute(updateUserPointsRequest, callback);

    // The nine arguments are positional and must follow ApiService.updateUserPoints' parameter
    // order; swapping two fields of the same type, such as nombre and apellidos, still compiles. A
    // null request throws NullPointerException on the first field access here.
    apiService
        .updateUserPoints(updateUserPointsRequest.codigoRpc, updateUserPointsRequest.localizador,
            updateUserPointsRequest.nombreTTOO, updateUserPointsRequest.hotel, updateUserPointsRequest.checkIn,
            updateUserPointsRequest.checkOut, updateUserPointsRequest.paxes, updateUserPointsRequest.nombre,
            updateUserPointsRequest.apellidos)
        .enqueue(riuCallback);
  }
}
