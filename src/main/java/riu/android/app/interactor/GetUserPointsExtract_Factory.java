/*
 * Builds GetUserPointsExtract instances from four providers. get obtains an ApiService, a
 * Datastore, a RequestManager and an ActivityContextOwner and passes them to the constructor in
 * that order. It then runs the members injector over the new object and returns it. Each get
 * produces a new interactor; nothing is cached here.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.store.Datastore;
import riu.android.director.ActivityContextOwner;

public final class GetUserPointsExtract_Factory implements Factory<GetUserPointsExtract> {
  /**
   * Applied after construction, once the base class has its request manager and context owner and
   * the interactor holds the datastore.
   */
  private final MembersInjector<GetUserPointsExtract> getUserPointsExtractMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Source of the Datastore that supplies the date format the interactor uses when it builds its
   * date range.
   */
  private final Provider<Datastore> datastoreProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public GetUserPointsExtract_Factory(
      MembersInjector<GetUserPointsExtract> getUserPointsExtractMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Datastore> datastoreProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.getUserPointsExtractMembersInjector = getUserPointsExtractMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.datastoreProvider = datastoreProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public GetUserPointsExtract get() {
    // Every provider is called once per get, in constructor order.
    return MembersInjectors.injectMembers(
        getUserPointsExtractMembersInjector,
        new GetUserPointsExtract(
            apiServiceProvider.get(),
            datastoreProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  /**
   * Same as the constructor; no provider is called until get.
   */
  public static Factory<GetUserPointsExtract> create(
      MembersInjector<GetUserPointsExtract> getUserPointsExtractMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Datastore> datastoreProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new GetUserPointsExtract_Factory(
        getUserPointsExtractMembersInjector,
        apiServiceProvider,
        datastoreProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
