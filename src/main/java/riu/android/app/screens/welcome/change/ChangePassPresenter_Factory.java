/*
 * Builds ChangePassPresenter instances for Dagger. Each get() constructs a new presenter from the
 * current provider values, passes it through the members injector for any field injection, and
 * returns it. create and the constructor only store the providers.
 */
package riu.android.app.screens.welcome.change;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.welcome.change.interactor.DoPasswordChange;
import riu.android.director.ScreenDirector;

public final class ChangePassPresenter_Factory implements Factory<ChangePassPresenter> {
  /**
   * Applied after construction to fill any injected fields the presenter's class declares.
   */
  private final MembersInjector<ChangePassPresenter> changePassPresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<DoPasswordChange> doPasswordChangeProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  public ChangePassPresenter_Factory(
      MembersInjector<ChangePassPresenter> changePassPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<DoPasswordChange> doPasswordChangeProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    this.changePassPresenterMembersInjector = changePassPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.doPasswordChangeProvider = doPasswordChangeProvider;
    this.screenDirectorProvider = screenDirectorProvider;
  }

  @Override
  public ChangePassPresenter get() {
    // Providers are asked in constructor order. The finished presenter is what injectMembers
    // returns.
    return MembersInjectors.injectMembers(
        changePassPresenterMembersInjector,
        new ChangePassPresenter(
            literalsDatasourceProvider.get(),
            doPasswordChangeProvider.get(),
            screenDirectorProvider.get()));
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static Factory<ChangePassPresenter> create(
      MembersInjector<ChangePassPresenter> changePassPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<DoPasswordChange> doPasswordChangeProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    return new ChangePassPresenter_Factory(
        changePassPresenterMembersInjector,
        literalsDatasourceProvider,
        doPasswordChangeProvider,
        screenDirectorProvider);
  }
}
