/*
 * Supplies UpdateUserPoints instances to Dagger. get() fetches ApiService, RequestManager and
 * ActivityContextOwner from their providers, passes them to the constructor, and runs the members
 * injector on the result before returning it. The static create method assembles the factory from
 * the members injector and three providers.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class UpdateUserPoints_Factory implements Factory<UpdateUserPoints> {
  /**
   * Used on every constructed UpdateUserPoints, so any injected fields or methods are set after
   * the constructor arguments.
   */
  private final MembersInjector<UpdateUserPoints> updateUserPointsMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public UpdateUserPoints_Factory(
      MembersInjector<UpdateUserPoints> updateUserPointsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.updateUserPointsMembersInjector = updateUserPointsMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public UpdateUserPoints get() {
    // Each call invokes all three providers and the constructor again, returning a new
    // UpdateUserPoints. Whether the collaborators are shared depends on the providers' scoping.
    return MembersInjectors.injectMembers(
        updateUserPointsMembersInjector,
        new UpdateUserPoints(
            apiServiceProvider.get(), requestManagerProvider.get(), activityContextOwnerProvider.get()));
  }

  public static Factory<UpdateUserPoints> create(
      MembersInjector<UpdateUserPoints> updateUserPointsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    // Keeps the arguments in constructor order; none of the providers is called until get() runs.
    return new UpdateUserPoints_Factory(
        updateUserPointsMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
