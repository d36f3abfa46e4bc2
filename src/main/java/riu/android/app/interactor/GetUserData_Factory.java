/*
 * Produces GetUserData objects. get obtains an ApiService, a RequestManager and an
 * ActivityContextOwner from its providers and constructs the interactor with them. It then hands
 * the interactor to the members injector and returns the same object.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class GetUserData_Factory implements Factory<GetUserData> {
  /**
   * Runs after the constructor, so injected members are filled only once the base class has its
   * request manager and context owner.
   */
  private final MembersInjector<GetUserData> getUserDataMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public GetUserData_Factory(
      MembersInjector<GetUserData> getUserDataMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.getUserDataMembersInjector = getUserDataMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public GetUserData get() {
    // Each call asks every provider once, in parameter order, and returns a new instance. No
    // caching happens here.
    return MembersInjectors.injectMembers(
        getUserDataMembersInjector,
        new GetUserData(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  /**
   * Static alternative to the constructor. The providers are not called until get.
   */
  public static Factory<GetUserData> create(
      MembersInjector<GetUserData> getUserDataMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new GetUserData_Factory(
        getUserDataMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
