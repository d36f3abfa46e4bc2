/*
 * Assigns a HomeFragment's presenter and progress dialog from two providers. injectMembers sets
 * both and throws on a null fragment, while each static helper sets only one field. Every call
 * takes a value from the provider, so sharing between fragments depends on the provider's scope.
 */
package riu.android.app.screens.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.widgets.CustomProgressDialog;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;
  private final Provider<CustomProgressDialog> progressDialogProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order of these two assignments does not matter; neither field is used until onCreateView
    // calls initPresenter after injection.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectPresenter(
      HomeFragment instance, Provider<HomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(
      HomeFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }
}
