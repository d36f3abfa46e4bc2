/*
 * Fills the three @Inject fields of SlideActivity from their providers. injectMembers sets
 * presenter, activityContextOwner and datastore in one call, taking a value from each provider
 * every time; each static inject method sets a single field.
 */
package riu.android.app.screens.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.store.Datastore;
import riu.android.director.ActivityContextOwner;

@SuppressWarnings("ConstantConditions")
public final class SlideActivity_MembersInjector implements MembersInjector<SlideActivity> {
  private final Provider<SlidePresenter> presenterProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  private final Provider<Datastore> datastoreProvider;

  /**
   * The providers are only stored here and are not queried until injection happens.
   */
  public SlideActivity_MembersInjector(
      Provider<SlidePresenter> presenterProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<Datastore> datastoreProvider) {
    this.presenterProvider = presenterProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
    this.datastoreProvider = datastoreProvider;
  }

  public static MembersInjector<SlideActivity> create(
      Provider<SlidePresenter> presenterProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<Datastore> datastoreProvider) {
    return new SlideActivity_MembersInjector(
        presenterProvider, activityContextOwnerProvider, datastoreProvider);
  }

  @Override
  public void injectMembers(SlideActivity instance) {
    // A null activity fails immediately with a NullPointerException, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.activityContextOwner = activityContextOwnerProvider.get();
    instance.datastore = datastoreProvider.get();
  }

  /**
   * Each static setter reads its provider on every call, so repeated calls can assign a different
   * instance if the provider does not cache.
   */
  public static void injectPresenter(
      SlideActivity instance, Provider<SlidePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectActivityContextOwner(
      SlideActivity instance, Provider<ActivityContextOwner> activityContextOwnerProvider) {
    instance.activityContextOwner = activityContextOwnerProvider.get();
  }

  public static void injectDatastore(
      SlideActivity instance, Provider<Datastore> datastoreProvider) {
    instance.datastore = datastoreProvider.get();
  }
}
