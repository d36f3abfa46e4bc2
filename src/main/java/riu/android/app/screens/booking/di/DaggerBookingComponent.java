/*
 * Builds the dependency graph for the booking screens and the wish-list form activity, then
 * injects fields into those screens on request. The Builder collects a required AppModule and an
 * optional ApiModule, and the private constructor runs initialize once to create every Provider
 * and MembersInjector in dependency order. Providers wrapped in DoubleCheck hand back one instance
 * per component; the rest are not cached here, so each get() goes back to its factory. The inject
 * methods only hand the screen to its matching MembersInjector, which reads the providers at that
 * moment, so builder().appModule(...).build() must run before any inject call.
 */
package riu.android.app.screens.booking.di;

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
import riu.android.app.interactor.CancelBooking;
import riu.android.app.interactor.CancelBooking_Factory;
import riu.android.app.interactor.DoReservation;
import riu.android.app.interactor.DoReservation_Factory;
import riu.android.app.interactor.GetAvailability;
import riu.android.app.interactor.GetAvailability_Factory;
import riu.android.app.interactor.GetBookingDetail;
import riu.android.app.interactor.GetBookingDetail_Factory;
import riu.android.app.interactor.GetCountries;
import riu.android.app.interactor.GetCountries_Factory;
import riu.android.app.interactor.GetHotels;
import riu.android.app.interactor.GetHotels_Factory;
import riu.android.app.interactor.GetUserPoints;
import riu.android.app.interactor.GetUserPoints_Factory;
import riu.android.app.interactor.GetValoration;
import riu.android.app.interactor.GetValoration_Factory;
import riu.android.app.interactor.SendBookingEmail;
import riu.android.app.interactor.SendBookingEmail_Factory;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.literals.LiteralsDatasource_Factory;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.BookingActivity_MembersInjector;
import riu.android.app.screens.booking.calendar.CalendarFragment;
import riu.android.app.screens.booking.calendar.CalendarFragment_MembersInjector;
import riu.android.app.screens.booking.calendar.CalendarPresenter;
import riu.android.app.screens.booking.calendar.CalendarPresenter_Factory;
import riu.android.app.screens.booking.cancellation.CancellationConditionsFragment;
import riu.android.app.screens.booking.cancellation.CancellationConditionsFragment_MembersInjector;
import riu.android.app.screens.booking.cancellation.CancellationConditionsPresenter;
import riu.android.app.screens.booking.cancellation.CancellationConditionsPresenter_Factory;
import riu.android.app.screens.booking.confirmation.BookingConfirmationFragment;
import riu.android.app.screens.booking.confirmation.BookingConfirmationFragment_MembersInjector;
import riu.android.app.screens.booking.confirmation.BookingConfirmationPresenter;
import riu.android.app.screens.booking.confirmation.BookingConfirmationPresenter_Factory;
import riu.android.app.screens.booking.destination.DestinationListFragment;
import riu.android.app.screens.booking.destination.DestinationListFragment_MembersInjector;
import riu.android.app.screens.booking.destination.DestinationListPresenter;
import riu.android.app.screens.booking.destination.DestinationListPresenter_Factory;
import riu.android.app.screens.booking.detail.BookingDetailFragment;
import riu.android.app.screens.booking.detail.BookingDetailFragment_MembersInjector;
import riu.android.app.screens.booking.detail.BookingDetailPresenter;
import riu.android.app.screens.booking.detail.BookingDetailPresenter_Factory;
import riu.android.app.screens.booking.form.BookingFormBaseFragment;
import riu.android.app.screens.booking.form.BookingFormBaseFragment_MembersInjector;
import riu.android.app.screens.booking.form.BookingFormPresenter;
import riu.android.app.screens.booking.form.BookingFormPresenter_Factory;
import riu.android.app.screens.booking.form.create.BookingCreateFragment;
import riu.android.app.screens.booking.form.create.BookingCreateFragment_MembersInjector;
import riu.android.app.screens.booking.form.modify.BookingModifyFragment;
import riu.android.app.screens.booking.form.modify.BookingModifyFragment_MembersInjector;
import riu.android.app.screens.booking.guest.GuestsFragment;
import riu.android.app.screens.booking.guest.GuestsFragment_MembersInjector;
import riu.android.app.screens.booking.guest.GuestsPresenter;
import riu.android.app.screens.booking.guest.GuestsPresenter_Factory;
import riu.android.app.screens.booking.hotel.availability.HotelsAvailabilityFragment;
import riu.android.app.screens.booking.hotel.availability.HotelsAvailabilityFragment_MembersInjector;
import riu.android.app.screens.booking.hotel.availability.HotelsAvailabilityPresenter;
import riu.android.app.screens.booking.hotel.availability.HotelsAvailabilityPresenter_Factory;
import riu.android.app.screens.booking.hotel.availability.room.HotelRoomSelectionDialog;
import riu.android.app.screens.booking.hotel.availability.room.HotelRoomSelectionDialog_MembersInjector;
import riu.android.app.screens.booking.hotel.availability.room.HotelRoomSelectionPresenter;
import riu.android.app.screens.booking.hotel.availability.room.HotelRoomSelectionPresenter_Factory;
import riu.android.app.screens.booking.hotel.detail.HotelDetailFragment;
import riu.android.app.screens.booking.hotel.detail.HotelDetailFragment_MembersInjector;
import riu.android.app.screens.booking.hotel.detail.HotelDetailPresenter;
import riu.android.app.screens.booking.hotel.detail.HotelDetailPresenter_Factory;
import riu.android.app.screens.booking.hotel.list.HotelListFragment;
import riu.android.app.screens.booking.hotel.list.HotelListFragment_MembersInjector;
import riu.android.app.screens.booking.hotel.list.HotelListPresenter;
import riu.android.app.screens.booking.hotel.list.HotelListPresenter_Factory;
import riu.android.app.screens.booking.terms.TermsFragment;
import riu.android.app.screens.booking.terms.TermsFragment_MembersInjector;
import riu.android.app.screens.booking.terms.TermsPresenter;
import riu.android.app.screens.booking.terms.TermsPresenter_Factory;
import riu.android.app.screens.booking.valoration.ValorationFragment;
import riu.android.app.screens.booking.valoration.ValorationFragment_MembersInjector;
import riu.android.app.screens.booking.valoration.ValorationPresenter;
import riu.android.app.screens.booking.valoration.ValorationPresenter_Factory;
import riu.android.app.screens.welcome.login.interactor.DoUserLogin;
import riu.android.app.screens.welcome.login.interactor.DoUserLogin_Factory;
import riu.android.app.screens.wishes.form.WishListFormActivity;
import riu.android.app.screens.wishes.form.WishListFormActivity_MembersInjector;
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

public final class DaggerBookingComponent implements BookingComponent {
  /**
   * Scoped to this component, so the screen director, progress dialog, request manager and network
   * interactors all receive the same owner instance.
   */
  private Provider<ActivityContextOwner> provideActivityContextOwnerProvider;

  private Provider<ScreenDirector> provideScreenDirectorProvider;

  private Provider<Context> provideApplicationContextProvider;

  /**
   * One Datastore per component, read by literals, mock responses, the HTTP client, the request
   * manager and most presenters and injectors.
   */
  private Provider<Datastore> provideDatastoreProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() on this field asks LiteralsDatasource_Factory again
   * rather than reusing an earlier result.
   */
  private Provider<LiteralsDatasource> literalsDatasourceProvider;

  private Provider<MockResponse> mockResponseProvider;

  private Provider<ConnectionManager> provideConnectionManagerProvider;

  /**
   * Top of the network chain: client, then Retrofit, then ApiService, each scoped so that every
   * interactor talks through one client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitApiProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<DoUserLogin> doUserLoginProvider;

  /**
   * Unscoped; it is passed to three presenters and to every interactor except GetCountries,
   * GetHotels and DoUserLogin.
   */
  private Provider<RequestManager> requestManagerProvider;

  /**
   * Shared by every fragment injector except the three booking-form ones; the hotel-room dialog
   * and the two activities do not receive it.
   */
  private Provider<CustomProgressDialog> provideCustomProgressDialogProvider;

  private Provider<GetCountries> getCountriesProvider;

  private Provider<GetHotels> getHotelsProvider;

  private Provider<GetAvailability> getAvailabilityProvider;

  private Provider<GetValoration> getValorationProvider;

  private Provider<DoReservation> doReservationProvider;

  private Provider<GetUserPoints> getUserPointsProvider;

  private Provider<GetBookingDetail> getBookingDetailProvider;

  private Provider<CancelBooking> cancelBookingProvider;

  private Provider<SendBookingEmail> sendBookingEmailProvider;

  /**
   * Each MembersInjector field below is assigned once in initialize and used only by the inject
   * overload for its type.
   */
  private MembersInjector<BookingActivity> bookingActivityMembersInjector;

  private MembersInjector<WishListFormActivity> wishListFormActivityMembersInjector;

  private MembersInjector<DestinationListFragment> destinationListFragmentMembersInjector;

  private Provider<DestinationListPresenter> destinationListPresenterProvider;

  private MembersInjector<HotelListFragment> hotelListFragmentMembersInjector;

  private Provider<HotelListPresenter> hotelListPresenterProvider;

  private MembersInjector<BookingFormBaseFragment> bookingFormBaseFragmentMembersInjector;

  private Provider<BookingFormPresenter> bookingFormPresenterProvider;

  private MembersInjector<BookingCreateFragment> bookingCreateFragmentMembersInjector;

  private MembersInjector<BookingModifyFragment> bookingModifyFragmentMembersInjector;

  private MembersInjector<CalendarFragment> calendarFragmentMembersInjector;

  private Provider<CalendarPresenter> calendarPresenterProvider;

  private MembersInjector<HotelsAvailabilityFragment> hotelsAvailabilityFragmentMembersInjector;

  private Provider<HotelsAvailabilityPresenter> hotelsAvailabilityPresenterProvider;

  private MembersInjector<HotelDetailFragment> hotelDetailFragmentMembersInjector;

  private Provider<HotelDetailPresenter> hotelDetailPresenterProvider;

  private MembersInjector<ValorationFragment> valorationFragmentMembersInjector;

  private Provider<ValorationPresenter> valorationPresenterProvider;

  private MembersInjector<GuestsFragment> guestsFragmentMembersInjector;

  private Provider<GuestsPresenter> guestsPresenterProvider;

  private MembersInjector<TermsFragment> termsFragmentMembersInjector;

  private Provider<TermsPresenter> termsPresenterProvider;

  private MembersInjector<BookingConfirmationFragment> bookingConfirmationFragmentMembersInjector;

  private Provider<BookingConfirmationPresenter> bookingConfirmationPresenterProvider;

  private MembersInjector<CancellationConditionsFragment>
      cancellationConditionsFragmentMembersInjector;

  private Provider<CancellationConditionsPresenter> cancellationConditionsPresenterProvider;

  private MembersInjector<BookingDetailFragment> bookingDetailFragmentMembersInjector;

  private Provider<BookingDetailPresenter> bookingDetailPresenterProvider;

  private MembersInjector<HotelRoomSelectionDialog> hotelRoomSelectionDialogMembersInjector;

  private Provider<HotelRoomSelectionPresenter> hotelRoomSelectionPresenterProvider;

  /**
   * Reachable only through Builder.build, which has already rejected a missing AppModule and
   * filled in a default ApiModule, so initialize never sees a null module.
   */
  private DaggerBookingComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating a component; callers chain appModule(...) and optionally
   * apiModule(...) before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The annotation only silences warnings. The order of assignments is what matters: each factory
   * call receives the current value of the provider fields it is given, so a provider used before
   * its assignment line would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Has to come first because the screen director, progress dialog, request manager, HTTP client
    // and several interactors depend on it.
    this.provideActivityContextOwnerProvider =
        DoubleCheck.provider(
            AppModule_ProvideActivityContextOwnerFactory.create(builder.appModule));

    // DoubleCheck makes the module method run at most once, on the first get(), so every screen
    // injected by this component shares one director.
    this.provideScreenDirectorProvider =
        DoubleCheck.provider(
            AppModule_ProvideScreenDirectorFactory.create(
                builder.appModule, provideActivityContextOwnerProvider));

    // The application context feeds the Datastore, the connection manager and the HTTP client, so
    // it is assigned before all three.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    // Scoped, so the many consumers below all read and write the same Datastore instance for the
    // life of the component.
    this.provideDatastoreProvider =
        DoubleCheck.provider(
            AppModule_ProvideDatastoreFactory.create(
                builder.appModule, provideApplicationContextProvider));

    // MembersInjectors.noOp() means the factory does no field injection after constructing the
    // object; it is used the same way for every presenter and interactor below.
    this.literalsDatasourceProvider =
        LiteralsDatasource_Factory.create(MembersInjectors.noOp(), provideDatastoreProvider);

    // Nothing is resolved here; the four providers are only read when injectMembers runs for a
    // BookingActivity.
    this.bookingActivityMembersInjector =
        BookingActivity_MembersInjector.create(
            provideScreenDirectorProvider,
            provideActivityContextOwnerProvider,
            literalsDatasourceProvider,
            provideDatastoreProvider);

    // Shares the director, owner and literals providers with BookingActivity but, unlike it,
    // receives no Datastore.
    this.wishListFormActivityMembersInjector =
        WishListFormActivity_MembersInjector.create(
            provideScreenDirectorProvider,
            provideActivityContextOwnerProvider,
            literalsDatasourceProvider);

    // Used only by the HTTP client factory below, so its results reach the rest of the graph only
    // through that client.
    this.mockResponseProvider = MockResponse_Factory.create(provideDatastoreProvider);

    // Scoped like the Datastore, and also built from the shared application context.
    this.provideConnectionManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideConnectionManagerFactory.create(
                builder.appModule, provideApplicationContextProvider));

    // Six providers go into the client, but because the result is wrapped in DoubleCheck the
    // module method runs only on the first get(); later gets return that same client even though
    // the mock-response and literals providers themselves are unscoped.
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

    // Depends only on the scoped client, so every Retrofit get() within this component yields the
    // instance built around that single client.
    this.provideRetrofitApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitApiFactory.create(
                builder.apiModule, provideOkHttpClientProvider));

    // Every interactor below takes this provider, so all API calls in the booking flow go through
    // one ApiService.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiServiceFactory.create(
                builder.apiModule, provideRetrofitApiProvider));

    // Gets only the ApiService, unlike most interactors here, which also take the request manager
    // and activity context owner.
    this.getCountriesProvider =
        GetCountries_Factory.create(MembersInjectors.noOp(), provideApiServiceProvider);

    // Consumed by nothing except the request manager on the next statement; no presenter or
    // injector receives it directly.
    this.doUserLoginProvider =
        DoUserLogin_Factory.create(MembersInjectors.noOp(), provideApiServiceProvider);

    // Must follow both the Datastore and DoUserLogin assignments, since it captures both providers
    // plus the activity context owner.
    this.requestManagerProvider =
        RequestManager_Factory.create(
            provideDatastoreProvider, doUserLoginProvider, provideActivityContextOwnerProvider);

    // Depends on the countries interactor and the request manager, so it is assigned after both.
    this.destinationListPresenterProvider =
        DestinationListPresenter_Factory.create(
            MembersInjectors.noOp(),
            getCountriesProvider,
            provideScreenDirectorProvider,
            requestManagerProvider,
            literalsDatasourceProvider,
            provideDatastoreProvider);

    // Scoped and bound to the activity context owner, so fragments injected by this component all
    // get the same dialog instance.
    this.provideCustomProgressDialogProvider =
        DoubleCheck.provider(
            AppModule_ProvideCustomProgressDialogFactory.create(
                builder.appModule, provideActivityContextOwnerProvider));

    // Pairs the unscoped destination presenter with the shared progress dialog; a new presenter is
    // requested from the factory on each injection.
    this.destinationListFragmentMembersInjector =
        DestinationListFragment_MembersInjector.create(
            destinationListPresenterProvider, provideCustomProgressDialogProvider);

    // Like GetCountries, built from the ApiService alone.
    this.getHotelsProvider =
        GetHotels_Factory.create(MembersInjectors.noOp(), provideApiServiceProvider);

    // Same dependency set as the destination presenter, with the hotels interactor in place of the
    // countries one.
    this.hotelListPresenterProvider =
        HotelListPresenter_Factory.create(
            MembersInjectors.noOp(),
            literalsDatasourceProvider,
            getHotelsProvider,
            provideScreenDirectorProvider,
            requestManagerProvider,
            provideDatastoreProvider);

    this.hotelListFragmentMembersInjector =
        HotelListFragment_MembersInjector.create(
            hotelListPresenterProvider,
            provideCustomProgressDialogProvider,
            literalsDatasourceProvider);

    // One provider serves the base, create and modify form injectors; being unscoped, each
    // injection asks the factory for a presenter.
    this.bookingFormPresenterProvider =
        BookingFormPresenter_Factory.create(
            MembersInjectors.noOp(),
            literalsDatasourceProvider,
            provideScreenDirectorProvider,
            provideDatastoreProvider);

    // SnackbarManager_Factory.create() is called anew here and in five later injectors; no field
    // holds it and nothing wraps it in DoubleCheck, so this class does nothing to share a snackbar
    // manager between fragments.
    this.bookingFormBaseFragmentMembersInjector =
        BookingFormBaseFragment_MembersInjector.create(
            bookingFormPresenterProvider,
            provideDatastoreProvider,
            SnackbarManager_Factory.create(),
            literalsDatasourceProvider);

    // Takes the same four providers, in the same order, as the base form injector, but is a
    // separate injector used only for BookingCreateFragment.
    this.bookingCreateFragmentMembersInjector =
        BookingCreateFragment_MembersInjector.create(
            bookingFormPresenterProvider,
            provideDatastoreProvider,
            SnackbarManager_Factory.create(),
            literalsDatasourceProvider);

    // Same arguments as the create injector; the two differ only in which fragment type they
    // inject.
    this.bookingModifyFragmentMembersInjector =
        BookingModifyFragment_MembersInjector.create(
            bookingFormPresenterProvider,
            provideDatastoreProvider,
            SnackbarManager_Factory.create(),
            literalsDatasourceProvider);

    // Needs only literals and the screen director; no interactor or network access is wired into
    // the calendar.
    this.calendarPresenterProvider =
        CalendarPresenter_Factory.create(
            MembersInjectors.noOp(), literalsDatasourceProvider, provideScreenDirectorProvider);

    // The calendar fragment receives five providers, including its own snackbar factory and the
    // Datastore.
    this.calendarFragmentMembersInjector =
        CalendarFragment_MembersInjector.create(
            calendarPresenterProvider,
            provideCustomProgressDialogProvider,
            SnackbarManager_Factory.create(),
            literalsDatasourceProvider,
            provideDatastoreProvider);

    // The only interactor that also receives the Datastore in addition to the ApiService, request
    // manager and context owner.
    this.getAvailabilityProvider =
        GetAvailability_Factory.create(
            MembersInjectors.noOp(),
            provideApiServiceProvider,
            provideDatastoreProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    // Wires the availability interactor with the request manager and director; the Datastore is
    // not passed to this presenter.
    this.hotelsAvailabilityPresenterProvider =
        HotelsAvailabilityPresenter_Factory.create(
            MembersInjectors.noOp(),
            literalsDatasourceProvider,
            getAvailabilityProvider,
            provideScreenDirectorProvider,
            requestManagerProvider);

    this.hotelsAvailabilityFragmentMembersInjector =
        HotelsAvailabilityFragment_MembersInjector.create(
            hotelsAvailabilityPresenterProvider,
            provideCustomProgressDialogProvider,
            literalsDatasourceProvider);

    // Has no dependencies beyond the no-op members injector.
    this.hotelDetailPresenterProvider =
        HotelDetailPresenter_Factory.create(MembersInjectors.noOp());

    // Although the presenter is bare, the fragment still gets the shared progress dialog and
    // literals.
    this.hotelDetailFragmentMembersInjector =
        HotelDetailFragment_MembersInjector.create(
            hotelDetailPresenterProvider,
            provideCustomProgressDialogProvider,
            literalsDatasourceProvider);

    // Uses the common interactor pattern: ApiService, request manager and activity context owner.
    this.getValorationProvider =
        GetValoration_Factory.create(
            MembersInjectors.noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    // Assigned after the valoration interactor it captures.
    this.valorationPresenterProvider =
        ValorationPresenter_Factory.create(
            MembersInjectors.noOp(),
            getValorationProvider,
            provideScreenDirectorProvider,
            literalsDatasourceProvider);

    // Unlike most fragments, this one also receives the Datastore directly.
    this.valorationFragmentMembersInjector =
        ValorationFragment_MembersInjector.create(
            valorationPresenterProvider,
            provideCustomProgressDialogProvider,
            provideDatastoreProvider,
            literalsDatasourceProvider);

    // Feeds only the guests presenter, so reservation calls are made from the guests screen's
    // presenter.
    this.doReservationProvider =
        DoReservation_Factory.create(
            MembersInjectors.noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    // Shared by two presenters, guests and booking detail, each of which gets it through this one
    // unscoped provider.
    this.getUserPointsProvider =
        GetUserPoints_Factory.create(
            MembersInjectors.noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    // Needs both DoReservation and GetUserPoints, so it must be assigned after the two statements
    // above.
    this.guestsPresenterProvider =
        GuestsPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideDatastoreProvider,
            literalsDatasourceProvider,
            doReservationProvider,
            provideScreenDirectorProvider,
            getUserPointsProvider);

    // Receives five providers, including a fresh snackbar factory instance.
    this.guestsFragmentMembersInjector =
        GuestsFragment_MembersInjector.create(
            guestsPresenterProvider,
            provideCustomProgressDialogProvider,
            provideDatastoreProvider,
            literalsDatasourceProvider,
            SnackbarManager_Factory.create());

    // Takes no dependencies other than the no-op members injector.
    this.termsPresenterProvider = TermsPresenter_Factory.create(MembersInjectors.noOp());

    this.termsFragmentMembersInjector =
        TermsFragment_MembersInjector.create(
            termsPresenterProvider,
            provideCustomProgressDialogProvider,
            literalsDatasourceProvider);

    // Reads the Datastore and literals but uses no interactor, so the confirmation screen makes no
    // API call through this presenter.
    this.bookingConfirmationPresenterProvider =
        BookingConfirmationPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideScreenDirectorProvider,
            literalsDatasourceProvider,
            provideDatastoreProvider);

    this.bookingConfirmationFragmentMembersInjector =
        BookingConfirmationFragment_MembersInjector.create(
            bookingConfirmationPresenterProvider,
            provideCustomProgressDialogProvider,
            literalsDatasourceProvider);

    // Depends only on literals.
    this.cancellationConditionsPresenterProvider =
        CancellationConditionsPresenter_Factory.create(
            MembersInjectors.noOp(), literalsDatasourceProvider);

    this.cancellationConditionsFragmentMembersInjector =
        CancellationConditionsFragment_MembersInjector.create(
            cancellationConditionsPresenterProvider,
            provideCustomProgressDialogProvider,
            literalsDatasourceProvider);

    // This and the next two interactors exist only for the booking detail presenter.
    this.getBookingDetailProvider =
        GetBookingDetail_Factory.create(
            MembersInjectors.noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    this.cancelBookingProvider =
        CancelBooking_Factory.create(
            MembersInjectors.noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    // Same four-provider pattern as the two interactors above it.
    this.sendBookingEmailProvider =
        SendBookingEmail_Factory.create(
            MembersInjectors.noOp(),
            provideApiServiceProvider,
            requestManagerProvider,
            provideActivityContextOwnerProvider);

    // The widest presenter in the graph, with seven providers; all of them must already be
    // assigned, which is why it follows the three detail interactors and GetUserPoints.
    this.bookingDetailPresenterProvider =
        BookingDetailPresenter_Factory.create(
            MembersInjectors.noOp(),
            literalsDatasourceProvider,
            provideScreenDirectorProvider,
            getBookingDetailProvider,
            cancelBookingProvider,
            provideDatastoreProvider,
            sendBookingEmailProvider,
            getUserPointsProvider);

    // Gets a new SnackbarManager factory, like the form, calendar and guests injectors.
    this.bookingDetailFragmentMembersInjector =
        BookingDetailFragment_MembersInjector.create(
            bookingDetailPresenterProvider,
            provideCustomProgressDialogProvider,
            literalsDatasourceProvider,
            provideDatastoreProvider,
            SnackbarManager_Factory.create());

    // Has no dependencies other than the no-op members injector.
    this.hotelRoomSelectionPresenterProvider =
        HotelRoomSelectionPresenter_Factory.create(MembersInjectors.noOp());

    // Receives only the presenter and literals; no progress dialog, Datastore or snackbar manager
    // goes into the room-selection dialog.
    this.hotelRoomSelectionDialogMembersInjector =
        HotelRoomSelectionDialog_MembersInjector.create(
            hotelRoomSelectionPresenterProvider, literalsDatasourceProvider);
  }

  /**
   * Each inject overload delegates to its own injector, so scoped objects such as the HTTP client
   * or progress dialog are first created on the first injection that needs them, not at build
   * time.
   */
  @Override
  public void inject(BookingActivity activity) {
    bookingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WishListFormActivity activity) {
    wishListFormActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DestinationListFragment fragment) {
    destinationListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HotelListFragment fragment) {
    hotelListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BookingFormBaseFragment bookingFormBaseFragment) {
    bookingFormBaseFragmentMembersInjector.injectMembers(bookingFormBaseFragment);
  }

  /**
   * Uses the create-specific injector rather than the base-form one, even though both were built
   * from identical providers.
   */
  @Override
  public void inject(BookingCreateFragment bookingCreateFragment) {
    bookingCreateFragmentMembersInjector.injectMembers(bookingCreateFragment);
  }

  @Override
  public void inject(BookingModifyFragment fragment) {
    bookingModifyFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CalendarFragment fragment) {
    calendarFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HotelsAvailabilityFragment fragment) {
    hotelsAvailabilityFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HotelDetailFragment fragment) {
    hotelDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ValorationFragment fragment) {
    valorationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GuestsFragment fragment) {
    guestsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TermsFragment fragment) {
    termsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BookingConfirmationFragment fragment) {
    bookingConfirmationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CancellationConditionsFragment fragment) {
    cancellationConditionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BookingDetailFragment fragment) {
    bookingDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Injects the dialog with only its presenter and literals, as wired at the end of initialize.
   */
  @Override
  public void inject(HotelRoomSelectionDialog dialog) {
    hotelRoomSelectionDialogMembersInjector.injectMembers(dialog);
  }

  /**
   * Collects the two modules before building; the setters can be called in any order and repeated,
   * with the last value kept.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {}

    /**
     * AppModule is mandatory and a missing one raises IllegalStateException naming the module
     * class; ApiModule falls back to a default instance. Calling build twice makes two components
     * that share the module objects but each get their own DoubleCheck singletons.
     */
    public BookingComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerBookingComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull rejects null at set time, so build never has to tell a null
      // argument apart from an unset module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      // Optional: when this is never called, build supplies a new ApiModule instead.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
