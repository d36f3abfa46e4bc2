/*
 * Fills LoginFragment's five injected fields by calling get on the matching provider: presenter,
 * dialog manager, progress dialog, literals source and snackbar manager. injectMembers sets all
 * five in one go after rejecting a null fragment with a NullPointerException. Each static inject
 * method sets a single field from a provider passed in and checks nothing. Providers are asked at
 * injection time, so whether the fragment gets shared or fresh objects depends on how each
 * provider was bound.
 */
package riu.android.app.screens.welcome.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.dialogs.DialogManager;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  /**
   * Only stores the providers. No provider is called until injectMembers or a static setter runs.
   */
  public LoginFragment_MembersInjector(
      Provider<LoginPresenter> presenterProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter> presenterProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    return new LoginFragment_MembersInjector(
        presenterProvider,
        dialogManagerProvider,
        progressDialogProvider,
        literalsDatasourceProvider,
        snackbarManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If a provider throws, the fields after it keep
    // their old values while the earlier ones are already set.
    instance.presenter = presenterProvider.get();
    instance.dialogManager = dialogManagerProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
    instance.snackbarManager = snackbarManagerProvider.get();
  }

  /**
   * Like the other static setters, this one has no null check. A null fragment fails with a plain
   * NullPointerException on the assignment.
   */
  public static void injectPresenter(
      LoginFragment instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDialogManager(
      LoginFragment instance, Provider<DialogManager> dialogManagerProvider) {
    instance.dialogManager = dialogManagerProvider.get();
  }

  public static void injectProgressDialog(
      LoginFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(
      LoginFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectSnackbarManager(
      LoginFragment instance, Provider<SnackbarManager> snackbarManagerProvider) {
    instance.snackbarManager = snackbarManagerProvider.get();
  }
}
