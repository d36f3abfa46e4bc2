/*
 * Builds ValorationPresenter instances. get() pulls a GetValoration, a ScreenDirector and a
 * LiteralsDatasource from their providers, passes them to the constructor, then runs the members
 * injector on the new presenter before returning it. Each get() call constructs a new presenter
 * and asks every provider again, so any sharing comes from the providers or from scoping
 * elsewhere. create is a static shortcut that wraps the same four arguments.
 */
package riu.android.app.screens.booking.valoration;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.interactor.GetValoration;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.director.ScreenDirector;

public final class ValorationPresenter_Factory implements Factory<ValorationPresenter> {
  /**
   * Runs after construction on each new presenter, so it can only set members that the constructor
   * does not already take.
   */
  private final MembersInjector<ValorationPresenter> valorationPresenterMembersInjector;

  private final Provider<GetValoration> getValorationProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public ValorationPresenter_Factory(
      MembersInjector<ValorationPresenter> valorationPresenterMembersInjector,
      Provider<GetValoration> getValorationProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.valorationPresenterMembersInjector = valorationPresenterMembersInjector;
    this.getValorationProvider = getValorationProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  @Override
  public ValorationPresenter get() {
    // Constructor arguments are resolved first; member injection then runs on the built instance,
    // and that instance is what the caller receives.
    return MembersInjectors.injectMembers(
        valorationPresenterMembersInjector,
        new ValorationPresenter(
            getValorationProvider.get(),
            screenDirectorProvider.get(),
            literalsDatasourceProvider.get()));
  }

  public static Factory<ValorationPresenter> create(
      MembersInjector<ValorationPresenter> valorationPresenterMembersInjector,
      Provider<GetValoration> getValorationProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new ValorationPresenter_Factory(
        valorationPresenterMembersInjector,
        getValorationProvider,
        screenDirectorProvider,
        literalsDatasourceProvider);
  }
}
