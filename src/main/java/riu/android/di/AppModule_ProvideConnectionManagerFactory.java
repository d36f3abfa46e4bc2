/*
 * Supplies a ConnectionManager by taking a Context from its provider and passing it to
 * AppModule.provideConnectionManager on each get; a null result is rejected.
 */
package riu.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import riu.android.utils.ConnectionManager;

public final class AppModule_ProvideConnectionManagerFactory implements Factory<ConnectionManager> {
  private final AppModule module;

  /**
   * Read only inside get, so the Context is resolved only when a ConnectionManager is requested.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideConnectionManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionManager get() {
    return Preconditions.checkNotNull(
        module.provideConnectionManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionManager> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideConnectionManagerFactory(module, contextProvider);
  }
}
