/*
 * Sends a login request asynchronously: execute passes the request's code and password to the API
 * service's login call and enqueues it, so the caller's callback later receives the response or
 * the failure.
 */
package riu.android.app.screens.welcome.login.interactor;

import javax.inject.Inject;

import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.base.interactor.BaseAsyncInteractor;
import riu.domain.api.request.LoginRequest;
import riu.domain.api.response.LoginResponse;

public class DoUserLogin extends BaseAsyncInteractor<LoginResponse, LoginRequest>{

    private ApiService apiService;

    @Inject
    public DoUserLogin(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void execute(LoginRequest requestModel, Callback<LoginResponse> callback) {
        apiService.doLogin(requestModel.getCodigoRpc(),requestModel.getPwd()).enqueue(callback);
    }
}
