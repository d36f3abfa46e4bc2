/*
 * Dagger factory for DoGetLiterals, which has more dependencies than the interactors around it.
 * Besides ApiService, RequestManager and ActivityContextOwner, it also needs a LiteralsDatasource
 * and an Android Context. get() draws all five values from their providers in the constructor's
 * parameter order, builds the interactor, then applies the members injector. create is a static
 * shortcut that builds the factory from the injector and the five providers.
 */
package riu.android.app.literals;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.director.ActivityContextOwner;

public final class DoGetLiterals_Factory implements Factory<DoGetLiterals> {
  /**
   * Runs after construction on each new DoGetLiterals, so constructor-set fields are already in
   * place when member injection happens.
   */
  private final MembersInjector<DoGetLiterals> doGetLiteralsMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LiteralsDatasource> datasourceProvider;

  /**
   * Supplies the Context that DoGetLiterals later uses to open its mock JSON asset.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  /**
   * Six arguments: one members injector plus five providers, matching the five constructor
   * parameters of DoGetLiterals.
   */
  public DoGetLiterals_Factory(
      MembersInjector<DoGetLiterals> doGetLiteralsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<LiteralsDatasource> datasourceProvider,
      Provider<Context> contextProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    this.doGetLiteralsMembersInjector = doGetLiteralsMembersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.datasourceProvider = datasourceProvider;
    this.contextProvider = contextProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.activityContextOwnerProvider = activityContextOwnerProvider;
  }

  @Override
  public DoGetLiterals get() {
    // Every provider is called on each get(), in the same order as DoGetLiterals' constructor
    // parameters: ApiService, datasource, Context, RequestManager, ActivityContextOwner. Each call
    // therefore returns a new interactor, while the dependencies may be shared if their providers
    // are scoped.
    return MembersInjectors.injectMembers(
        doGetLiteralsMembersInjector,
        new DoGetLiterals(
            apiServiceProvider.get(),
            datasourceProvider.get(),
            contextProvider.get(),
            requestManagerProvider.get(),
            activityContextOwnerProvider.get()));
  }

  /**
   * Same as calling the constructor, but the result is typed as Factory<DoGetLiterals>; the
   * providers are only stored, not called.
   */
  public static Factory<DoGetLiterals> create(
      MembersInjector<DoGetLiterals> doGetLiteralsMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<LiteralsDatasource> datasourceProvider,
      Provider<Context> contextProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    return new DoGetLiterals_Factory(
        doGetLiteralsMembersInjector,
        apiServiceProvider,
        datasourceProvider,
        contextProvider,
        requestManagerProvider,
        activityContextOwnerProvider);
  }
}
