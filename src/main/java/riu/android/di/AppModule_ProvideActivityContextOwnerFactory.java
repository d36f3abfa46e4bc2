/*
 * Supplies an ActivityContextOwner by calling AppModule.provideActivityContextOwner on every get,
 * with no caching, and rejects a null result with a NullPointerException carrying the given
 * message.
 */
package riu.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import riu.android.director.ActivityContextOwner;

public final class AppModule_ProvideActivityContextOwnerFactory implements Factory<ActivityContextOwner> {
  private final AppModule module;

  public AppModule_ProvideActivityContextOwnerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActivityContextOwner get() {
    return Preconditions.checkNotNull(
        module.provideActivityContextOwner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityContextOwner> create(AppModule module) {
    return new AppModule_ProvideActivityContextOwnerFactory(module);
  }
}
