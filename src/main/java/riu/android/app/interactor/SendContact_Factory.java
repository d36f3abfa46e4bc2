/*
 * Dagger factory for SendContact. get() takes an ApiService, a RequestManager and an
 * ActivityContextOwner from their providers, constructs the interactor, then applies member
 * injection before returning it. create is the static way to build the factory from those four
 * inputs.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class SendContact_Factory implements Factory<SendContact> {
  /**
   * Applied to each freshly constructed SendContact, after the three constructor dependencies are
   * already set.
   */
  private final MembersInjector<SendContact> sendContactMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public SendContact_Factory(
      MembersInjector<SendContact> sendContactMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.sendContactMembersInjector = sendContactMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public SendContact get() {
    // The providers are queried anew on every get(), so each call yields a separate SendContact.
    // Whether the dependencies are shared depends on their providers' scope.
    return MembersInjectors.injectMembers(
        sendContactMembersInjector,
        new SendContact(
            apiServiceProvider.get(), requestManagerProvider.get(), activityContextOwnerProvider.get()));
  }

  public static Factory<SendContact> create(
      MembersInjector<SendContact> sendContactMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    // Keeps the arguments in constructor order; the three providers are only stored here and are
    // not called until get().
    return new SendContact_Factory(
        sendContactMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
