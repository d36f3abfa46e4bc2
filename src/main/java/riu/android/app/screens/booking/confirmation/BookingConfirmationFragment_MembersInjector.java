/*
 * Fills the fragment's three injected fields, presenter, progress dialog and literals source, from
 * Dagger providers. injectMembers takes one value from each provider in turn and assigns it
 * straight to the fragment's package-visible fields, so those fields cannot be private. The static
 * helpers each set a single field the same way.
 */
package riu.android.app.screens.booking.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.widgets.CustomProgressDialog;

public final class BookingConfirmationFragment_MembersInjector implements MembersInjector<BookingConfirmationFragment> {
  private final Provider<BookingConfirmationPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public BookingConfirmationFragment_MembersInjector(
      Provider<BookingConfirmationPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  public static MembersInjector<BookingConfirmationFragment> create(
      Provider<BookingConfirmationPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new BookingConfirmationFragment_MembersInjector(presenterProvider, progressDialogProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(BookingConfirmationFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again; whether a shared or a new object comes back depends on
    // how each provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  /**
   * Unlike injectMembers these helpers skip the null check, so a null instance fails on the field
   * assignment.
   */
  public static void injectPresenter(BookingConfirmationFragment instance,
      Provider<BookingConfirmationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(BookingConfirmationFragment instance,
      Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(BookingConfirmationFragment instance,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
