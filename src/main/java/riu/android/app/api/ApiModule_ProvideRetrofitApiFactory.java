/*
 * Builds the Retrofit instance by taking an OkHttpClient from its provider on each get and handing
 * it to ApiModule.provideRetrofitApi; a null result is rejected.
 */
package riu.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory for the Retrofit instance from ApiModule. It keeps no instance; scoping is decided by
 * the component that wraps it.
 */
public final class ApiModule_ProvideRetrofitApiFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofitApiFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks the client provider again, so whether one client is reused depends on that
    // provider's scoping; a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofitApi(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRetrofitApiFactory(module, okHttpClientProvider);
  }

  /**
   * Direct call for a caller that already holds a client, with no null check.
   */
  public static Retrofit proxyProvideRetrofitApi(ApiModule instance, OkHttpClient okHttpClient) {
    return instance.provideRetrofitApi(okHttpClient);
  }
}
