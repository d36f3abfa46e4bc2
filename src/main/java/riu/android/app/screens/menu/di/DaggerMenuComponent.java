/*
 * Builds and holds the object graph for the menu screens. A Builder collects a required AppModule
 * and an ApiModule that defaults if absent, and the private constructor runs initialize once. Each
 * inject method then fills the injected members of one activity or fragment type. initialize wires
 * Provider objects leaf-first: application context and Datastore, then the OkHttpClient, Retrofit
 * and ApiService chain, then interactors, presenters and one MembersInjector per screen. Providers
 * wrapped in DoubleCheck hand out one shared instance per component, while the rest build a new
 * object on every request, so each injected screen gets its own presenter.
 */
package riu.android.app.screens.menu.di;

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
import riu.android.app.interactor.GetCardBackground;
import riu.android.app.interactor.GetCardBackground_Factory;
import riu.android.app.interactor.GetCountries;
import riu.android.app.interactor.GetCountries_Factory;
import riu.android.app.interactor.GetFaqs;
import riu.android.app.interactor.GetFaqs_Factory;
import riu.android.app.interactor.GetMyBookings;
import riu.android.app.interactor.GetMyBookings_Factory;
import riu.android.app.interactor.GetNews;
import riu.android.app.interactor.GetNews_Factory;
import riu.android.app.interactor.GetUserData;
import riu.android.app.interactor.GetUserData_Factory;
import riu.android.app.interactor.GetUserPoints;
import riu.android.app.interactor.GetUserPointsExtract;
import riu.android.app.interactor.GetUserPointsExtract_Factory;
import riu.android.app.interactor.GetUserPoints_Factory;
import riu.android.app.interactor.GetWishes;
import riu.android.app.interactor.GetWishes_Factory;
import riu.android.app.interactor.SendContact;
import riu.android.app.interactor.SendContact_Factory;
import riu.android.app.interactor.SendWishes;
import riu.android.app.interactor.SendWishes_Factory;
import riu.android.app.interactor.UpdateUserPoints;
import riu.android.app.interactor.UpdateUserPoints_Factory;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.literals.LiteralsDatasource_Factory;
import riu.android.app.screens.account.UserAccountFragment;
import riu.android.app.screens.account.UserAccountFragment_MembersInjector;
import riu.android.app.screens.account.UserAccountPresenter;
import riu.android.app.screens.account.UserAccountPresenter_Factory;
import riu.android.app.screens.account.tabs.data.UserDataFragment;
import riu.android.app.screens.account.tabs.data.UserDataFragment_MembersInjector;
import riu.android.app.screens.account.tabs.data.UserDataPresenter;
import riu.android.app.screens.account.tabs.data.UserDataPresenter_Factory;
import riu.android.app.screens.account.tabs.password.AccountChangePassFragment;
import riu.android.app.screens.account.tabs.password.AccountChangePassFragment_MembersInjector;
import riu.android.app.screens.account.tabs.password.AccountChangePassPresenter;
import riu.android.app.screens.account.tabs.password.AccountChangePassPresenter_Factory;
import riu.android.app.screens.account.tabs.points.UserPointsFragment;
import riu.android.app.screens.account.tabs.points.UserPointsFragment_MembersInjector;
import riu.android.app.screens.account.tabs.points.UserPointsPresenter;
import riu.android.app.screens.account.tabs.points.UserPointsPresenter_Factory;
import riu.android.app.screens.booking.destination.DestinationListFragment;
import riu.android.app.screens.booking.destination.DestinationListFragment_MembersInjector;
import riu.android.app.screens.booking.destination.DestinationListPresenter;
import riu.android.app.screens.booking.destination.DestinationListPresenter_Factory;
import riu.android.app.screens.booking.hotel.detail.HotelDetailFragment;
import riu.android.app.screens.booking.hotel.detail.HotelDetailFragment_MembersInjector;
import riu.android.app.screens.booking.hotel.detail.HotelDetailPresenter;
import riu.android.app.screens.booking.hotel.detail.HotelDetailPresenter_Factory;
import riu.android.app.screens.booking.mybookings.MyBookingsFragment;
import riu.android.app.screens.booking.mybookings.MyBookingsFragment_MembersInjector;
import riu.android.app.screens.booking.mybookings.MyBookingsPresenter;
import riu.android.app.screens.booking.mybookings.MyBookingsPresenter_Factory;
import riu.android.app.screens.booking.selector.NewBookingFragment;
import riu.android.app.screens.booking.selector.NewBookingFragment_MembersInjector;
import riu.android.app.screens.booking.selector.NewBookingPresenter;
import riu.android.app.screens.booking.selector.NewBookingPresenter_Factory;
import riu.android.app.screens.booking.terms.TermsFragment;
import riu.android.app.screens.booking.terms.TermsFragment_MembersInjector;
import riu.android.app.screens.booking.terms.TermsPresenter;
import riu.android.app.screens.booking.terms.TermsPresenter_Factory;
import riu.android.app.screens.contact.ContactFragment;
import riu.android.app.screens.contact.ContactFragment_MembersInjector;
import riu.android.app.screens.contact.ContactPresenter;
import riu.android.app.screens.contact.ContactPresenter_Factory;
import riu.android.app.screens.faqs.FaqsFragment;
import riu.android.app.screens.faqs.FaqsFragment_MembersInjector;
import riu.android.app.screens.faqs.FaqsPresenter;
import riu.android.app.screens.faqs.FaqsPresenter_Factory;
import riu.android.app.screens.faqs.tabs.faqslist.FaqsListFragment;
import riu.android.app.screens.faqs.tabs.faqslist.FaqsListFragment_MembersInjector;
import riu.android.app.screens.faqs.tabs.faqslist.FaqsListPresenter;
import riu.android.app.screens.faqs.tabs.faqslist.FaqsListPresenter_Factory;
import riu.android.app.screens.home.HomeFragment;
import riu.android.app.screens.home.HomeFragment_MembersInjector;
import riu.android.app.screens.home.HomePresenter;
import riu.android.app.screens.home.HomePresenter_Factory;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.menu.SlideActivity_MembersInjector;
import riu.android.app.screens.menu.SlidePresenter;
import riu.android.app.screens.menu.SlidePresenter_Factory;
import riu.android.app.screens.menu.interactor.DoUserLogout;
import riu.android.app.screens.menu.interactor.DoUserLogout_Factory;
import riu.android.app.screens.updatepoints.UpdatePointsFragment;
import riu.android.app.screens.updatepoints.UpdatePointsFragment_MembersInjector;
import riu.android.app.screens.updatepoints.UpdatePointsPresenter;
import riu.android.app.screens.updatepoints.UpdatePointsPresenter_Factory;
import riu.android.app.screens.welcome.change.interactor.DoPasswordChange;
import riu.android.app.screens.welcome.change.interactor.DoPasswordChange_Factory;
import riu.android.app.screens.welcome.login.interactor.DoUserLogin;
import riu.android.app.screens.welcome.login.interactor.DoUserLogin_Factory;
import riu.android.app.screens.wishes.data.WishListDataFragment;
import riu.android.app.screens.wishes.data.WishListDataFragment_MembersInjector;
import riu.android.app.screens.wishes.data.WishListDataPresenter;
import riu.android.app.screens.wishes.data.WishListDataPresenter_Factory;
import riu.android.app.screens.wishes.form.WishListFormActivity;
import riu.android.app.screens.wishes.form.WishListFormActivity_MembersInjector;
import riu.android.app.screens.wishes.form.WishListFormFragment;
import riu.android.app.screens.wishes.form.WishListFormFragment_MembersInjector;
import riu.android.app.screens.wishes.form.WishListFormPresenter;
import riu.android.app.screens.wishes.form.WishListFormPresenter_Factory;
import riu.android.app.store.Datastore;
import riu.android.di.AppModule;
import riu.android.di.AppModule_ProvideActivityContextOwnerFactory;
import riu.android.di.AppModule_ProvideApplicationContextFactory;
import riu.android.di.AppModule_ProvideConnectionManagerFactory;
import riu.android.di.AppModule_ProvideCustomProgressDialogFactory;
import riu.android.di.AppModule_ProvideDatastoreFactory;
import riu.android.di.AppModule_ProvideScreenDirectorFactory;
import riu.android.director.ActivityContextOwner;
import riu.android.director.ScreenDirector;
import riu.android.utils.ConnectionManager;
import riu.android.utils.SnackbarManager_Factory;
import riu.android.widgets.CustomProgressDialog;

/**
 * Implements MenuComponent with one inject overload per screen type; instances come only from
 * builder() followed by Builder.build().
 */
public final class DaggerMenuComponent implements MenuComponent {
    /**
     * Nine providers are assigned through DoubleCheck.provider in initialize: context, Datastore,
     * activity-context owner, screen director, connection manager, OkHttp client, Retrofit,
     * ApiService and progress dialog. Each returns one object for the life of this component.
     * Every other provider creates a new object on each get().
     */
    private Provider<Context> provideApplicationContextProvider;
    private Provider<Datastore> provideDatastoreProvider;
    /**
     * Unscoped, so two screens never hold the same LiteralsDatasource object, though every one of
     * them is built over the single shared Datastore.
     */
    private Provider<LiteralsDatasource> literalsDatasourceProvider;
    private Provider<ActivityContextOwner> provideActivityContextOwnerProvider;
    private Provider<ScreenDirector> provideScreenDirectorProvider;
    /**
     * Only the OkHttp client factory consumes this provider, and that factory sits behind
     * DoubleCheck, so a MockResponse is requested only while the single client is being built.
     */
    private Provider<MockResponse> mockResponseProvider;
    private Provider<ConnectionManager> provideConnectionManagerProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<Retrofit> provideRetrofitApiProvider;
    private Provider<ApiService> provideApiServiceProvider;
    /**
     * Apart from provideCustomProgressDialogProvider, the interactor and presenter providers from
     * here down are unscoped; nothing caches their output, so a presenter handed to one fragment
     * is never the object handed to another.
     */
    private Provider<DoUserLogout> doUserLogoutProvider;
    private Provider<SlidePresenter> slidePresenterProvider;
    private Provider<DoUserLogin> doUserLoginProvider;
    private Provider<RequestManager> requestManagerProvider;
    private Provider<GetUserData> getUserDataProvider;
    private Provider<GetUserPoints> getUserPointsProvider;
    private Provider<GetNews> getNewsProvider;
    private Provider<GetCardBackground> getCardBackgroundProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;
    private Provider<NewBookingPresenter> newBookingPresenterProvider;
    private Provider<GetCountries> getCountriesProvider;
    private Provider<DestinationListPresenter> destinationListPresenterProvider;
    private Provider<GetMyBookings> getMyBookingsProvider;
    private Provider<MyBookingsPresenter> myBookingsPresenterProvider;
    private Provider<HotelDetailPresenter> hotelDetailPresenterProvider;
    private Provider<UserAccountPresenter> userAccountPresenterProvider;
    private Provider<GetUserPointsExtract> getUserPointsExtractProvider;
    private Provider<UserPointsPresenter> userPointsPresenterProvider;
    private Provider<DoPasswordChange> doPasswordChangeProvider;
    private Provider<AccountChangePassPresenter> accountChangePassPresenterProvider;
    private Provider<UserDataPresenter> userDataPresenterProvider;
    private Provider<UpdateUserPoints> updateUserPointsProvider;
    private Provider<UpdatePointsPresenter> updatePointsPresenterProvider;
    private Provider<GetWishes> getWishesProvider;
    private Provider<WishListDataPresenter> wishListDataPresenterProvider;
    private Provider<SendWishes> sendWishesProvider;
    private Provider<WishListFormPresenter> wishListFormPresenterProvider;
    private Provider<FaqsPresenter> faqsPresenterProvider;
    private Provider<GetFaqs> getFaqsProvider;
    private Provider<FaqsListPresenter> faqsListPresenterProvider;
    private Provider<TermsPresenter> termsPresenterProvider;
    private Provider<SendContact> sendContactProvider;
    private Provider<ContactPresenter> contactPresenterProvider;
    /**
     * One MembersInjector per screen type; each captures the providers for that screen's injected
     * members and is invoked only by the matching inject overload below.
     */
    private MembersInjector<SlideActivity> slideActivityMembersInjector;
    private MembersInjector<HomeFragment> homeFragmentMembersInjector;
    private MembersInjector<NewBookingFragment> newBookingFragmentMembersInjector;
    private MembersInjector<DestinationListFragment>
    destinationListFragmentMembersInjector;
    private MembersInjector<MyBookingsFragment> myBookingsFragmentMembersInjector;
    private MembersInjector<HotelDetailFragment> hotelDetailFragmentMembersInjector;
    private MembersInjector<UserAccountFragment> userAccountFragmentMembersInjector;
    private MembersInjector<UserPointsFragment> userPointsFragmentMembersInjector;
    private MembersInjector<AccountChangePassFragment>
    accountChangePassFragmentMembersInjector;
    private MembersInjector<UserDataFragment> userDataFragmentMembersInjector;
    private MembersInjector<UpdatePointsFragment> updatePointsFragmentMembersInjector;
    private MembersInjector<WishListDataFragment> wishListDataFragmentMembersInjector;
    private MembersInjector<WishListFormFragment> wishListFormFragmentMembersInjector;
    private MembersInjector<WishListFormActivity> wishListFormActivityMembersInjector;
    private MembersInjector<FaqsFragment> faqsFragmentMembersInjector;
    private MembersInjector<FaqsListFragment> faqsListFragmentMembersInjector;
    private MembersInjector<TermsFragment> termsFragmentMembersInjector;
    private MembersInjector<ContactFragment> contactFragmentMembersInjector;
    /**
     * The only path to an instance is Builder.build, which ensures appModule is set and apiModule
     * is non-null before initialize reads them.
     */
    private DaggerMenuComponent(Builder builder) {
        initialize(builder);
    }
    /**
     * Returns a fresh Builder holding no modules; appModule must be set before build, or build
     * throws.
     */
    public static Builder builder() {
        return new Builder();
    }
    /**
     * Assignment order matters. Every factory's create call receives the current value of the
     * provider fields it depends on, so a field read before its own assignment is captured as null
     * and fails only when that dependency is first requested. Keep each assignment below all the
     * providers it takes.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck.provider memoizes: the first get() calls AppModule's provide method, and
        // every later get() returns that same Context for the life of this component.
        this.provideApplicationContextProvider =
                DoubleCheck.provider(
                        AppModule_ProvideApplicationContextFactory.create(
                                builder.appModule));
        // Datastore needs the application context, so it is wired after it; being memoized, all
        // screens and interactors of this component share one Datastore.
        this.provideDatastoreProvider =
                DoubleCheck.provider(
                        AppModule_ProvideDatastoreFactory.create(
                                builder.appModule, provideApplicationContextProvider));
        // MembersInjectors.noOp() makes the factory skip member injection after constructing the
        // object; the same pattern repeats for every interactor and presenter factory below.
        this.literalsDatasourceProvider =
                LiteralsDatasource_Factory.create(
                        MembersInjectors.<LiteralsDatasource>noOp(), provideDatastoreProvider);
        // Takes only the module. The screen director, progress dialog, OkHttp client,
        // RequestManager and most interactors all receive this one shared owner.
        this.provideActivityContextOwnerProvider =
                DoubleCheck.provider(
                        AppModule_ProvideActivityContextOwnerFactory.create(
                                builder.appModule));
        // Memoized over the shared activity-context owner, so every presenter that is given the
        // screen director holds the same ScreenDirector.
        this.provideScreenDirectorProvider =
                DoubleCheck.provider(
                        AppModule_ProvideScreenDirectorFactory.create(
                                builder.appModule, provideActivityContextOwnerProvider));
        // Reads the shared Datastore; created only when the OkHttp client is first built.
        this.mockResponseProvider =
                MockResponse_Factory.create(provideDatastoreProvider);
        // Built from the application context rather than an activity-scoped object; the OkHttp
        // client is its only consumer here.
        this.provideConnectionManagerProvider =
                DoubleCheck.provider(
                        AppModule_ProvideConnectionManagerFactory.create(
                                builder.appModule, provideApplicationContextProvider));
        // The network chain is rooted here. The client is built once, from the module plus six
        // providers, the first time the chain is requested. Because it is memoized, the unscoped
        // MockResponse and LiteralsDatasource it pulls stay fixed for the life of the component.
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
        // Retrofit wraps the single OkHttpClient and, like it, is created lazily on the first
        // get().
        this.provideRetrofitApiProvider =
                DoubleCheck.provider(
                        ApiModule_ProvideRetrofitApiFactory.create(
                                builder.apiModule, provideOkHttpClientProvider));
        // One ApiService per component. Every interactor below reaches it through this provider,
        // so a different ApiModule passed to the Builder changes the whole client stack for all of
        // them.
        this.provideApiServiceProvider =
                DoubleCheck.provider(
                        ApiModule_ProvideApiServiceFactory.create(
                                builder.apiModule, provideRetrofitApiProvider));
        // DoUserLogout gets only the ApiService, with no RequestManager or context owner, unlike
        // most interactors further down.
        this.doUserLogoutProvider =
                DoUserLogout_Factory.create(
                        MembersInjectors.<DoUserLogout>noOp(), provideApiServiceProvider);
        // Unscoped, so each SlideActivity injection builds a new SlidePresenter and, through
        // doUserLogoutProvider, a new DoUserLogout.
        this.slidePresenterProvider =
                SlidePresenter_Factory.create(
                        MembersInjectors.<SlidePresenter>noOp(),
                        literalsDatasourceProvider,
                        provideScreenDirectorProvider,
                        provideDatastoreProvider,
                        doUserLogoutProvider);
        // The activity receives its presenter plus the same activity-context owner and Datastore
        // instances the presenter's collaborators use.
        this.slideActivityMembersInjector =
                SlideActivity_MembersInjector.create(
                        slidePresenterProvider,
                        provideActivityContextOwnerProvider,
                        provideDatastoreProvider);
        // DoUserLogin is needed both by RequestManager and by AccountChangePassPresenter, so it is
        // created before either; each get() yields a separate instance.
        this.doUserLoginProvider =
                DoUserLogin_Factory.create(
                        MembersInjectors.<DoUserLogin>noOp(), provideApiServiceProvider);
        // RequestManager is unscoped. Every interactor taking requestManagerProvider receives its
        // own RequestManager, each with its own DoUserLogin, over the shared Datastore and context
        // owner.
        this.requestManagerProvider =
                RequestManager_Factory.create(
                        provideDatastoreProvider,
                        doUserLoginProvider,
                        provideActivityContextOwnerProvider);
        // Most remote interactors take the same inputs after the no-op members injector:
        // ApiService, RequestManager and the activity-context owner.
        this.getUserDataProvider =
                GetUserData_Factory.create(
                        MembersInjectors.<GetUserData>noOp(),
                        provideApiServiceProvider,
                        requestManagerProvider,
                        provideActivityContextOwnerProvider);
        this.getUserPointsProvider =
                GetUserPoints_Factory.create(
                        MembersInjectors.<GetUserPoints>noOp(),
                        provideApiServiceProvider,
                        requestManagerProvider,
                        provideActivityContextOwnerProvider);
        this.getNewsProvider =
                GetNews_Factory.create(
                        MembersInjectors.<GetNews>noOp(),
                        provideApiServiceProvider,
                        requestManagerProvider,
                        provideActivityContextOwnerProvider);
        this.getCardBackgroundProvider =
                GetCardBackground_Factory.create(
                        MembersInjectors.<GetCardBackground>noOp(), provideApiServiceProvider, requestManagerProvider,
                        provideActivityContextOwnerProvider);
        // HomePresenter takes seven providers. Each home screen injection therefore builds four
        // interactors and, through them, four separate RequestManager objects.
        this.homePresenterProvider =
                HomePresenter_Factory.create(
                        MembersInjectors.<HomePresenter>noOp(),
                        literalsDatasourceProvider,
                        provideDatastoreProvider,
                        getUserDataProvider,
                        getUserPointsProvider,
                        getNewsProvider,
                        provideScreenDirectorProvider,
                        getCardBackgroundProvider);
        // Memoized. Every fragment injected by this component gets the same CustomProgressDialog,
        // tied to the shared activity-context owner, so one screen showing or hiding it acts on
        // the object the others hold.
        this.provideCustomProgressDialogProvider =
                DoubleCheck.provider(
                        AppModule_ProvideCustomProgressDialogFactory.create(
                                builder.appModule, provideActivityContextOwnerProvider));
        // HomeFragment receives a new HomePresenter and the shared progress dialog.
        this.homeFragmentMembersInjector =
                HomeFragment_MembersInjector.create(
                        homePresenterProvider, provideCustomProgressDialogProvider);
        // Built from literals and the screen director alone, with no interactor or ApiService
        // among its inputs.
        this.newBookingPresenterProvider =
                NewBookingPresenter_Factory.create(
                        MembersInjectors.<NewBookingPresenter>noOp(),
                        literalsDatasourceProvider,
                        provideScreenDirectorProvider);
        // NewBookingFragment gets only its presenter, not the progress dialog.
        this.newBookingFragmentMembersInjector =
                NewBookingFragment_MembersInjector.create(newBookingPresenterProvider);
        // Like DoUserLogout, GetCountries is given the ApiService alone, without a RequestManager
        // or context owner.
        this.getCountriesProvider =
                GetCountries_Factory.create(
                        MembersInjectors.<GetCountries>noOp(), provideApiServiceProvider);
        // Besides the interactor, this presenter takes requestManagerProvider itself, so it holds
        // a RequestManager instance of its own.
        this.destinationListPresenterProvider =
                DestinationListPresenter_Factory.create(
                        MembersInjectors.<DestinationListPresenter>noOp(),
                        getCountriesProvider,
                        provideScreenDirectorProvider,
                        requestManagerProvider,
                        literalsDatasourceProvider,
                        provideDatastoreProvider);
        // Gets a new DestinationListPresenter per injection and the shared dialog.
        this.destinationListFragmentMembersInjector =
                DestinationListFragment_MembersInjector.create(
                        destinationListPresenterProvider, provideCustomProgressDialogProvider);
        this.getMyBookingsProvider =
                GetMyBookings_Factory.create(
                        MembersInjectors.<GetMyBookings>noOp(),
                        provideApiServiceProvider,
                        requestManagerProvider,
                        provideActivityContextOwnerProvider);
        // Must stay below getMyBookingsProvider, whose current value it captures.
        this.myBookingsPresenterProvider = MyBookingsPresenter_Factory.create(
                MembersInjectors.<MyBookingsPresenter>noOp(),
                getMyBookingsProvider,
                provideScreenDirectorProvider,
                provideDatastoreProvider);
        // Unlike most fragments, MyBookingsFragment also receives literals and the Datastore
        // directly, next to its presenter and the shared dialog.
        this.myBookingsFragmentMembersInjector = MyBookingsFragment_MembersInjector.create(
                myBookingsPresenterProvider,
                provideCustomProgressDialogProvider,
                literalsDatasourceProvider,
                provideDatastoreProvider);
        // HotelDetailPresenter's factory takes no dependency providers, only the no-op members
        // injector.
        this.hotelDetailPresenterProvider = HotelDetailPresenter_Factory.create(
                MembersInjectors.<HotelDetailPresenter>noOp());
        // The fragment is the one given literals and the dialog, since its presenter has no
        // dependencies.
        this.hotelDetailFragmentMembersInjector = HotelDetailFragment_MembersInjector.create(
                hotelDetailPresenterProvider,
                provideCustomProgressDialogProvider,
                literalsDatasourceProvider);
        // Same empty dependency list as HotelDetailPresenter; the fragment below is the one
        // injected with literals and the dialog.
        this.userAccountPresenterProvider = UserAccountPresenter_Factory.create(
                MembersInjectors.<UserAccountPresenter>noOp());
        this.userAccountFragmentMembersInjector = UserAccountFragment_MembersInjector.create(
                userAccountPresenterProvider,
                provideCustomProgressDialogProvider,
                literalsDatasourceProvider);
        // Unlike its siblings, GetUserPointsExtract also takes the Datastore, placed ahead of
        // RequestManager.
        this.getUserPointsExtractProvider = GetUserPointsExtract_Factory.create(
                MembersInjectors.<GetUserPointsExtract>noOp(),
                provideApiServiceProvider,
                provideDatastoreProvider,
                requestManagerProvider,
                provideActivityContextOwnerProvider);
        // UserPointsPresenter gets a new GetUserPointsExtract per construction, plus the shared
        // Datastore and a new LiteralsDatasource.
        this.userPointsPresenterProvider = UserPointsPresenter_Factory.create(
                MembersInjectors.<UserPointsPresenter>noOp(),
                provideDatastoreProvider,
                literalsDatasourceProvider,
                getUserPointsExtractProvider);
        // Fragment receives presenter, shared dialog and literals.
        this.userPointsFragmentMembersInjector = UserPointsFragment_MembersInjector.create(
                userPointsPresenterProvider,
                provideCustomProgressDialogProvider,
                literalsDatasourceProvider);
        // DoPasswordChange comes from the welcome package's interactors but is consumed here only
        // by AccountChangePassPresenter.
        this.doPasswordChangeProvider = DoPasswordChange_Factory.create(
                MembersInjectors.<DoPasswordChange>noOp(),
                provideApiServiceProvider,
                requestManagerProvider,
                provideActivityContextOwnerProvider);
        // Takes both DoPasswordChange and DoUserLogin, so both must be assigned above; each
        // presenter gets fresh instances of both.
        this.accountChangePassPresenterProvider = AccountChangePassPresenter_Factory.create(
                MembersInjectors.<AccountChangePassPresenter>noOp(),
                literalsDatasourceProvider,
                doPasswordChangeProvider,
                provideScreenDirectorProvider,
                doUserLoginProvider,
                provideDatastoreProvider);
        // SnackbarManager_Factory.create() takes no arguments, so the snackbar manager depends on
        // nothing in this graph; each fragment injector that needs one gets its own factory call.
        this.accountChangePassFragmentMembersInjector = AccountChangePassFragment_MembersInjector.create(
                accountChangePassPresenterProvider,
                provideCustomProgressDialogProvider,
                literalsDatasourceProvider,
                SnackbarManager_Factory.create());
        // UserDataPresenter depends only on the Datastore and is given no interactor.
        this.userDataPresenterProvider = UserDataPresenter_Factory.create(
                MembersInjectors.<UserDataPresenter>noOp(),
                provideDatastoreProvider);
        // Fragment receives presenter, shared dialog and literals.
        this.userDataFragmentMembersInjector = UserDataFragment_MembersInjector.create(
                userDataPresenterProvider,
                provideCustomProgressDialogProvider,
                literalsDatasourceProvider);
        // UpdateUserPoints follows the common remote inputs and feeds only UpdatePointsPresenter.
        this.updateUserPointsProvider = UpdateUserPoints_Factory.create(
                MembersInjectors.<UpdateUserPoints>noOp(),
                provideApiServiceProvider,
                requestManagerProvider,
                provideActivityContextOwnerProvider);
        // Presenter holds the interactor, literals, navigation and the shared Datastore.
        this.updatePointsPresenterProvider = UpdatePointsPresenter_Factory.create(
                MembersInjectors.<UpdatePointsPresenter>noOp(),
                literalsDatasourceProvider,
                updateUserPointsProvider,
                provideScreenDirectorProvider,
                provideDatastoreProvider);
        // UpdatePointsFragment gets the Datastore directly and a snackbar manager, but no
        // literals.
        this.updatePointsFragmentMembersInjector = UpdatePointsFragment_MembersInjector.create(
                updatePointsPresenterProvider,
                provideCustomProgressDialogProvider,
                SnackbarManager_Factory.create(),
                provideDatastoreProvider);
        this.getWishesProvider = GetWishes_Factory.create(
                MembersInjectors.<GetWishes>noOp(),
                provideApiServiceProvider,
                requestManagerProvider,
                provideActivityContextOwnerProvider);
        // Needs getWishesProvider, assigned just above.
        this.wishListDataPresenterProvider = WishListDataPresenter_Factory.create(
                MembersInjectors.<WishListDataPresenter>noOp(),
                literalsDatasourceProvider,
                provideDatastoreProvider,
                getWishesProvider,
                provideScreenDirectorProvider);
        // Same injected set as UpdatePointsFragment: presenter, dialog, snackbar manager and
        // Datastore.
        this.wishListDataFragmentMembersInjector = WishListDataFragment_MembersInjector.create(
                wishListDataPresenterProvider,
                provideCustomProgressDialogProvider,
                SnackbarManager_Factory.create(),
                provideDatastoreProvider);
        // SendWishes is consumed only by WishListFormPresenter.
        this.sendWishesProvider = SendWishes_Factory.create(
                MembersInjectors.<SendWishes>noOp(),
                provideApiServiceProvider,
                requestManagerProvider,
                provideActivityContextOwnerProvider);
        // Takes literals, SendWishes and the screen director, but not the Datastore.
        this.wishListFormPresenterProvider = WishListFormPresenter_Factory.create(
                MembersInjectors.<WishListFormPresenter>noOp(),
                literalsDatasourceProvider,
                sendWishesProvider,
                provideScreenDirectorProvider);
        // The form fragment and its host activity are injected separately; the fragment gets only
        // its presenter and the shared dialog.
        this.wishListFormFragmentMembersInjector = WishListFormFragment_MembersInjector.create(
                wishListFormPresenterProvider,
                provideCustomProgressDialogProvider);
        // The activity gets no presenter, only the screen director, context owner and literals.
        this.wishListFormActivityMembersInjector = WishListFormActivity_MembersInjector.create(
                provideScreenDirectorProvider,
                provideActivityContextOwnerProvider,
                literalsDatasourceProvider);
        // FaqsPresenter has no dependencies; the list tab uses FaqsListPresenter with GetFaqs
        // instead.
        this.faqsPresenterProvider = FaqsPresenter_Factory.create(
                MembersInjectors.<FaqsPresenter>noOp());
        this.faqsFragmentMembersInjector = FaqsFragment_MembersInjector.create(
                faqsPresenterProvider,
                provideCustomProgressDialogProvider,
                literalsDatasourceProvider);
        // Consumed only by FaqsListPresenter below.
        this.getFaqsProvider = GetFaqs_Factory.create(
                MembersInjectors.<GetFaqs>noOp(),
                provideApiServiceProvider,
                requestManagerProvider,
                provideActivityContextOwnerProvider);
        // GetFaqs is the presenter's single dependency.
        this.faqsListPresenterProvider = FaqsListPresenter_Factory.create(
                MembersInjectors.<FaqsListPresenter>noOp(), getFaqsProvider);
        this.faqsListFragmentMembersInjector = FaqsListFragment_MembersInjector.create(
                faqsListPresenterProvider, provideCustomProgressDialogProvider);
        // Like FaqsPresenter, TermsPresenter has no dependency providers.
        this.termsPresenterProvider = TermsPresenter_Factory.create(
                MembersInjectors.<TermsPresenter>noOp());
        // Fragment receives presenter, shared dialog and literals.
        this.termsFragmentMembersInjector = TermsFragment_MembersInjector.create(
                termsPresenterProvider,
                provideCustomProgressDialogProvider,
                literalsDatasourceProvider);
        this.sendContactProvider = SendContact_Factory.create(
                MembersInjectors.<SendContact>noOp(),
                provideApiServiceProvider,
                requestManagerProvider,
                provideActivityContextOwnerProvider);
        // ContactPresenter gets SendContact and literals but not the screen director.
        this.contactPresenterProvider = ContactPresenter_Factory.create(
                MembersInjectors.<ContactPresenter>noOp(),
                literalsDatasourceProvider,
                sendContactProvider);
        // Last assignment; after it, every field used by the inject methods is non-null.
        this.contactFragmentMembersInjector = ContactFragment_MembersInjector.create(
                contactPresenterProvider, provideCustomProgressDialogProvider);
    }
    /**
     * Each inject overload forwards to the MembersInjector built in initialize and fills the given
     * instance's injected members. Presenter providers are unscoped, so injecting the same screen
     * twice replaces its presenter with a second, separate one.
     */
    @Override
    public void inject(SlideActivity activity) {
        // Supplies the presenter, activity-context owner and Datastore.
        slideActivityMembersInjector.injectMembers(activity);
    }
    @Override
    public void inject(HomeFragment fragment) {
        // Supplies a new HomePresenter and the shared dialog.
        homeFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(NewBookingFragment fragment) {
        newBookingFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(DestinationListFragment fragment) {
        destinationListFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(MyBookingsFragment fragment) {
        myBookingsFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(HotelDetailFragment fragment) {
        hotelDetailFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(UserAccountFragment fragment) {
        userAccountFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(UserPointsFragment fragment) {
        userPointsFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(AccountChangePassFragment fragment) {
        // Also supplies a fresh snackbar manager.
        accountChangePassFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(UserDataFragment fragment) {
        userDataFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(UpdatePointsFragment fragment) {
        updatePointsFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(WishListDataFragment fragment) {
        wishListDataFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(WishListFormFragment fragment) {
        wishListFormFragmentMembersInjector.injectMembers(fragment);
    }
    /**
     * Apart from SlideActivity, the only overload taking an activity; it fills navigation, context
     * owner and literals, not a presenter.
     */
    @Override
    public void inject(WishListFormActivity activity) {
        wishListFormActivityMembersInjector.injectMembers(activity);
    }
    @Override
    public void inject(FaqsFragment fragment) {
        faqsFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(FaqsListFragment fragment) {
        faqsListFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(TermsFragment fragment) {
        termsFragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(ContactFragment fragment) {
        // Supplies a new ContactPresenter and the shared dialog.
        contactFragmentMembersInjector.injectMembers(fragment);
    }
    /**
     * Collects the two modules before construction; setters can be called in any order and more
     * than once, and the last value set wins.
     */
    public static final class Builder {
        private AppModule appModule;
        private ApiModule apiModule;
        private Builder() {
        }
        /**
         * Validates and defaults the modules, then constructs; initialize runs inside the
         * constructor, so the returned component is fully wired.
         */
        public MenuComponent build() {
            // AppModule is mandatory: a missing one fails here with IllegalStateException naming
            // the class, rather than later inside a provider.
            if (appModule == null) {
                throw new IllegalStateException(
                        AppModule.class.getCanonicalName() + " must be set");
            }
            // ApiModule is optional; when absent, a no-argument ApiModule is created, so a
            // different network setup takes effect only if a module is passed to the setter.
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            return new DaggerMenuComponent(this);
        }
        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null module is
         * rejected at the setter instead of at build.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
        /**
         * Same null check; a module passed here replaces the default ApiModule that build would
         * otherwise create.
         */
        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }
    }
}
