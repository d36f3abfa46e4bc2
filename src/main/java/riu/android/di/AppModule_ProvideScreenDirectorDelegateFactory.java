/*
 * Supplies a ScreenDirectorDelegate from AppModule, passing the ActivityContextOwner its provider
 * yields; each get repeats both calls and checks that the result is not null.
 */
package riu.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import riu.android.director.ActivityContextOwner;
import riu.android.director.ScreenDirectorDelegate;

public final class AppModule_ProvideScreenDirectorDelegateFactory implements Factory<ScreenDirectorDelegate> {
  private final AppModule module;

  /**
   * Kept as a provider rather than a value, so the owner is looked up at each get and not when
   * this factory is built.
   */
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public AppModule_ProvideScreenDirectorDelegateFactory(AppModule module,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.module = module;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public ScreenDirectorDelegate get() {
    return Preconditions.checkNotNull(
        module.provideScreenDirectorDelegate(activityContextOwnerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenDirectorDelegate> create(AppModule module,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new AppModule_ProvideScreenDirectorDelegateFactory(module, activityContextOwnerProvider);
  }
}
