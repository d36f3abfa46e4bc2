/*
 * Builds GetFaqs instances for Dagger. Each get call queries the three providers, constructs a new
 * GetFaqs with their values, and runs the members injector over it before returning. The providers
 * are fixed once the factory is constructed.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class GetFaqs_Factory implements Factory<GetFaqs> {
  /**
   * Applied after construction, so member injection runs on the same instance that get returns.
   */
  private final MembersInjector<GetFaqs> getFaqsMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public GetFaqs_Factory(
      MembersInjector<GetFaqs> getFaqsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.getFaqsMembersInjector = getFaqsMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public GetFaqs get() {
    // The arguments follow the GetFaqs constructor order: ApiService, RequestManager,
    // ActivityContextOwner. Nothing is cached between calls.
    return MembersInjectors.injectMembers(
        getFaqsMembersInjector,
        new GetFaqs(apiServiceProvider.get(), requestManagerProvider.get(), activityContextOwnerProvider.get()));
  }

  /**
   * Only wraps the constructor; no provider is called until get runs.
   */
  public static Factory<GetFaqs> create(
      MembersInjector<GetFaqs> getFaqsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new GetFaqs_Factory(
        getFaqsMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
