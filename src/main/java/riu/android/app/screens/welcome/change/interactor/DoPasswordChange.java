/*
 * Sends a password change to the server through the injected ApiService, passing the token, the
 * previous password, the new password and its repetition, and reports the response asynchronously.
 */
package riu.android.app.screens.welcome.change.interactor;

import javax.inject.Inject;

import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;
import riu.domain.api.request.ChangePassRequest;
import riu.domain.api.response.ChangePassResponse;

public class DoPasswordChange extends RiuBaseAsyncInteractor<ChangePassResponse, ChangePassRequest> {
  private ApiService api;

  @Inject public DoPasswordChange(ApiService api, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
    super(requestManager, activityContextOwner);
    this.api = api;
  }

  @Override
  public void execute(ChangePassRequest request, Callback<ChangePassResponse> callback) {
    // The base class gets the request and the caller's callback before the call is enqueued. The
    // response is delivered to the inherited riuCallback, not directly to the callback passed in
    // here.
    super.execute(request, callback);
    api.doChangePass(request.getToken(), request.getPassAnterior(), request.getNuevoPass(), request.getPassRepetido()).enqueue(riuCallback);
  }
}
