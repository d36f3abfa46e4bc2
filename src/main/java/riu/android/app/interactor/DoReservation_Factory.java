/*
 * Builds DoReservation instances for Dagger. get pulls an ApiService, a RequestManager and an
 * ActivityContextOwner from their providers and constructs a new DoReservation with them. It then
 * runs the members injector over that instance before returning it. The providers are kept from
 * construction on.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class DoReservation_Factory implements Factory<DoReservation> {
  /**
   * Applied to each new instance after the constructor runs, so member injection happens on top of
   * constructor injection.
   */
  private final MembersInjector<DoReservation> doReservationMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public DoReservation_Factory(
      MembersInjector<DoReservation> doReservationMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.doReservationMembersInjector = doReservationMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public DoReservation get() {
    // Every call queries all three providers again and returns a separate DoReservation; the
    // arguments follow the constructor's order.
    return MembersInjectors.injectMembers(
        doReservationMembersInjector,
        new DoReservation(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  /**
   * Static shortcut that only forwards its arguments to the constructor, without calling any
   * provider.
   */
  public static Factory<DoReservation> create(
      MembersInjector<DoReservation> doReservationMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new DoReservation_Factory(
        doReservationMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
