package riu.android.app.api.interactor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.api.ApiUtils;
import riu.android.app.api.RequestManager;
import riu.android.app.api.error.RiuResponse;
import riu.android.base.interactor.BaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;

/**
 * Base of the interactors that need a session. Subclasses call {@code super.execute(param,
 * callback)} first and then enqueue their call with {@link #riuCallback}, which:
 * <ul>
 * <li>on a 401 logs in silently and runs {@link #execute} again (the subclass re-enqueues);</li>
 * <li>on another HTTP error, or a 2xx RiuResponse that is not successful, shows the API error and
 * reports a failure;</li>
 * <li>otherwise hands the response to the caller's callback.</li>
 * </ul>
 */
public abstract class RiuBaseAsyncInteractor<T, A> extends BaseAsyncInteractor<T, A> {

    private static final int HTTP_UNAUTHORIZED = 401;

    protected RequestManager requestManager;
    protected ActivityContextOwner activityContextOwner;

    /**
     * The callback to enqueue. It is rebuilt by every execute call for that call's param and
     * callback.
     */
    protected Callback<T> riuCallback;

    public RiuBaseAsyncInteractor(RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        this.requestManager = requestManager;
        this.activityContextOwner = activityContextOwner;
    }

    @Override
    public void execute(A param, Callback<T> callback) {
        this.riuCallback = createRiuCallback(param, callback);
    }

    private Callback<T> createRiuCallback(final A param, final Callback<T> callback) {
        return new Callback<T>() {
            @Override
            public void onResponse(final Call<T> call, Response<T> response) {
                if (!response.isSuccessful()) {
                    if (response.code() == HTTP_UNAUTHORIZED) {
                        requestManager.handleOnResponseError(response.code(), new RequestManager.ISilentAuth() {
                            @Override
                            public void onSilentAuth() {
                                // Virtual: the subclass rebuilds its call and enqueues it again.
                                execute(param, callback);
                            }

                            @Override
                            public void onSilentAuthError() {
                                callback.onFailure(call, new Exception("Silent authentication failed"));
                            }
                        });
                    } else {
                        ApiUtils.handleApiError(response.errorBody(), activityContextOwner);
                        callback.onFailure(call, new Exception("HTTP " + response.code()));
                    }
                    return;
                }

                T body = response.body();
                if (body instanceof RiuResponse && !((RiuResponse) body).isRiuSuccessful()) {
                    ApiUtils.handleApiError((RiuResponse) body, activityContextOwner);
                    callback.onFailure(call, new Exception(((RiuResponse) body).getError()));
                    return;
                }

                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(call, t);
            }
        };
    }
}
