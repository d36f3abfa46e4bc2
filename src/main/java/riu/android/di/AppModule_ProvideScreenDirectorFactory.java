/*
 * Supplies a ScreenDirector from AppModule.provideScreenDirector, fed with the
 * ActivityContextOwner from its provider; a null result from the module makes get throw a
 * NullPointerException.
 */
package riu.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import riu.android.director.ActivityContextOwner;
import riu.android.director.ScreenDirector;

public final class AppModule_ProvideScreenDirectorFactory implements Factory<ScreenDirector> {
  private final AppModule module;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public AppModule_ProvideScreenDirectorFactory(AppModule module,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.module = module;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public ScreenDirector get() {
    return Preconditions.checkNotNull(
        module.provideScreenDirector(activityContextOwnerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor; both keep the module and provider as given, and neither
   * calls them until get.
   */
  public static Factory<ScreenDirector> create(AppModule module,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new AppModule_ProvideScreenDirectorFactory(module, activityContextOwnerProvider);
  }
}
