/*
 * Builds GetMyBookings on demand from three providers. get pulls an ApiService, a RequestManager
 * and an ActivityContextOwner, constructs the interactor with them, then applies the members
 * injector and returns it. Nothing is cached, so each get yields a new interactor, whatever the
 * providers themselves return.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class GetMyBookings_Factory implements Factory<GetMyBookings> {
  /**
   * Runs after construction, so injected members are set only once the base constructor has taken
   * the request manager and context owner.
   */
  private final MembersInjector<GetMyBookings> getMyBookingsMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public GetMyBookings_Factory(
      MembersInjector<GetMyBookings> getMyBookingsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.getMyBookingsMembersInjector = getMyBookingsMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public GetMyBookings get() {
    // Providers are called in constructor parameter order, each exactly once per get.
    return MembersInjectors.injectMembers(
        getMyBookingsMembersInjector,
        new GetMyBookings(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  /**
   * Equivalent to the constructor. The providers are stored and not called until get.
   */
  public static Factory<GetMyBookings> create(
      MembersInjector<GetMyBookings> getMyBookingsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new GetMyBookings_Factory(
        getMyBookingsMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
