/*
 * Builds the app's network stack as singletons: provideApiService asks for Retrofit, which asks
 * for the OkHttpClient, so every API call goes through this one client. The client's first
 * interceptor fails the call at once when the device is offline; otherwise it adds the session to
 * the URL and then applies the server override. OkHttp runs application interceptors in the order
 * they are added, so the optional mock interceptor only ever sees the request after that rewrite.
 */
package riu.android.app.api;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import riu.android.BuildConfig;
import riu.android.app.api.mock.MockResponse;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.director.ActivityContextOwner;
import riu.android.utils.ConnectionManager;

/**
 * Network bindings: the OkHttp client, Retrofit and the ApiService built on it.
 */
@Module
public class ApiModule {

    /**
     * System property that points every request at another server, e.g. "http://127.0.0.1:8099".
     * Scheme, host and port are replaced; path (with any ";jsessionid=") and query are kept.
     * Unset or empty, URLs go out as written in ApiConstants.
     */
    public static final String SERVER_PROPERTY = "riu.server";

    /**
     * Shown when the loaded literals carry no errorNetwork text.
     */
    private static final String NO_NETWORK_FALLBACK = "No network connection";

    public ApiModule() {
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Context context,
                                            MockResponse mockResponse,
                                            final Datastore datastore,
                                            final ActivityContextOwner activity,
                                            final ConnectionManager connectionManager,
                                            final LiteralsDatasource literalsDatasource) {
        // All three timeouts share ApiConstants.TIMEOUT, read as seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(ApiConstants.TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(ApiConstants.TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(ApiConstants.TIMEOUT, TimeUnit.SECONDS);

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Offline, the request never reaches the server: the user gets the message through
                // ApiUtils and the IOException makes Retrofit report the call through onFailure.
                if (!connectionManager.isNetworkAvailable()) {
                    String message = literalsDatasource.load().errorNetwork;
                    ApiUtils.handleNoNetworkAvailable(activity,
                            message != null ? message : NO_NETWORK_FALLBACK);
                    throw new IOException("No network available");
                }
                // The session goes in before the redirect, and the redirect only swaps scheme,
                // host and port, so any ";jsessionid=" in the path survives it.
                Request request = ApiUtils.addJSessionToUrl(chain.request(), datastore).build();
                return chain.proceed(redirectToServer(request));
            }
        });

        // Added second, so it runs only after the connectivity check passed and receives the
        // rewritten request.
        if (BuildConfig.ENABLE_MOCK) {
            builder.addInterceptor(mockResponse);
        }

        return builder.build();
    }

    @Provides
    @Singleton
    @RetrofitApi
    public Retrofit provideRetrofitApi(OkHttpClient okHttpClient) {
        // ApiService paths resolve against this base URL; redirectToServer may still replace its
        // host for each request.
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public ApiService provideApiService(@RetrofitApi Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    /**
     * Applies the {@link #SERVER_PROPERTY} setting to one request.
     */
    private static Request redirectToServer(Request request) {
        // Read on every request, so setting the property at run time affects the next call without
        // rebuilding the client.
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return request;
        }
        HttpUrl target = HttpUrl.parse(server);
        if (target == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder().url(url).build();
    }
}
