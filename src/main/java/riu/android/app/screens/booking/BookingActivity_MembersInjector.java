/*
 * Fills BookingActivity's four @Inject fields from Dagger providers. create builds the injector
 * with one provider per field. injectMembers asks each provider for an instance only when
 * injection runs, so how instances are shared is decided by the providers, not here. Each static
 * inject method sets a single field from the provider it is given.
 */
package riu.android.app.screens.booking;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.director.ActivityContextOwner;
import riu.android.director.ScreenDirector;

public final class BookingActivity_MembersInjector implements MembersInjector<BookingActivity> {
  /**
   * Providers are only stored at construction; none is queried until injection.
   */
  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<Datastore> datastoreProvider;

  public BookingActivity_MembersInjector(
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<Datastore> datastoreProvider) {
    this.screenDirectorProvider = screenDirectorProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.datastoreProvider = datastoreProvider;
  }

  public static MembersInjector<BookingActivity> create(
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<Datastore> datastoreProvider) {
    return new BookingActivity_MembersInjector(
        screenDirectorProvider,
        activityContextOwnerProvider,
        literalsDatasourceProvider,
        datastoreProvider);
  }

  @Override
  public void injectMembers(BookingActivity instance) {
    // A null activity fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so a provider that throws leaves the fields after it unset.
    instance.screenDirector = screenDirectorProvider.get();
    instance.activityContextOwner = activityContextOwnerProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
    instance.datastore = datastoreProvider.get();
  }

  /**
   * Sets only this one field, calling the given provider once.
   */
  public static void injectScreenDirector(
      BookingActivity instance, Provider<ScreenDirector> screenDirectorProvider) {
    instance.screenDirector = screenDirectorProvider.get();
  }

  public static void injectActivityContextOwner(
      BookingActivity instance, Provider<ActivityContextOwner> activityContextOwnerProvider) {
    instance.activityContextOwner = activityContextOwnerProvider.get();
  }

  public static void injectLiteralsDatasource(
      BookingActivity instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectDatastore(
      BookingActivity instance, Provider<Datastore> datastoreProvider) {
    instance.datastore = datastoreProvider.get();
  }
}
