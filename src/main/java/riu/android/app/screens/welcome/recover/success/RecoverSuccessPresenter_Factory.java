/*
 * Builds RecoverSuccessPresenter for Dagger. get() reads one LiteralsDatasource and one
 * ScreenDirector from their providers, constructs the presenter, and passes it to the members
 * injector, which may set further fields before it is returned. The static create method only
 * wraps the three arguments in a new factory. Nothing is read from the providers until get() is
 * called.
 */
package riu.android.app.screens.welcome.recover.success;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.director.ScreenDirector;

/**
 * get() creates a new presenter on each call, passing the providers' values in the same order as
 * the RecoverSuccessPresenter constructor.
 */
public final class RecoverSuccessPresenter_Factory implements Factory<RecoverSuccessPresenter> {
  private final MembersInjector<RecoverSuccessPresenter> recoverSuccessPresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  public RecoverSuccessPresenter_Factory(
      MembersInjector<RecoverSuccessPresenter> recoverSuccessPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    this.recoverSuccessPresenterMembersInjector = recoverSuccessPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.screenDirectorProvider = screenDirectorProvider;
  }

  @Override
  public RecoverSuccessPresenter get() {
    // Java evaluates constructor arguments left to right, so the literals provider is called
    // before the screen director provider. MembersInjectors.injectMembers returns the same
    // instance it was given, after injecting it.
    return MembersInjectors.injectMembers(
        recoverSuccessPresenterMembersInjector,
        new RecoverSuccessPresenter(literalsDatasourceProvider.get(), screenDirectorProvider.get()));
  }

  public static Factory<RecoverSuccessPresenter> create(
      MembersInjector<RecoverSuccessPresenter> recoverSuccessPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    return new RecoverSuccessPresenter_Factory(
        recoverSuccessPresenterMembersInjector, literalsDatasourceProvider, screenDirectorProvider);
  }
}
