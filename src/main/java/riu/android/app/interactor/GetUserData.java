/*
 * Loads the user's data asynchronously. The caller's callback goes to the base execute, and the
 * Retrofit call built afterwards is enqueued on the inherited riuCallback rather than on that
 * callback.
 */
package riu.android.app.interactor;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;
import riu.domain.user.UserData;

public class GetUserData extends RiuBaseAsyncInteractor<UserData, Void> {

    private ApiService apiService;

    @Inject
    public GetUserData(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        super(requestManager, activityContextOwner);
        this.apiService = apiService;
    }

    @Override
    public void execute(Void arguments, Callback<UserData> callback) {
        super.execute(arguments, callback);
        // Built anew on every execute since a Retrofit Call can be enqueued only once. The Void
        // argument is ignored.
        Call<UserData> call = apiService.getUserData();
        call.enqueue(riuCallback);
    }
}
