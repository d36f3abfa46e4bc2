/*
 * Supplies an ApiService by taking a Retrofit from its provider on each get and passing it to
 * ApiModule.provideApiService, rejecting a null result.
 */
package riu.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for the ApiService from ApiModule. It keeps no instance; scoping is decided by the
 * component that wraps it.
 */
public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The Retrofit provider is asked afresh on every call; a null from the module method throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Calls the module method directly, skipping both the provider and the null check.
   */
  public static ApiService proxyProvideApiService(ApiModule instance, Retrofit retrofit) {
    return instance.provideApiService(retrofit);
  }
}
