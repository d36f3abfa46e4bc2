/*
 * Fetches news asynchronously. execute gives the caller's callback to the base execute, then
 * enqueues a new Retrofit call on the inherited riuCallback. The Void argument is not used.
 */
package riu.android.app.interactor;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;
import riu.domain.news.News;

public class GetNews extends RiuBaseAsyncInteractor<News, Void> {

    private ApiService apiService;

    @Inject
    public GetNews(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        super(requestManager, activityContextOwner);
        this.apiService = apiService;
    }

    @Override
    public void execute(Void arguments, Callback<News> callback) {
        // Kept ahead of enqueue so the base class receives the callback before the request starts.
        super.execute(arguments, callback);
        Call<News> call = apiService.getNews();
        call.enqueue(riuCallback);
    }
}
