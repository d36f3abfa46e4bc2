/*
 * Fills the four @Inject fields of RecoverFragment from Dagger providers. injectMembers sets all
 * of them in one pass. The static inject methods each set one field from a given provider. Fields
 * are assigned directly, so they must stay non-private and keep the types declared here.
 */
package riu.android.app.screens.welcome.recover;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.dialogs.DialogManager;
import riu.android.utils.SnackbarManager;

public final class RecoverFragment_MembersInjector implements MembersInjector<RecoverFragment> {
  private final Provider<RecoverPresenter> presenterProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public RecoverFragment_MembersInjector(
      Provider<RecoverPresenter> presenterProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  /**
   * Only stores the providers; none is read until injectMembers runs.
   */
  public static MembersInjector<RecoverFragment> create(
      Provider<RecoverPresenter> presenterProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new RecoverFragment_MembersInjector(
        presenterProvider, dialogManagerProvider, snackbarManagerProvider, literalsDatasourceProvider);
  }

  /**
   * Each call asks every provider for a value. Whether the same object or a new one comes back
   * depends on how the provider is bound.
   */
  @Override
  public void injectMembers(RecoverFragment instance) {
    // Null is rejected up front with a NullPointerException that carries a clear message, instead
    // of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.dialogManager = dialogManagerProvider.get();
    instance.snackbarManager = snackbarManagerProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance for null, so a null fragment
   * fails at the field assignment.
   */
  public static void injectPresenter(
      RecoverFragment instance, Provider<RecoverPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDialogManager(
      RecoverFragment instance, Provider<DialogManager> dialogManagerProvider) {
    instance.dialogManager = dialogManagerProvider.get();
  }

  public static void injectSnackbarManager(
      RecoverFragment instance, Provider<SnackbarManager> snackbarManagerProvider) {
    instance.snackbarManager = snackbarManagerProvider.get();
  }

  public static void injectLiteralsDatasource(
      RecoverFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
