/*
 * Builds BookingDetailPresenter objects for Dagger. get pulls one value from each of seven
 * providers and passes them to the presenter's constructor in its parameter order. It then runs
 * the members injector on the new presenter and returns it. Every get call creates a new
 * presenter; create only wraps the providers.
 */
package riu.android.app.screens.booking.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.interactor.CancelBooking;
import riu.android.app.interactor.GetBookingDetail;
import riu.android.app.interactor.GetUserPoints;
import riu.android.app.interactor.SendBookingEmail;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.director.ScreenDirector;

public final class BookingDetailPresenter_Factory implements Factory<BookingDetailPresenter> {
  /**
   * Applied after construction, so any field injection on the presenter works on a fully
   * constructed object.
   */
  private final MembersInjector<BookingDetailPresenter> bookingDetailPresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<GetBookingDetail> getBookingDetailProvider;

  private final Provider<CancelBooking> cancelBookingProvider;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<SendBookingEmail> sendBookingEmailProvider;

  private final Provider<GetUserPoints> getUserPointsProvider;

  /**
   * Only stores the injector and the providers; none of them is called until get.
   */
  public BookingDetailPresenter_Factory(
      MembersInjector<BookingDetailPresenter> bookingDetailPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<GetBookingDetail> getBookingDetailProvider,
      Provider<CancelBooking> cancelBookingProvider,
      Provider<Datastore> datastoreProvider,
      Provider<SendBookingEmail> sendBookingEmailProvider,
      Provider<GetUserPoints> getUserPointsProvider) {
    this.bookingDetailPresenterMembersInjector = bookingDetailPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.getBookingDetailProvider = getBookingDetailProvider;
    this.cancelBookingProvider = cancelBookingProvider;
    this.datastoreProvider = datastoreProvider;
    this.sendBookingEmailProvider = sendBookingEmailProvider;
    this.getUserPointsProvider = getUserPointsProvider;
  }

  @Override
  public BookingDetailPresenter get() {
    // Arguments are passed by position, so the provider order must stay aligned with the
    // constructor's parameters: literals, screen director, detail loader, cancel, datastore,
    // voucher email sender, user points. MembersInjectors.injectMembers returns the same instance
    // it was given.
    return MembersInjectors.injectMembers(
        bookingDetailPresenterMembersInjector,
        new BookingDetailPresenter(
            literalsDatasourceProvider.get(),
            screenDirectorProvider.get(),
            getBookingDetailProvider.get(),
            cancelBookingProvider.get(),
            datastoreProvider.get(),
            sendBookingEmailProvider.get(),
            getUserPointsProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order and
   * returning them wrapped as a Factory.
   */
  public static Factory<BookingDetailPresenter> create(
      MembersInjector<BookingDetailPresenter> bookingDetailPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<GetBookingDetail> getBookingDetailProvider,
      Provider<CancelBooking> cancelBookingProvider,
      Provider<Datastore> datastoreProvider,
      Provider<SendBookingEmail> sendBookingEmailProvider,
      Provider<GetUserPoints> getUserPointsProvider) {
    return new BookingDetailPresenter_Factory(
        bookingDetailPresenterMembersInjector,
        literalsDatasourceProvider,
        screenDirectorProvider,
        getBookingDetailProvider,
        cancelBookingProvider,
        datastoreProvider,
        sendBookingEmailProvider,
        getUserPointsProvider);
  }
}
