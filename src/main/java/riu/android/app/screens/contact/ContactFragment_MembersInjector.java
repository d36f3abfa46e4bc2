/*
 * Fills a ContactFragment's presenter and progress dialog fields from two providers, either both
 * together through injectMembers or one at a time through the static inject methods. The providers
 * are stored at construction and asked for a new value at every injection. Whether two fragments
 * end up sharing a presenter or dialog therefore depends only on the providers passed to create().
 */
package riu.android.app.screens.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.widgets.CustomProgressDialog;

/**
 * Assigns the fragment's fields directly, so those fields must stay non-private.
 */
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ContactPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  public ContactFragment_MembersInjector(
      Provider<ContactPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<ContactPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider) {
    return new ContactFragment_MembersInjector(presenterProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // A null fragment fails at once with an explicit message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the dialog, so a provider that throws on the presenter
    // leaves both fields unset.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectPresenter(
      ContactFragment instance, Provider<ContactPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * The static helpers let a caller set one field with a provider of its choice, without building
   * an injector.
   */
  public static void injectProgressDialog(
      ContactFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }
}
