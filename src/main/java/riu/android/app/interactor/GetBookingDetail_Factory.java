/*
 * Builds GetBookingDetail instances for Dagger. Each get call asks every provider for its
 * dependency, constructs a fresh GetBookingDetail, and applies the members injector before
 * returning. The providers and the injector are held in final fields set once by the constructor.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class GetBookingDetail_Factory implements Factory<GetBookingDetail> {
  /**
   * Invoked on each new instance after construction, so member injection always follows
   * constructor injection.
   */
  private final MembersInjector<GetBookingDetail> getBookingDetailMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public GetBookingDetail_Factory(
      MembersInjector<GetBookingDetail> getBookingDetailMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.getBookingDetailMembersInjector = getBookingDetailMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public GetBookingDetail get() {
    // Dependencies are passed in the constructor's order: ApiService, RequestManager,
    // ActivityContextOwner. No instance is reused between calls.
    return MembersInjectors.injectMembers(
        getBookingDetailMembersInjector,
        new GetBookingDetail(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  /**
   * Static shortcut that only stores the given injector and providers in a new factory.
   */
  public static Factory<GetBookingDetail> create(
      MembersInjector<GetBookingDetail> getBookingDetailMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new GetBookingDetail_Factory(
        getBookingDetailMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
