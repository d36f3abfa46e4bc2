/*
 * Dagger-built implementation of LoginComponent that wires the login, recover, recover-success and
 * change-password screens. The Builder requires an AppModule and creates a default ApiModule when
 * none is given; the constructor then runs initialize once. initialize creates each provider in
 * dependency order, because every factory receives providers created on earlier lines. Providers
 * wrapped in DoubleCheck hand out one instance for the life of this component, while the others
 * build a new object on each get(). So all screens share the datastore, screen director, HTTP
 * stack and ApiService, but get fresh interactors and presenters. Each inject method hands the
 * screen to its members injector, which fills its injected fields from these providers.
 */
package riu.android.app.screens.welcome.login.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import riu.android.app.api.ApiModule;
import riu.android.app.api.ApiModule_ProvideApiServiceFactory;
import riu.android.app.api.ApiModule_ProvideOkHttpClientFactory;
import riu.android.app.api.ApiModule_ProvideRetrofitApiFactory;
import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.RequestManager_Factory;
import riu.android.app.api.mock.MockResponse;
import riu.android.app.api.mock.MockResponse_Factory;
import riu.android.app.interactor.GetCountries;
import riu.android.app.interactor.GetCountries_Factory;
import riu.android.app.interactor.GetHotels;
import riu.android.app.interactor.GetHotels_Factory;
import riu.android.app.literals.DoGetLiterals;
import riu.android.app.literals.DoGetLiterals_Factory;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.literals.LiteralsDatasource_Factory;
import riu.android.app.screens.welcome.change.ChangePassFragment;
import riu.android.app.screens.welcome.change.ChangePassFragment_MembersInjector;
import riu.android.app.screens.welcome.change.ChangePassPresenter;
import riu.android.app.screens.welcome.change.ChangePassPresenter_Factory;
import riu.android.app.screens.welcome.change.interactor.DoPasswordChange;
import riu.android.app.screens.welcome.change.interactor.DoPasswordChange_Factory;
import riu.android.app.screens.welcome.login.LoginActivity;
import riu.android.app.screens.welcome.login.LoginActivity_MembersInjector;
import riu.android.app.screens.welcome.login.LoginFragment;
import riu.android.app.screens.welcome.login.LoginFragment_MembersInjector;
import riu.android.app.screens.welcome.login.LoginPresenter;
import riu.android.app.screens.welcome.login.LoginPresenter_Factory;
import riu.android.app.screens.welcome.login.interactor.DoUserLogin;
import riu.android.app.screens.welcome.login.interactor.DoUserLogin_Factory;
import riu.android.app.screens.welcome.recover.RecoverFragment;
import riu.android.app.screens.welcome.recover.RecoverFragment_MembersInjector;
import riu.android.app.screens.welcome.recover.RecoverPresenter;
import riu.android.app.screens.welcome.recover.RecoverPresenter_Factory;
import riu.android.app.screens.welcome.recover.interactor.DoPasswordReset;
import riu.android.app.screens.welcome.recover.interactor.DoPasswordReset_Factory;
import riu.android.app.screens.welcome.recover.success.RecoverSuccessFragment;
import riu.android.app.screens.welcome.recover.success.RecoverSuccessFragment_MembersInjector;
import riu.android.app.screens.welcome.recover.success.RecoverSuccessPresenter;
import riu.android.app.screens.welcome.recover.success.RecoverSuccessPresenter_Factory;
import riu.android.app.store.Datastore;
import riu.android.di.AppModule;
import riu.android.di.AppModule_ProvideActivityContextOwnerFactory;
import riu.android.di.AppModule_ProvideApplicationContextFactory;
import riu.android.di.AppModule_ProvideConnectionManagerFactory;
import riu.android.di.AppModule_ProvideCustomProgressDialogFactory;
import riu.android.di.AppModule_ProvideDatastoreFactory;
import riu.android.di.AppModule_ProvideScreenDirectorFactory;
import riu.android.dialogs.DialogManager_Factory;
import riu.android.director.ActivityContextOwner;
import riu.android.director.ScreenDirector;
import riu.android.utils.ConnectionManager;
import riu.android.utils.SnackbarManager_Factory;
import riu.android.widgets.CustomProgressDialog;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Scoped. It feeds the screen director, the OkHttp client, the request manager, DoGetLiterals,
   * DoPasswordChange and the progress dialog, so they all get the same owner.
   */
  private Provider<ActivityContextOwner> provideActivityContextOwnerProvider;

  private Provider<ScreenDirector> provideScreenDirectorProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<Datastore> provideDatastoreProvider;

  private Provider<LiteralsDatasource> literalsDatasourceProvider;

  private Provider<MockResponse> mockResponseProvider;

  private Provider<ConnectionManager> provideConnectionManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitApiProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<DoUserLogin> doUserLoginProvider;

  private Provider<GetHotels> getHotelsProvider;

  private Provider<GetCountries> getCountriesProvider;

  private Provider<RequestManager> requestManagerProvider;

  private Provider<DoGetLiterals> doGetLiteralsProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<DoPasswordReset> doPasswordResetProvider;

  private Provider<RecoverPresenter> recoverPresenterProvider;

  private MembersInjector<RecoverFragment> recoverFragmentMembersInjector;

  private Provider<RecoverSuccessPresenter> recoverSuccessPresenterProvider;

  private MembersInjector<RecoverSuccessFragment> recoverSuccessFragmentMembersInjector;

  private Provider<DoPasswordChange> doPasswordChangeProvider;

  private Provider<ChangePassPresenter> changePassPresenterProvider;

  private MembersInjector<ChangePassFragment> changePassFragmentMembersInjector;

  /**
   * Private, so instances are made only through Builder.build, which has already checked the
   * modules.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider calls the wrapped factory once, on first get(), and returns that cached
    // object on every later call, even from several threads.
    this.provideActivityContextOwnerProvider =
        DoubleCheck.provider(
            AppModule_ProvideActivityContextOwnerFactory.create(builder.appModule));

    // Needs the context-owner provider, so it must be created after it.
    this.provideScreenDirectorProvider =
        DoubleCheck.provider(
            AppModule_ProvideScreenDirectorFactory.create(
                builder.appModule, provideActivityContextOwnerProvider));

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            provideScreenDirectorProvider, provideActivityContextOwnerProvider);

    // The application context is scoped and reused by the datastore, connection manager, OkHttp
    // client and DoGetLiterals.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    this.provideDatastoreProvider =
        DoubleCheck.provider(
            AppModule_ProvideDatastoreFactory.create(
                builder.appModule, provideApplicationContextProvider));

    // Not scoped: each get() builds a new LiteralsDatasource, all of them given the same scoped
    // datastore provider.
    this.literalsDatasourceProvider =
        LiteralsDatasource_Factory.create(
            MembersInjectors.<LiteralsDatasource>noOp(), provideDatastoreProvider);

    // Not scoped, and used only as an input to the OkHttp client below.
    this.mockResponseProvider =
        MockResponse_Factory.create(provideDatastoreProvider);

    this.provideConnectionManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideConnectionManagerFactory.create(
                builder.appModule, provideApplicationContextProvider));

    // Built once from seven inputs. Retrofit and ApiService below are scoped on top of it, so
    // every interactor in this component goes through one HTTP client.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule,
                provideApplicationContextProvider,
                mockResponseProvider,
                provideDatastoreProvider,
                provideActivityContextOwnerProvider,
                provideConnectionManagerProvider,
                literalsDatasourceProvider));

    this.provideRetrofitApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitApiFactory.create(
                builder.apiModule, provideOkHttpClientProvider));

    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiServiceFactory.create(
                builder.apiModule, provideRetrofitApiProvider));

    // Interactors are unscoped and use no-op member injection, so each presenter gets its own
    // DoUserLogin, GetHotels and GetCountries.
    this.doUserLoginProvider =
        DoUserLogin_Factory.create(
            MembersInjectors.<DoUserLogin>noOp(), provideApiServiceProvider);

    this.getHotelsProvider =
        GetHotels_Factory.create(
            MembersInjectors.<GetHotels>noOp(), provideApiServiceProvider);

    this.getCountriesProvider =
        GetCountries_Factory.create(
            MembersInjectors.<GetCountries>noOp(), provideApiServiceProvider);

    // Takes doUserLoginProvider, so it must follow it; DoGetLiterals and DoPasswordChange in turn
    // need this provider.
    this.requestManagerProvider =
        RequestManager_Factory.create(
            provideDatastoreProvider,
            doUserLoginProvider,
            provideActivityContextOwnerProvider);

    // Has the most inputs of the interactors here: the API service, literals datasource,
    // application context, request manager and context owner.
    this.doGetLiteralsProvider =
        DoGetLiterals_Factory.create(
            MembersInjectors.<DoGetLiterals>noOp(),
            provideApiServiceProvider,
            literalsDatasourceProvider,
            provideApplicationContextProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    // Unscoped, so each get() builds a new LoginPresenter with the arguments in
    // LoginPresenter_Factory's order.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            provideScreenDirectorProvider,
            literalsDatasourceProvider,
            doUserLoginProvider,
            provideDatastoreProvider,
            getHotelsProvider,
            getCountriesProvider,
            doGetLiteralsProvider);

    this.provideCustomProgressDialogProvider =
        DoubleCheck.provider(
            AppModule_ProvideCustomProgressDialogFactory.create(
                builder.appModule, provideActivityContextOwnerProvider));

    // DialogManager_Factory.create() and SnackbarManager_Factory.create() take no arguments and
    // are called again for each fragment injector, so no factory object is shared.
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(
            loginPresenterProvider,
            DialogManager_Factory.create(),
            provideCustomProgressDialogProvider,
            literalsDatasourceProvider,
            SnackbarManager_Factory.create());

    this.doPasswordResetProvider =
        DoPasswordReset_Factory.create(
            MembersInjectors.<DoPasswordReset>noOp(), provideApiServiceProvider);

    // Follows the same pattern as the login presenter: literals, an interactor and the shared
    // screen director.
    this.recoverPresenterProvider =
        RecoverPresenter_Factory.create(
            MembersInjectors.<RecoverPresenter>noOp(),
            literalsDatasourceProvider,
            doPasswordResetProvider,
            provideScreenDirectorProvider);

    this.recoverFragmentMembersInjector =
        RecoverFragment_MembersInjector.create(
            recoverPresenterProvider,
            DialogManager_Factory.create(),
            SnackbarManager_Factory.create(),
            literalsDatasourceProvider);

    this.recoverSuccessPresenterProvider =
        RecoverSuccessPresenter_Factory.create(
            MembersInjectors.<RecoverSuccessPresenter>noOp(),
            literalsDatasourceProvider,
            provideScreenDirectorProvider);

    // The recover-success fragment receives only its presenter provider.
    this.recoverSuccessFragmentMembersInjector =
        RecoverSuccessFragment_MembersInjector.create(recoverSuccessPresenterProvider);

    // Like DoGetLiterals, it also takes the request manager and context owner in addition to the
    // API service.
    this.doPasswordChangeProvider =
        DoPasswordChange_Factory.create(
            MembersInjectors.<DoPasswordChange>noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    this.changePassPresenterProvider =
        ChangePassPresenter_Factory.create(
            MembersInjectors.<ChangePassPresenter>noOp(),
            literalsDatasourceProvider,
            doPasswordChangeProvider,
            provideScreenDirectorProvider);

    this.changePassFragmentMembersInjector =
        ChangePassFragment_MembersInjector.create(
            changePassPresenterProvider,
            DialogManager_Factory.create(),
            SnackbarManager_Factory.create(),
            literalsDatasourceProvider);
  }

  /**
   * Each inject method only delegates; a screen's fields are filled when this is called, not when
   * the component is built.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void inject(RecoverFragment recoverFragment) {
    recoverFragmentMembersInjector.injectMembers(recoverFragment);
  }

  @Override
  public void inject(RecoverSuccessFragment recoverSuccessFragment) {
    recoverSuccessFragmentMembersInjector.injectMembers(recoverSuccessFragment);
  }

  @Override
  public void inject(ChangePassFragment changePassFragment) {
    changePassFragmentMembersInjector.injectMembers(changePassFragment);
  }

  /**
   * Holds the two modules until build; the AppModule has no default.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {
    }

    public LoginComponent build() {
      // The exception message names the AppModule class, so a missing call is easy to spot.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        // ApiModule falls back to its no-argument constructor when none was supplied.
        this.apiModule = new ApiModule();
      }
      return new DaggerLoginComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws at once on null, so a null module never reaches build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
