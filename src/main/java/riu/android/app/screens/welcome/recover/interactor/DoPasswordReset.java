package riu.android.app.screens.welcome.recover.interactor;

import javax.inject.Inject;

import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.error.RiuResponse;
import riu.android.base.interactor.BaseAsyncInteractor;
import riu.domain.api.request.RecoverPassRequest;

/**
 * Asks the API to send a new password. HTTP errors and the API-level error flag reach the caller's
 * callback unchanged; RecoverPresenter handles them itself.
 */
public class DoPasswordReset extends BaseAsyncInteractor<RiuResponse, RecoverPassRequest> {

    private ApiService apiService;

    @Inject
    public DoPasswordReset(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void execute(RecoverPassRequest request, Callback<RiuResponse> callback) {
        apiService.doRecoverPass(request.getCodigoRpc(), request.getMail()).enqueue(callback);
    }
}
