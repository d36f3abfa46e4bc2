/*
 * Creates SendWishes objects for Dagger's graph. On each get() the three stored providers supply
 * ApiService, RequestManager and ActivityContextOwner, the constructor runs, and the members
 * injector then completes the instance before it is returned. create builds the factory from the
 * injector and providers.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class SendWishes_Factory implements Factory<SendWishes> {
  /**
   * Given the newly constructed SendWishes, so member injection never runs before the constructor.
   */
  private final MembersInjector<SendWishes> sendWishesMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public SendWishes_Factory(
      MembersInjector<SendWishes> sendWishesMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.sendWishesMembersInjector = sendWishesMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public SendWishes get() {
    // Calls every provider again on each get(), so repeated calls produce distinct SendWishes
    // objects. The dependencies may still be shared if their providers are scoped.
    return MembersInjectors.injectMembers(
        sendWishesMembersInjector,
        new SendWishes(
            apiServiceProvider.get(), requestManagerProvider.get(), activityContextOwnerProvider.get()));
  }

  /**
   * Static wrapper around the constructor that exposes the result only as Factory<SendWishes>.
   */
  public static Factory<SendWishes> create(
      MembersInjector<SendWishes> sendWishesMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new SendWishes_Factory(
        sendWishesMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
