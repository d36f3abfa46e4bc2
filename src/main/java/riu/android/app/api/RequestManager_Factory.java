/*
 * A Dagger factory that builds a new RequestManager on every get() call. It takes the Datastore,
 * DoUserLogin and ActivityContextOwner from its providers, in the constructor's parameter order.
 * create() does the same as the constructor.
 */
package riu.android.app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import riu.android.app.screens.welcome.login.interactor.DoUserLogin;
import riu.android.app.store.Datastore;
import riu.android.director.ActivityContextOwner;

public final class RequestManager_Factory implements Factory<RequestManager> {
  private final Provider<Datastore> datastoreProvider;

  private final Provider<DoUserLogin> doUserLoginProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  public RequestManager_Factory(Provider<Datastore> datastoreProvider,
      Provider<DoUserLogin> doUserLoginProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.datastoreProvider = datastoreProvider;
    this.doUserLoginProvider = doUserLoginProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public RequestManager get() {
    // This factory does not cache instances; each call asks all three providers again.
    return new RequestManager(
        datastoreProvider.get(), doUserLoginProvider.get(), activityContextOwnerProvider.get());
  }

  public static Factory<RequestManager> create(Provider<Datastore> datastoreProvider,
      Provider<DoUserLogin> doUserLoginProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new RequestManager_Factory(datastoreProvider, doUserLoginProvider, activityContextOwnerProvider);
  }
}
