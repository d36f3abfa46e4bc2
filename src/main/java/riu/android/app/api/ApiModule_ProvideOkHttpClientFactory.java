/*
 * A Dagger factory that supplies the OkHttpClient by handing six dependencies, taken from its
 * providers, to ApiModule.provideOkHttpClient. The constructor and create() do the same wiring and
 * only store the providers. Nothing is resolved until get() runs. This class keeps no instance of
 * its own, so how often a client is built depends on how the factory is used.
 * proxyProvideOkHttpClient calls the module directly with values that are already resolved.
 */
package riu.android.app.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import riu.android.app.api.mock.MockResponse;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.director.ActivityContextOwner;
import riu.android.utils.ConnectionManager;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * This is the module whose provideOkHttpClient does the actual configuration; the factory only
   * gathers its arguments.
   */
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MockResponse> mockResponseProvider;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<ActivityContextOwner> activityProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module,
      Provider<Context> contextProvider,
      Provider<MockResponse> mockResponseProvider,
      Provider<Datastore> datastoreProvider,
      Provider<ActivityContextOwner> activityProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mockResponseProvider = mockResponseProvider;
    this.datastoreProvider = datastoreProvider;
    this.activityProvider = activityProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            contextProvider.get(),
            mockResponseProvider.get(),
            datastoreProvider.get(),
            activityProvider.get(),
            connectionManagerProvider.get(),
            literalsDatasourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApiModule module,
      Provider<Context> contextProvider,
      Provider<MockResponse> mockResponseProvider,
      Provider<Datastore> datastoreProvider,
      Provider<ActivityContextOwner> activityProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, contextProvider, mockResponseProvider, datastoreProvider, activityProvider, connectionManagerProvider, literalsDatasourceProvider);
  }

  /**
   * Unlike get(), this returns the module's result with no null check.
   */
  public static OkHttpClient proxyProvideOkHttpClient(ApiModule instance, Context context,
      MockResponse mockResponse, Datastore datastore, ActivityContextOwner activity,
      ConnectionManager connectionManager, LiteralsDatasource literalsDatasource) {
    return instance.provideOkHttpClient(context, mockResponse, datastore, activity, connectionManager, literalsDatasource);
  }
}
