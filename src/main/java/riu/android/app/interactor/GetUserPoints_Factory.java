/*
 * Makes GetUserPoints instances. get takes an ApiService, a RequestManager and an
 * ActivityContextOwner from their providers and constructs the interactor. It then passes the
 * interactor through the members injector and returns it. Nothing is cached, so each get yields a
 * new interactor.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class GetUserPoints_Factory implements Factory<GetUserPoints> {
  /**
   * Runs on the constructed object, after the base constructor has stored the request manager and
   * context owner.
   */
  private final MembersInjector<GetUserPoints> getUserPointsMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public GetUserPoints_Factory(
      MembersInjector<GetUserPoints> getUserPointsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.getUserPointsMembersInjector = getUserPointsMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public GetUserPoints get() {
    // Each provider is called once per get, in the constructor's parameter order.
    return MembersInjectors.injectMembers(
        getUserPointsMembersInjector,
        new GetUserPoints(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  /**
   * Static equivalent of the constructor. It stores the injector and providers without calling
   * them.
   */
  public static Factory<GetUserPoints> create(
      MembersInjector<GetUserPoints> getUserPointsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new GetUserPoints_Factory(
        getUserPointsMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
