/*
 * Builds GetAvailability instances for Dagger. get pulls an ApiService, Datastore, RequestManager
 * and ActivityContextOwner from their providers and constructs a new GetAvailability with them in
 * that order. It then runs the members injector over the instance before returning it. The four
 * providers and the injector are stored at construction and never reassigned.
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

public final class GetAvailability_Factory implements Factory<GetAvailability> {
  /**
   * Used after construction, so any injected members are set on the instance that get returns.
   */
  private final MembersInjector<GetAvailability> getAvailabilityMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  /**
   * The Datastore is what the interactor reads its date format from on each search.
   */
  private final Provider<Datastore> datastoreProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public GetAvailability_Factory(
      MembersInjector<GetAvailability> getAvailabilityMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Datastore> datastoreProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.getAvailabilityMembersInjector = getAvailabilityMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.datastoreProvider = datastoreProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public GetAvailability get() {
    // The argument order must match the GetAvailability constructor: ApiService, then Datastore,
    // then RequestManager, then ActivityContextOwner. A new instance is built on each call.
    return MembersInjectors.injectMembers(
        getAvailabilityMembersInjector,
        new GetAvailability(
            apiServiceProvider.get(),
            datastoreProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor; no provider is queried until get runs.
   */
  public static Factory<GetAvailability> create(
      MembersInjector<GetAvailability> getAvailabilityMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Datastore> datastoreProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new GetAvailability_Factory(
        getAvailabilityMembersInjector,
        apiServiceProvider,
        datastoreProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
