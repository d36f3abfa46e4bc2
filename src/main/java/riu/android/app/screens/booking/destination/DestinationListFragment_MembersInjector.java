/*
 * Fills the fragment's two injected fields, presenter and progressDialog, from two providers.
 * injectMembers takes a fresh value from each provider on every call, and the static helpers set
 * one field each from the provider they are given.
 */
package riu.android.app.screens.booking.destination;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.widgets.CustomProgressDialog;

public final class DestinationListFragment_MembersInjector implements MembersInjector<DestinationListFragment> {
  private final Provider<DestinationListPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  public DestinationListFragment_MembersInjector(Provider<DestinationListPresenter> presenterProvider, Provider<CustomProgressDialog> progressDialogProvider) {  
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<DestinationListFragment> create(Provider<DestinationListPresenter> presenterProvider, Provider<CustomProgressDialog> progressDialogProvider) {  
      return new DestinationListFragment_MembersInjector(presenterProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(DestinationListFragment instance) {  
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, which is why the fragment declares them package-visible
    // rather than private.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectPresenter(DestinationListFragment instance, Provider<DestinationListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(DestinationListFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }
}
