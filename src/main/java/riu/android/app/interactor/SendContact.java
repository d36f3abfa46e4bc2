/*
 * Sends a contact string to the server through ApiService.sendContact as an asynchronous request,
 * with the RiuResponse delivered to the base interactor's callback.
 */
package riu.android.app.interactor;

import javax.inject.Inject;

import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.error.RiuResponse;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;

public class SendContact extends RiuBaseAsyncInteractor<RiuResponse, String> {

  private ApiService apiService;

  @Inject
  public SendContact(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
    super(requestManager, activityContextOwner);
    this.apiService = apiService;
  }

  @Override
  public void execute(String contacto, Callback<RiuResponse> callback) {
    // The input and the caller's callback go to the base class first. The request below is then
    // queued with the inherited riuCallback, not with callback itself.
    super.execute(contacto, callback);

    // enqueue returns at once, and Retrofit calls riuCallback later with the response or the
    // failure.
    apiService.sendContact(contacto).enqueue(riuCallback);
  }
}
