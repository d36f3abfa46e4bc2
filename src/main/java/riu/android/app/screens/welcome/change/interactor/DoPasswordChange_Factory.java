/*
 * Builds DoPasswordChange objects for Dagger. Each get call pulls a value from each of the three
 * providers and passes them to the constructor in the order api, request manager, activity context
 * owner. It then runs the members injector on the new object. create only wraps its four arguments
 * in a new factory. Nothing is cached, so every get builds a new interactor; whether its
 * dependencies are shared depends on what each provider returns.
 */
package riu.android.app.screens.welcome.change.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class DoPasswordChange_Factory implements Factory<DoPasswordChange> {
  private final MembersInjector<DoPasswordChange> doPasswordChangeMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public DoPasswordChange_Factory(
      MembersInjector<DoPasswordChange> doPasswordChangeMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.doPasswordChangeMembersInjector = doPasswordChangeMembersInjector;
    this.apiProvider = apiProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public DoPasswordChange get() {
    // Constructor injection comes first and member injection second.
    // MembersInjectors.injectMembers returns the same instance once its members are filled.
    return MembersInjectors.injectMembers(
        doPasswordChangeMembersInjector,
        new DoPasswordChange(
            apiProvider.get(), requestManagerProvider.get(), activityContextOwnerProvider.get()));
  }

  public static Factory<DoPasswordChange> create(
      MembersInjector<DoPasswordChange> doPasswordChangeMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new DoPasswordChange_Factory(
        doPasswordChangeMembersInjector,
        apiProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
