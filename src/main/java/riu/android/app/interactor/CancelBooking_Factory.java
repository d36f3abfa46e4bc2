/*
 * Builds CancelBooking instances for Dagger. Each get call asks every provider for a dependency,
 * constructs a new CancelBooking with them, and runs the members injector over it before
 * returning. The providers are stored once at construction and never replaced.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class CancelBooking_Factory implements Factory<CancelBooking> {
  /**
   * Runs after construction so that injectable members beyond the constructor arguments are filled
   * on the returned instance.
   */
  private final MembersInjector<CancelBooking> cancelBookingMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public CancelBooking_Factory(
      MembersInjector<CancelBooking> cancelBookingMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.cancelBookingMembersInjector = cancelBookingMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  /**
   * Dependencies go to the constructor in its declared order: ApiService, RequestManager,
   * ActivityContextOwner. A new CancelBooking is built on every call, and every provider is
   * queried again each time.
   */
  @Override
  public CancelBooking get() {
    return MembersInjectors.injectMembers(
        cancelBookingMembersInjector,
        new CancelBooking(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor; it stores the four arguments and calls
   * none of them.
   */
  public static Factory<CancelBooking> create(
      MembersInjector<CancelBooking> cancelBookingMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new CancelBooking_Factory(
        cancelBookingMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
