/*
 * Dagger members injector for MyBookingsFragment. It holds one provider per injected field, and
 * injectMembers assigns the presenter, progress dialog, literals and datastore from those
 * providers. The static inject methods each set a single field from a given provider. Writing the
 * fields directly requires them to be non-private and requires this class to share the fragment's
 * package.
 */
package riu.android.app.screens.booking.mybookings;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.widgets.CustomProgressDialog;

public final class MyBookingsFragment_MembersInjector implements MembersInjector<MyBookingsFragment> {
  private final Provider<MyBookingsPresenter> presenterProvider;
  private final Provider<CustomProgressDialog> progressDialogProvider;
  private final Provider<LiteralsDatasource> literalsDatasourceProvider;
  private final Provider<Datastore> datastoreProvider;

  public MyBookingsFragment_MembersInjector(
      Provider<MyBookingsPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<Datastore> datastoreProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.datastoreProvider = datastoreProvider;
  }

  /**
   * Static entry point that wraps the four providers; it does no injection itself.
   */
  public static MembersInjector<MyBookingsFragment> create(
      Provider<MyBookingsPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<Datastore> datastoreProvider) {
    return new MyBookingsFragment_MembersInjector(
        presenterProvider,
        progressDialogProvider,
        literalsDatasourceProvider,
        datastoreProvider);
  }

  @Override
  public void injectMembers(MyBookingsFragment instance) {
    // A null fragment fails fast with an explicit message instead of failing later on a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether instances are shared depends on how each
    // provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
    instance.datastore = datastoreProvider.get();
  }

  /**
   * Sets only the presenter and leaves the other fields as they were; the other three static
   * methods follow the same pattern for their own field.
   */
  public static void injectPresenter(MyBookingsFragment instance, Provider<MyBookingsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(MyBookingsFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(MyBookingsFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectDatastore(MyBookingsFragment instance, Provider<Datastore> datastoreProvider) {
    instance.datastore = datastoreProvider.get();
  }
}
