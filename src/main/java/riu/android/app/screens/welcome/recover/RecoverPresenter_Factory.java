/*
 * Supplies RecoverPresenter instances to Dagger. Each get() reads the literals source, the reset
 * interactor and the screen director from their providers and passes them to the constructor in
 * that order. It then runs the members injector on the new presenter before returning it.
 */
package riu.android.app.screens.welcome.recover;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.welcome.recover.interactor.DoPasswordReset;
import riu.android.director.ScreenDirector;

public final class RecoverPresenter_Factory implements Factory<RecoverPresenter> {
  /**
   * Runs on the presenter that is already built, after all three constructor arguments are in
   * place.
   */
  private final MembersInjector<RecoverPresenter> recoverPresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<DoPasswordReset> doPasswordResetProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  public RecoverPresenter_Factory(
      MembersInjector<RecoverPresenter> recoverPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<DoPasswordReset> doPasswordResetProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    this.recoverPresenterMembersInjector = recoverPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.doPasswordResetProvider = doPasswordResetProvider;
    this.screenDirectorProvider = screenDirectorProvider;
  }

  @Override
  public RecoverPresenter get() {
    // A new presenter is built on every call; whether one instance is shared depends on how this
    // factory is scoped where it is used.
    return MembersInjectors.injectMembers(
        recoverPresenterMembersInjector,
        new RecoverPresenter(
            literalsDatasourceProvider.get(),
            doPasswordResetProvider.get(),
            screenDirectorProvider.get()));
  }

  /**
   * Only stores its arguments; no provider is read until get() runs.
   */
  public static Factory<RecoverPresenter> create(
      MembersInjector<RecoverPresenter> recoverPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<DoPasswordReset> doPasswordResetProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    return new RecoverPresenter_Factory(
        recoverPresenterMembersInjector,
        literalsDatasourceProvider,
        doPasswordResetProvider,
        screenDirectorProvider);
  }
}
