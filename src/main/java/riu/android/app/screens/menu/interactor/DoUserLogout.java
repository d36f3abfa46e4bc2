/*
 * Logs a session out by passing the session id to ApiService.doLogout and enqueueing the call. The
 * result reaches the given callback later and is not returned to the caller.
 */
package riu.android.app.screens.menu.interactor;

import javax.inject.Inject;

import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.base.interactor.BaseAsyncInteractor;

public class DoUserLogout extends BaseAsyncInteractor<Void, String> {

    private ApiService apiService;

    @Inject
    public DoUserLogout(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void execute(String sessionId, Callback<Void> callBack) {
        apiService.doLogout(sessionId).enqueue(callBack);
    }

}
