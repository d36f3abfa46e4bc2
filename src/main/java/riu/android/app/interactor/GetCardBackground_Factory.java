/*
 * Builds GetCardBackground instances for Dagger. get asks each of the three providers for a
 * dependency, constructs a new GetCardBackground with them, and runs the members injector over it
 * before returning. The providers are stored once by the constructor, and create offers the same
 * construction as a static call.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class GetCardBackground_Factory implements Factory<GetCardBackground> {
  /**
   * Runs on each new instance after the constructor, so any injectable members are filled before
   * get returns.
   */
  private final MembersInjector<GetCardBackground> getCardBackgroundMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public GetCardBackground_Factory(
      MembersInjector<GetCardBackground> getCardBackgroundMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.getCardBackgroundMembersInjector = getCardBackgroundMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public GetCardBackground get() {
    // The argument order follows the GetCardBackground constructor: ApiService, RequestManager,
    // ActivityContextOwner. Every call yields a separate instance.
    return MembersInjectors.injectMembers(
        getCardBackgroundMembersInjector,
        new GetCardBackground(
            apiServiceProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  /**
   * Only wraps the constructor; the providers are first called when get runs.
   */
  public static Factory<GetCardBackground> create(
      MembersInjector<GetCardBackground> getCardBackgroundMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new GetCardBackground_Factory(
        getCardBackgroundMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
