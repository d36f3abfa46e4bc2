/*
 * Supplies a Datastore that AppModule builds from a Context taken from its provider on each get
 * call; the module must not return null, or get throws.
 */
package riu.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import riu.android.app.store.Datastore;

public final class AppModule_ProvideDatastoreFactory implements Factory<Datastore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDatastoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Datastore get() {
    // Nothing is cached here, so two get calls make two module calls.
    return Preconditions.checkNotNull(
        module.provideDatastore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Datastore> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideDatastoreFactory(module, contextProvider);
  }
}
