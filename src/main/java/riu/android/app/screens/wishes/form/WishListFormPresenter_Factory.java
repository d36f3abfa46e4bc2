/*
 * Builds WishListFormPresenter instances for Dagger. get pulls a LiteralsDatasource, a SendWishes
 * and a ScreenDirector from the stored providers, calls the injectable constructor, then runs the
 * members injector over the new object. Providers are asked again on every get, so their scoping
 * decides whether dependencies are shared; the factory itself keeps no presenter.
 */
package riu.android.app.screens.wishes.form;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.interactor.SendWishes;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.director.ScreenDirector;

public final class WishListFormPresenter_Factory implements Factory<WishListFormPresenter> {
  private final MembersInjector<WishListFormPresenter> wishListFormPresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<SendWishes> sendWishesProvider;

  private final Provider<ScreenDirector> screenDirectorProvider;

  public WishListFormPresenter_Factory(
      MembersInjector<WishListFormPresenter> wishListFormPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<SendWishes> sendWishesProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    this.wishListFormPresenterMembersInjector = wishListFormPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.sendWishesProvider = sendWishesProvider;
    this.screenDirectorProvider = screenDirectorProvider;
  }

  @Override
  public WishListFormPresenter get() {
    // Constructor injection happens first and member injection second, on the finished object,
    // which is what get returns.
    return MembersInjectors.injectMembers(
        wishListFormPresenterMembersInjector,
        new WishListFormPresenter(
            literalsDatasourceProvider.get(), sendWishesProvider.get(), screenDirectorProvider.get()));
  }

  /**
   * Static entry point with the same arguments as the constructor, returning the result typed as
   * the Factory interface.
   */
  public static Factory<WishListFormPresenter> create(
      MembersInjector<WishListFormPresenter> wishListFormPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<SendWishes> sendWishesProvider,
      Provider<ScreenDirector> screenDirectorProvider) {
    return new WishListFormPresenter_Factory(
        wishListFormPresenterMembersInjector,
        literalsDatasourceProvider,
        sendWishesProvider,
        screenDirectorProvider);
  }
}
