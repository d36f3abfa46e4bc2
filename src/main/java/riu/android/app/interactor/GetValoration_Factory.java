/*
 * Creates GetValoration objects. get fetches an ApiService, a RequestManager and an
 * ActivityContextOwner from its providers and builds the interactor with them. It then applies the
 * members injector and returns that instance. Each get returns a new interactor, since nothing is
 * cached.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class GetValoration_Factory implements Factory<GetValoration> {
  /**
   * Used after the constructor, once the base class has received the request manager and context
   * owner.
   */
  private final MembersInjector<GetValoration> getValorationMembersInjector;

  /**
   * Queried on every get for the service the new interactor will call.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public GetValoration_Factory(
      MembersInjector<GetValoration> getValorationMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.getValorationMembersInjector = getValorationMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public GetValoration get() {
    // All three providers are called once per get, in parameter order.
    return MembersInjectors.injectMembers(
        getValorationMembersInjector,
        new GetValoration(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor. The providers stay untouched until get.
   */
  public static Factory<GetValoration> create(
      MembersInjector<GetValoration> getValorationMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new GetValoration_Factory(
        getValorationMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
