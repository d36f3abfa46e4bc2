/*
 * Supplies GetNews instances. get draws an ApiService, a RequestManager and an
 * ActivityContextOwner from their providers and passes them to the constructor. It then runs the
 * members injector over the result before returning it.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class GetNews_Factory implements Factory<GetNews> {
  /**
   * Applied to the already constructed object, after the base constructor has received the request
   * manager and context owner.
   */
  private final MembersInjector<GetNews> getNewsMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public GetNews_Factory(
      MembersInjector<GetNews> getNewsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.getNewsMembersInjector = getNewsMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public GetNews get() {
    // Every get calls all three providers once, in constructor order, and returns a new GetNews;
    // nothing is cached.
    return MembersInjectors.injectMembers(
        getNewsMembersInjector,
        new GetNews(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  /**
   * Same as the constructor; it only stores the injector and providers.
   */
  public static Factory<GetNews> create(
      MembersInjector<GetNews> getNewsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new GetNews_Factory(
        getNewsMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
