/*
 * Supplies a CustomProgressDialog that AppModule builds from the ActivityContextOwner its provider
 * returns, calling both again on every get instead of reusing a dialog.
 */
package riu.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import riu.android.director.ActivityContextOwner;
import riu.android.widgets.CustomProgressDialog;

public final class AppModule_ProvideCustomProgressDialogFactory implements Factory<CustomProgressDialog> {
  private final AppModule module;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public AppModule_ProvideCustomProgressDialogFactory(AppModule module,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.module = module;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public CustomProgressDialog get() {
    // The owner is fetched at call time, so each dialog is built against whatever owner the
    // provider returns at that moment; a null dialog from the module throws instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideCustomProgressDialog(activityContextOwnerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomProgressDialog> create(AppModule module,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new AppModule_ProvideCustomProgressDialogFactory(module, activityContextOwnerProvider);
  }
}
