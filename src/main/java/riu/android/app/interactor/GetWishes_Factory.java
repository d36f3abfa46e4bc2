/*
 * Supplies GetWishes instances. get draws an ApiService, a RequestManager and an
 * ActivityContextOwner from the providers and constructs the interactor. It then runs the members
 * injector over it and returns the same object. There is no caching, so every get gives a new
 * interactor.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class GetWishes_Factory implements Factory<GetWishes> {
  /**
   * Applied after the constructor, when the base class already holds the request manager and
   * context owner.
   */
  private final MembersInjector<GetWishes> getWishesMembersInjector;

  /**
   * Queried on each get for the service the new interactor will call.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public GetWishes_Factory(
      MembersInjector<GetWishes> getWishesMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.getWishesMembersInjector = getWishesMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public GetWishes get() {
    // Calls each provider once per get, following the constructor's parameter order.
    return MembersInjectors.injectMembers(
        getWishesMembersInjector,
        new GetWishes(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  public static Factory<GetWishes> create(
      MembersInjector<GetWishes> getWishesMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    // Static form of the constructor. The injector and providers are only stored here.
    return new GetWishes_Factory(
            getWishesMembersInjector,
            apiServiceProvider,
            requestManagerProvider,
            activityContextOwnerProvider);
  }
}
