/*
 * Builds the object graph for the splash screen. initialize creates one Provider per dependency
 * and feeds each into the factories of the types that need it. inject then hands the activity to a
 * members injector that pulls its fields from those providers. Providers wrapped in DoubleCheck
 * return one instance for the life of a component, so the ActivityContextOwner, Datastore,
 * OkHttpClient, Retrofit and ApiService are shared by every consumer. The Builder must be given an
 * AppModule before build, while an ApiModule is created by default if none is set.
 */
package riu.android.app.screens.splash.di;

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
import riu.android.app.screens.splash.SplashActivity;
import riu.android.app.screens.splash.SplashActivity_MembersInjector;
import riu.android.app.screens.splash.SplashPresenter;
import riu.android.app.screens.splash.SplashPresenter_Factory;
import riu.android.app.screens.welcome.login.interactor.DoUserLogin;
import riu.android.app.screens.welcome.login.interactor.DoUserLogin_Factory;
import riu.android.app.store.Datastore;
import riu.android.di.AppModule;
import riu.android.di.AppModule_ProvideActivityContextOwnerFactory;
import riu.android.di.AppModule_ProvideApplicationContextFactory;
import riu.android.di.AppModule_ProvideConnectionManagerFactory;
import riu.android.di.AppModule_ProvideDatastoreFactory;
import riu.android.di.AppModule_ProvideScreenDirectorFactory;
import riu.android.director.ActivityContextOwner;
import riu.android.director.ScreenDirector;
import riu.android.utils.ConnectionManager;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerSplashComponent implements SplashComponent {
    // Each provider field is written once in initialize and only read afterward. The order of
    // those writes matters because each factory receives whatever provider objects exist at the
    // moment it is created.
    private Provider<ActivityContextOwner> provideActivityContextOwnerProvider;

    private Provider<ScreenDirector> provideScreenDirectorProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<Datastore> provideDatastoreProvider;

    private Provider<MockResponse> mockResponseProvider;

    private Provider<ConnectionManager> provideConnectionManagerProvider;

    private Provider<LiteralsDatasource> literalsDatasourceProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitApiProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<DoUserLogin> doUserLoginProvider;

    private Provider<RequestManager> requestManagerProvider;

    private Provider<DoGetLiterals> doGetLiteralsProvider;

    private Provider<GetCountries> getCountriesProvider;

    private Provider<GetHotels> getHotelsProvider;

    private Provider<SplashPresenter> splashPresenterProvider;

    // Holds the owner and presenter providers rather than instances, so the activity's values are
    // fetched only when inject runs.
    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    // Private, so instances only come from Builder.build, which has already checked or defaulted
    // both modules.
    private DaggerSplashComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Assigns the providers in dependency order. A provider must be assigned before any later
    // factory receives it, because passing a field that is still null would give that factory a
    // null provider. Moving a block above the blocks it reads would break the graph.
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.provideActivityContextOwnerProvider =
                DoubleCheck.provider(
                        AppModule_ProvideActivityContextOwnerFactory.create(builder.appModule));

        // ScreenDirector takes the same memoized ActivityContextOwner provider, so the director
        // and the other consumers in this component see one owner instance.
        this.provideScreenDirectorProvider =
                DoubleCheck.provider(
                        AppModule_ProvideScreenDirectorFactory.create(
                                builder.appModule, provideActivityContextOwnerProvider));

        this.provideApplicationContextProvider =
                DoubleCheck.provider(
                        AppModule_ProvideApplicationContextFactory.create(builder.appModule));

        // Built from the application context and memoized, so the mock response, literals source,
        // HTTP client, request manager and presenter all read one store.
        this.provideDatastoreProvider =
                DoubleCheck.provider(
                        AppModule_ProvideDatastoreFactory.create(
                                builder.appModule, provideApplicationContextProvider));

        // Not wrapped in DoubleCheck, so this component adds no caching and each get() goes
        // straight to the factory.
        this.mockResponseProvider = MockResponse_Factory.create(provideDatastoreProvider);

        this.provideConnectionManagerProvider =
                DoubleCheck.provider(
                        AppModule_ProvideConnectionManagerFactory.create(
                                builder.appModule, provideApplicationContextProvider));

        // MembersInjectors.noOp() means no field injection follows construction. The Datastore
        // passed to the factory is its only dependency here.
        this.literalsDatasourceProvider =
                LiteralsDatasource_Factory.create(
                        MembersInjectors.<LiteralsDatasource>noOp(), provideDatastoreProvider);

        // The HTTP client combines context, mock responses, datastore, activity owner, connection
        // manager and literals. DoubleCheck builds it once on first use, and Retrofit and
        // ApiService below are chained on it, so all three are single instances per component.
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

        this.doUserLoginProvider =
                DoUserLogin_Factory.create(
                        MembersInjectors.<DoUserLogin>noOp(), provideApiServiceProvider);

        // RequestManager takes DoUserLogin plus the shared datastore and activity owner. It is
        // then passed to both DoGetLiterals and the presenter.
        this.requestManagerProvider =
                RequestManager_Factory.create(
                        provideDatastoreProvider,
                        doUserLoginProvider,
                        provideActivityContextOwnerProvider);

        this.doGetLiteralsProvider =
                DoGetLiterals_Factory.create(
                        MembersInjectors.<DoGetLiterals>noOp(),
                        provideApiServiceProvider,
                        literalsDatasourceProvider,
                        provideApplicationContextProvider,
                        requestManagerProvider,
                        provideActivityContextOwnerProvider);

        this.getCountriesProvider =
                GetCountries_Factory.create(
                        MembersInjectors.<GetCountries>noOp(), provideApiServiceProvider);

        this.getHotelsProvider =
                GetHotels_Factory.create(
                        MembersInjectors.<GetHotels>noOp(), provideApiServiceProvider);

        // The presenter gathers the screen director, datastore, three interactors, the literals
        // source and the request manager. Its provider is not wrapped in DoubleCheck in this
        // component.
        this.splashPresenterProvider =
                SplashPresenter_Factory.create(
                        MembersInjectors.<SplashPresenter>noOp(),
                        provideScreenDirectorProvider,
                        provideDatastoreProvider,
                        doGetLiteralsProvider,
                        getCountriesProvider,
                        getHotelsProvider,
                        literalsDatasourceProvider,
                        requestManagerProvider);

        // The activity's injector draws on the same memoized ActivityContextOwner that the network
        // stack uses, plus the presenter provider.
        this.splashActivityMembersInjector =
                SplashActivity_MembersInjector.create(
                        provideActivityContextOwnerProvider, splashPresenterProvider);
    }

    // Fills the activity's injectable fields. Repeated calls on one component reuse the same
    // memoized instances.
    @Override
    public void inject(SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
    }

    // Collects modules before construction. Each setter returns the builder for chaining and
    // rejects a null argument at once through Preconditions.checkNotNull.
    public static final class Builder {
        private ApiModule apiModule;

        private AppModule appModule;

        private Builder() {
        }

        public SplashComponent build() {
            // There is no fallback for AppModule. Leaving it unset fails here with an
            // IllegalStateException naming the class, before any factory receives a null module.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // An ApiModule may be omitted; one is created with its no-argument constructor.
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            return new DaggerSplashComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }
    }
}
