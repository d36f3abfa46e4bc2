/*
 * Requests the user's points asynchronously with a Boolean flag. The caller's callback goes to the
 * base execute, then the call is enqueued on the inherited riuCallback.
 */
package riu.android.app.interactor;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;
import riu.domain.user.UserPoints;

public class GetUserPoints extends RiuBaseAsyncInteractor<UserPoints, Boolean> {

    private ApiService apiService;

    @Inject
    public GetUserPoints(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        super(requestManager, activityContextOwner);
        this.apiService = apiService;
    }

    @Override
    public void execute(Boolean arguments, Callback<UserPoints> callback) {
        super.execute(arguments, callback);
        // The flag is handed to the service unchanged, so a null Boolean reaches getUserPoints as
        // null.
        Call<UserPoints> call = apiService.getUserPoints(arguments);
        call.enqueue(riuCallback);
    }
}
