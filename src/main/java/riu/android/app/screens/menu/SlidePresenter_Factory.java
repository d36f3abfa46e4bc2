/*
 * Builds SlidePresenter instances for injection. get() takes one value from each of the four
 * providers, passes them to the presenter's constructor and then runs the members injector over
 * the new object before returning it, so every call yields a new presenter. create is a static
 * shortcut to the constructor.
 */
package riu.android.app.screens.menu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.menu.interactor.DoUserLogout;
import riu.android.app.store.Datastore;
import riu.android.director.ScreenDirector;

public final class SlidePresenter_Factory implements Factory<SlidePresenter> {
  /**
   * Applied after construction to any field or method injection the presenter declares beyond its
   * constructor.
   */
  private final MembersInjector<SlidePresenter> slidePresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<DoUserLogout> doUserLogoutProvider;

  public SlidePresenter_Factory(
      MembersInjector<SlidePresenter> slidePresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Datastore> datastoreProvider,
      Provider<DoUserLogout> doUserLogoutProvider) {
    this.slidePresenterMembersInjector = slidePresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.datastoreProvider = datastoreProvider;
    this.doUserLogoutProvider = doUserLogoutProvider;
  }

  @Override
  public SlidePresenter get() {
    // The arguments must follow SlidePresenter's constructor order, which takes Datastore before
    // DoUserLogout, even though the providers are stored in a different order.
    return MembersInjectors.injectMembers(
        slidePresenterMembersInjector,
        new SlidePresenter(
            literalsDatasourceProvider.get(),
            screenDirectorProvider.get(),
            datastoreProvider.get(),
            doUserLogoutProvider.get()));
  }

  public static Factory<SlidePresenter> create(
      MembersInjector<SlidePresenter> slidePresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Datastore> datastoreProvider,
      Provider<DoUserLogout> doUserLogoutProvider) {
    return new SlidePresenter_Factory(
        slidePresenterMembersInjector,
        literalsDatasourceProvider,
        screenDirectorProvider,
        datastoreProvider,
        doUserLogoutProvider);
  }
}
