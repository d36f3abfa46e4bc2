/*
 * Dagger-generated injector that fills the form activity's three @Inject fields (screen director,
 * activity context owner and literals datasource) from providers. injectMembers sets all three, in
 * that order, calling get on each provider once per call, so whether the activity gets a shared or
 * a fresh object depends on how each provider is scoped. The static inject methods set one field
 * each from a given provider, and create is the factory the component uses to build the injector.
 */
package riu.android.app.screens.wishes.form;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.director.ActivityContextOwner;
import riu.android.director.ScreenDirector;

public final class WishListFormActivity_MembersInjector
    implements MembersInjector<WishListFormActivity> {
  /**
   * Each provider is held and asked again on every injection, not read once when the injector is
   * built.
   */
  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public WishListFormActivity_MembersInjector(
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.screenDirectorProvider = screenDirectorProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  public static MembersInjector<WishListFormActivity> create(
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new WishListFormActivity_MembersInjector(
        screenDirectorProvider, activityContextOwnerProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(WishListFormActivity instance) {
    // Injecting into null fails at once with a NullPointerException instead of failing on the
    // first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call here may hand back a shared or a new instance, depending on the provider's
    // scope.
    instance.screenDirector = screenDirectorProvider.get();
    instance.activityContextOwner = activityContextOwnerProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  /**
   * Sets just this field; the other fields of the instance are left as they are.
   */
  public static void injectScreenDirector(
      WishListFormActivity instance, Provider<ScreenDirector> screenDirectorProvider) {
    instance.screenDirector = screenDirectorProvider.get();
  }

  public static void injectActivityContextOwner(
      WishListFormActivity instance, Provider<ActivityContextOwner> activityContextOwnerProvider) {
    instance.activityContextOwner = activityContextOwnerProvider.get();
  }

  public static void injectLiteralsDatasource(
      WishListFormActivity instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
