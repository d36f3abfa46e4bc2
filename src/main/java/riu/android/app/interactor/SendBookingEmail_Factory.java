/*
 * Builds SendBookingEmail instances for Dagger. Each get() pulls one ApiService, one
 * RequestManager and one ActivityContextOwner from the stored providers, hands them to the
 * constructor, then runs the members injector on the new object. The static create method wires
 * the four collaborators into a factory.
 */
package riu.android.app.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class SendBookingEmail_Factory implements Factory<SendBookingEmail> {
  /**
   * Runs after the constructor, so any field or method injection declared on SendBookingEmail
   * works on a fully built object.
   */
  private final MembersInjector<SendBookingEmail> sendBookingEmailMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public SendBookingEmail_Factory(
      MembersInjector<SendBookingEmail> sendBookingEmailMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.sendBookingEmailMembersInjector = sendBookingEmailMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public SendBookingEmail get() {
    // The providers are asked on every call, so each get() returns a new SendBookingEmail. Whether
    // the three dependencies are shared between instances depends on how their providers are
    // scoped.
    return MembersInjectors.injectMembers(
        sendBookingEmailMembersInjector,
        new SendBookingEmail(
            apiServiceProvider.get(), requestManagerProvider.get(), activityContextOwnerProvider.get()));
  }

  /**
   * Does the same as the constructor, but returns the factory typed as the Factory interface.
   */
  public static Factory<SendBookingEmail> create(
      MembersInjector<SendBookingEmail> sendBookingEmailMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new SendBookingEmail_Factory(
        sendBookingEmailMembersInjector,
        apiServiceProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
