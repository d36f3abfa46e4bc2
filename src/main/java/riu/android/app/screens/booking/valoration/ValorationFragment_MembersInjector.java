/*
 * Fills the four @Inject fields of ValorationFragment from providers given at construction.
 * injectMembers asks each provider once per call and writes presenter, progressDialog, datastore
 * and literalsDatasource in that order. The static inject methods set a single field from a given
 * provider. All of these assign the fields directly, so those fields must stay visible within this
 * package.
 */
package riu.android.app.screens.booking.valoration;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.widgets.CustomProgressDialog;

public final class ValorationFragment_MembersInjector implements MembersInjector<ValorationFragment> {
  private final Provider<ValorationPresenter> presenterProvider;
  private final Provider<CustomProgressDialog> progressDialogProvider;
  private final Provider<Datastore> datastoreProvider;
  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public ValorationFragment_MembersInjector(Provider<ValorationPresenter> presenterProvider, Provider<CustomProgressDialog> progressDialogProvider, Provider<Datastore> datastoreProvider, Provider<LiteralsDatasource> literalsDatasourceProvider) {  
      this.presenterProvider = presenterProvider;
      this.progressDialogProvider = progressDialogProvider;
      this.datastoreProvider = datastoreProvider;
      this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  public static MembersInjector<ValorationFragment> create(Provider<ValorationPresenter> presenterProvider, Provider<CustomProgressDialog> progressDialogProvider, Provider<Datastore> datastoreProvider, Provider<LiteralsDatasource> literalsDatasourceProvider) {
      return new ValorationFragment_MembersInjector(presenterProvider, progressDialogProvider, datastoreProvider, literalsDatasourceProvider);
  }

  @Override
public void injectMembers(ValorationFragment instance) {
    // A null target is rejected with NullPointerException before any provider is asked, so no
    // provider is called for a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((ValorationFragment) instance).presenter = presenterProvider.get();
    ((ValorationFragment) instance).progressDialog = progressDialogProvider.get();
    ((ValorationFragment) instance).datastore = datastoreProvider.get();
    ((ValorationFragment) instance).literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectPresenter(ValorationFragment instance, Provider<ValorationPresenter> presenterProvider) {
    // Each call asks the provider again. Whether that yields a new or a shared presenter depends
    // on the provider, not on this method.
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(ValorationFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectDatastore(ValorationFragment instance, Provider<Datastore> datastoreProvider) {
    instance.datastore = datastoreProvider.get();
  }

  public static void injectLiteralsDatasource(ValorationFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
