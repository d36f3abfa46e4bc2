/*
 * Dagger-generated injector that fills the form fragment's presenter and progress dialog from
 * providers. injectMembers sets both, calling get once each time, while the static methods set a
 * single field. The scope of each provider decides whether fragments share the objects.
 */
package riu.android.app.screens.wishes.form;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.widgets.CustomProgressDialog;

public final class WishListFormFragment_MembersInjector
    implements MembersInjector<WishListFormFragment> {
  private final Provider<WishListFormPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  public WishListFormFragment_MembersInjector(
      Provider<WishListFormPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<WishListFormFragment> create(
      Provider<WishListFormPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider) {
    return new WishListFormFragment_MembersInjector(presenterProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(WishListFormFragment instance) {
    if (instance == null) {
      // A null target fails at once, before either provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectPresenter(
      WishListFormFragment instance, Provider<WishListFormPresenter> presenterProvider) {
    // Sets only the presenter and leaves the progress dialog as it is.
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(
      WishListFormFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }
}
