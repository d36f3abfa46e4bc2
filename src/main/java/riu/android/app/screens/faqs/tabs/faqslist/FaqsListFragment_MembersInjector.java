/*
 * Fills the presenter and progress dialog fields of a FaqsListFragment from two providers.
 * injectMembers assigns both in one pass and rejects a null fragment, while each static helper
 * assigns just one field. A value is fetched from its provider on every call, so whether fragments
 * share an object depends on how those providers are scoped.
 */
package riu.android.app.screens.faqs.tabs.faqslist;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.widgets.CustomProgressDialog;

public final class FaqsListFragment_MembersInjector implements MembersInjector<FaqsListFragment> {
  private final Provider<FaqsListPresenter> presenterProvider;
  private final Provider<CustomProgressDialog> progressDialogProvider;

  public FaqsListFragment_MembersInjector(
      Provider<FaqsListPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<FaqsListFragment> create(
      Provider<FaqsListPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider) {
    return new FaqsListFragment_MembersInjector(presenterProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(FaqsListFragment instance) {
    // Fails fast with a NullPointerException rather than assigning into a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectPresenter(
      FaqsListFragment instance, Provider<FaqsListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(
      FaqsListFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }
}
