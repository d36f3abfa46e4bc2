/*
 * Builds HotelsAvailabilityPresenter instances for Dagger. Each get() takes a value from each of
 * the four providers, passes them to the constructor in its parameter order, then runs the members
 * injector over the new object before returning it. The static create method only wraps the same
 * five arguments in a new factory. Nothing is cached here: sharing of presenters or dependencies
 * depends on how the providers are scoped.
 */
package riu.android.app.screens.booking.hotel.availability;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.api.RequestManager;
import riu.android.app.interactor.GetAvailability;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.director.ScreenDirector;

public final class HotelsAvailabilityPresenter_Factory implements Factory<HotelsAvailabilityPresenter> {
  /**
   * Applied after construction, for any field or method injection declared on the presenter or its
   * supertypes.
   */
  private final MembersInjector<HotelsAvailabilityPresenter> hotelsAvailabilityPresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<GetAvailability> getAvailabilityProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public HotelsAvailabilityPresenter_Factory(
      MembersInjector<HotelsAvailabilityPresenter> hotelsAvailabilityPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<GetAvailability> getAvailabilityProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.hotelsAvailabilityPresenterMembersInjector = hotelsAvailabilityPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.getAvailabilityProvider = getAvailabilityProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public HotelsAvailabilityPresenter get() {
    // The providers are asked again on every call, so each call builds a new presenter.
    return MembersInjectors.injectMembers(
        hotelsAvailabilityPresenterMembersInjector,
        new HotelsAvailabilityPresenter(
            literalsDatasourceProvider.get(),
            getAvailabilityProvider.get(),
            screenDirectorProvider.get(),
            requestManagerProvider.get()));
  }

  /**
   * Same as the constructor; it lets wiring code obtain the factory typed as Factory.
   */
  public static Factory<HotelsAvailabilityPresenter> create(
      MembersInjector<HotelsAvailabilityPresenter> hotelsAvailabilityPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<GetAvailability> getAvailabilityProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new HotelsAvailabilityPresenter_Factory(
        hotelsAvailabilityPresenterMembersInjector,
        literalsDatasourceProvider,
        getAvailabilityProvider,
        screenDirectorProvider,
        requestManagerProvider);
  }
}
