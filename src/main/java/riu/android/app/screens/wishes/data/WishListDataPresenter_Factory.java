/*
 * Builds WishListDataPresenter instances for Dagger. get takes a fresh value from each of the four
 * providers and passes them to the @Inject constructor in the order literals datasource,
 * datastore, GetWishes, ScreenDirector. It then runs the members injector on the new presenter.
 * Each get call creates a new presenter, so any sharing depends on how this factory is scoped
 * where it is wired in.
 */
package riu.android.app.screens.wishes.data;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.interactor.GetWishes;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.director.ScreenDirector;

public final class WishListDataPresenter_Factory implements Factory<WishListDataPresenter> {
  private final MembersInjector<WishListDataPresenter> wishListDataPresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<Datastore> datastoreProvider;

  private final Provider<GetWishes> getWishesProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  public WishListDataPresenter_Factory(
      MembersInjector<WishListDataPresenter> wishListDataPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<Datastore> datastoreProvider,
      Provider<GetWishes> getWishesProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    this.wishListDataPresenterMembersInjector = wishListDataPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.datastoreProvider = datastoreProvider;
    this.getWishesProvider = getWishesProvider;
    this.screenDirectorProvider = screenDirectorProvider;
  }

  @Override
  public WishListDataPresenter get() {
    // MembersInjectors.injectMembers hands back the instance it was given, so the presenter built
    // here, after injection, is what get returns.
    return MembersInjectors.injectMembers(wishListDataPresenterMembersInjector, new WishListDataPresenter(
        literalsDatasourceProvider.get(), datastoreProvider.get(), getWishesProvider.get(), screenDirectorProvider.get()));
  }

  /**
   * Static factory that takes the same arguments as the constructor and returns the result as a
   * Factory.
   */
  public static Factory<WishListDataPresenter> create(
      MembersInjector<WishListDataPresenter> wishListDataPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<Datastore> datastoreProvider,
      Provider<GetWishes> getWishesProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    return new WishListDataPresenter_Factory(
        wishListDataPresenterMembersInjector, literalsDatasourceProvider, datastoreProvider, getWishesProvider, screenDirectorProvider);
  }
}
