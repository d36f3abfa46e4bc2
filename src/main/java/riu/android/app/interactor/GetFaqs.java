/*
 * Fetches the FAQ list. execute ignores its Void input and hands the callback to the base
 * interactor. It then queues the FAQ request, whose response is delivered through the inherited
 * riuCallback.
 */
package riu.android.app.interactor;

import javax.inject.Inject;

import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;
import riu.domain.faq.Faqs;

public class GetFaqs extends RiuBaseAsyncInteractor<Faqs, Void> {

    private ApiService apiService;

    @Inject
    public GetFaqs(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        super(requestManager, activityContextOwner);
        this.apiService = apiService;
    }

    @Override
    public void execute(Void input, Callback<Faqs> callback) {
        super.execute(input, callback);
        // The callback is registered with the base class first, and the request is queued only
        // after that.
        apiService.getFaqs().enqueue(riuCallback);
    }
}
