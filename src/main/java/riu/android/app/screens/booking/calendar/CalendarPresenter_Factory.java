/*
 * Builds a CalendarPresenter for the injector. Each get call constructs a new presenter from the
 * current values of the literals and director providers, then passes it through the members
 * injector before returning it. create is a static shortcut to the constructor.
 */
package riu.android.app.screens.booking.calendar;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.director.ScreenDirector;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private final MembersInjector<CalendarPresenter> calendarPresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  public CalendarPresenter_Factory(
      MembersInjector<CalendarPresenter> calendarPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    this.calendarPresenterMembersInjector = calendarPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.screenDirectorProvider = screenDirectorProvider;
  }

  @Override
  public CalendarPresenter get() {
    // The constructor runs first, so the members injector sees a fully constructed presenter.
    // injectMembers returns that same instance after injection.
    return MembersInjectors.injectMembers(
        calendarPresenterMembersInjector,
        new CalendarPresenter(literalsDatasourceProvider.get(), screenDirectorProvider.get()));
  }

  public static Factory<CalendarPresenter> create(
      MembersInjector<CalendarPresenter> calendarPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    return new CalendarPresenter_Factory(
        calendarPresenterMembersInjector, literalsDatasourceProvider, screenDirectorProvider);
  }
}
