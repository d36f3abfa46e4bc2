package riu.android.app.api.mock;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

import riu.android.app.store.Datastore;

/**
 * Interceptor that ApiModule adds only when BuildConfig.ENABLE_MOCK is set. The app ships no mock
 * answers, so it hands every request on unchanged.
 */
public class MockResponse implements Interceptor {

    private final Datastore datastore;

    @Inject
    public MockResponse(Datastore datastore) {
        this.datastore = datastore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
