/*
 * Builds AccountChangePassPresenter instances for Dagger. get() resolves each of the five
 * constructor dependencies from its Provider, constructs a new presenter and passes it through the
 * members injector before returning it. Each get() call therefore creates a new presenter, unless
 * the enclosing component scopes this binding.
 */
package riu.android.app.screens.account.tabs.password;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.welcome.change.interactor.DoPasswordChange;
import riu.android.app.screens.welcome.login.interactor.DoUserLogin;
import riu.android.app.store.Datastore;
import riu.android.director.ScreenDirector;

public final class AccountChangePassPresenter_Factory implements Factory<AccountChangePassPresenter> {
  /**
   * Applied after construction, for any field or method injection declared on the presenter type.
   */
  private final MembersInjector<AccountChangePassPresenter> accountChangePassPresenterMembersInjector;
  private final Provider<LiteralsDatasource> literalsDatasourceProvider;
  private final Provider<DoPasswordChange> doPasswordChangeProvider;
  private final Provider<ScreenDirector> screenDirectorProvider;
  private final Provider<DoUserLogin> doUserLoginProvider;
  private final Provider<Datastore> datastoreProvider;

  public AccountChangePassPresenter_Factory(MembersInjector<AccountChangePassPresenter> accountChangePassPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<DoPasswordChange> doPasswordChangeProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<DoUserLogin> doUserLoginProvider,
      Provider<Datastore> datastoreProvider) {
    this.accountChangePassPresenterMembersInjector = accountChangePassPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.doPasswordChangeProvider = doPasswordChangeProvider;
    this.screenDirectorProvider = screenDirectorProvider;
    this.doUserLoginProvider = doUserLoginProvider;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public AccountChangePassPresenter get() {
    // Dependencies are resolved in constructor-parameter order. If one provider throws,
    // construction stops before the presenter exists.
    return MembersInjectors.injectMembers(accountChangePassPresenterMembersInjector, new AccountChangePassPresenter(literalsDatasourceProvider.get(), doPasswordChangeProvider.get(), screenDirectorProvider.get(), doUserLoginProvider.get(), datastoreProvider.get()));
  }

  /**
   * The static entry point used when wiring a component. It only stores the providers and creates
   * nothing.
   */
  public static Factory<AccountChangePassPresenter> create(MembersInjector<AccountChangePassPresenter> accountChangePassPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<DoPasswordChange> doPasswordChangeProvider,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<DoUserLogin> doUserLoginProvider,
      Provider<Datastore> datastoreProvider) {
    return new AccountChangePassPresenter_Factory(accountChangePassPresenterMembersInjector, literalsDatasourceProvider, doPasswordChangeProvider, screenDirectorProvider, doUserLoginProvider, datastoreProvider);
  }
}
