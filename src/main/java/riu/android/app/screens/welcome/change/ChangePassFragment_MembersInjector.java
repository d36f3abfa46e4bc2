/*
 * Sets the four injected fields of a ChangePassFragment from Dagger Providers. The providers are
 * stored once, by the constructor or by create. injectMembers then asks each provider for a value
 * on every call, so whether objects are shared across fragments depends on how those providers are
 * scoped. The static inject methods set a single field from a given provider, and they skip the
 * null check that injectMembers does.
 */
package riu.android.app.screens.welcome.change;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.dialogs.DialogManager;
import riu.android.utils.SnackbarManager;

public final class ChangePassFragment_MembersInjector
    implements MembersInjector<ChangePassFragment> {
  /**
   * One provider per injected field. get() is called at injection time, not here.
   */
  private final Provider<ChangePassPresenter> presenterProvider;
  private final Provider<DialogManager> dialogManagerProvider;
  private final Provider<SnackbarManager> snackbarManagerProvider;
  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public ChangePassFragment_MembersInjector(
      Provider<ChangePassPresenter> presenterProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  public static MembersInjector<ChangePassFragment> create(
      Provider<ChangePassPresenter> presenterProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    // Same result as calling the constructor directly.
    return new ChangePassFragment_MembersInjector(presenterProvider, dialogManagerProvider, snackbarManagerProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(ChangePassFragment instance) {
    if (instance == null) {
      // A null instance is rejected before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in declaration order. After this call, presenter, dialogManager,
    // snackbarManager and literalsDatasource hold whatever the providers returned.
    instance.presenter = presenterProvider.get();
    instance.dialogManager = dialogManagerProvider.get();
    instance.snackbarManager = snackbarManagerProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  /**
   * Sets only the presenter, leaving the other fields as they are. A null instance fails at the
   * assignment.
   */
  public static void injectPresenter(
      ChangePassFragment instance, Provider<ChangePassPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDialogManager(
      ChangePassFragment instance, Provider<DialogManager> dialogManagerProvider) {
    instance.dialogManager = dialogManagerProvider.get();
  }

  public static void injectSnackbarManager(
      ChangePassFragment instance, Provider<SnackbarManager> snackbarManagerProvider) {
    instance.snackbarManager = snackbarManagerProvider.get();
  }

  /**
   * Sets only literalsDatasource, which showMessage and the success dialog read.
   */
  public static void injectLiteralsDatasource(
      ChangePassFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}
