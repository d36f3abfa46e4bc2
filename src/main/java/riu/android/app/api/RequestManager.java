/*
 * Re-authenticates silently after a 401. It clears the stored session id, replays the saved login
 * data through DoUserLogin, and stores the new id it receives. It then reports the outcome through
 * the caller's ISilentAuth callback, which the caller can use to retry its request.
 */
package riu.android.app.api;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.screens.welcome.login.interactor.DoUserLogin;
import riu.android.app.store.Datastore;
import riu.android.director.ActivityContextOwner;
import riu.domain.api.request.LoginRequest;
import riu.domain.api.response.LoginResponse;

public class RequestManager {

    private Datastore datastore;
    private DoUserLogin doUserLogin;
    private ActivityContextOwner activityContextOwner;
    private ISilentAuth callback;

    @Inject
    public RequestManager(Datastore datastore, DoUserLogin doUserLogin, ActivityContextOwner activityContextOwner) {
        this.datastore = datastore;
        this.doUserLogin = doUserLogin;
        this.activityContextOwner = activityContextOwner;
    }

    /**
     * Codes other than 401 are ignored, and the callback is not called for them.
     */
    public void handleOnResponseError(int code, ISilentAuth callback) {
        if(code == 401) {
            this.doSilentAuth(callback);
        }
    }

    public void doSilentAuth(final ISilentAuth callback) {
        // The id is cleared before logging in, so any request built during the login goes out
        // without a session; addJSessionToUrl copies the request unchanged when the id is empty.
        removeLastInvalidToken();
        LoginRequest loginRequest = datastore.loginData().get();
        doUserLogin.execute(loginRequest, new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    LoginResponse dataResponse = response.body();
                    // Later requests pick up this new id from the Datastore.
                    datastore.sessionId().put(dataResponse.getJsessionid());
                    if(callback != null) {
                        callback.onSilentAuth();
                    }
                } else {
                    // A dialog is shown only when the login itself is rejected with a 401; other
                    // failure codes reach the caller through onSilentAuthError alone.
                    if(ApiUtils.isResponseUnauthorized(response.raw())) {
                        ApiUtils.handleApiError(response.errorBody(), activityContextOwner);
                    }
                    if(callback != null) {
                        callback.onSilentAuthError();
                    }
                }
            }


            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // On a transport failure, no dialog is shown; only the callback is told.
                if(callback != null) {
                    callback.onSilentAuthError();
                }
            }
        });
    }

    private void removeLastInvalidToken() {
        datastore.sessionId().put(null);
    }

    public interface ISilentAuth {
        void onSilentAuth();
        void onSilentAuthError();
    }
}
