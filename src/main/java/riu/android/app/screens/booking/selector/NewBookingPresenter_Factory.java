/*
 * Builds NewBookingPresenter instances for Dagger. get takes a LiteralsDatasource and a
 * ScreenDirector from their providers, calls the constructor, then runs the members injector on
 * the new object before returning it. Each get call constructs a new presenter. create is a static
 * shortcut for the constructor.
 */
package riu.android.app.screens.booking.selector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.director.ScreenDirector;

public final class NewBookingPresenter_Factory implements Factory<NewBookingPresenter> {
  private final MembersInjector<NewBookingPresenter> newBookingPresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  public NewBookingPresenter_Factory(
      MembersInjector<NewBookingPresenter> newBookingPresenterMembersInjector, 
      Provider<LiteralsDatasource> literalsDatasourceProvider, 
      Provider<ScreenDirector> screenDirectorProvider) {
    this.newBookingPresenterMembersInjector = newBookingPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.screenDirectorProvider = screenDirectorProvider;
  }

  @Override
  public NewBookingPresenter get() {
    // The presenter is fully constructed before the members injector runs, and the object returned
    // by injectMembers is what callers receive.
    return MembersInjectors.injectMembers(
        newBookingPresenterMembersInjector, 
        new NewBookingPresenter(
            literalsDatasourceProvider.get(), screenDirectorProvider.get()));
  }

  public static Factory<NewBookingPresenter> create(
      MembersInjector<NewBookingPresenter> newBookingPresenterMembersInjector, 
      Provider<LiteralsDatasource> literalsDatasourceProvider, 
      Provider<ScreenDirector> screenDirectorProvider) {
    return new NewBookingPresenter_Factory(
        newBookingPresenterMembersInjector, literalsDatasourceProvider, screenDirectorProvider);
  }
}
