/*
 * Shows the username and password form and serves as the presenter's view. onCreateView inflates
 * the layout once, injects dependencies from the host LoginActivity's component and binds the
 * views. It then sets field types, icons and hints, attaches text watchers, and finally registers
 * with the presenter and calls onLoad. User actions go to the presenter: the login button asks for
 * validation, and the footer text asks for the recover screen with the current username. The
 * presenter drives the screen back through the view methods for field errors, progress, texts,
 * button state and error messages. The presenter releases the view in onDestroy.
 */
package riu.android.app.screens.welcome.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.app.widgets.EditTextCustomView;
import riu.android.app.widgets.FontRiuTextView;
import riu.android.dialogs.DialogManager;
import riu.android.utils.KeyboardUtils;
import riu.android.utils.LanguageUtils;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;

public class LoginFragment extends Fragment implements LoginView {
  @Inject LoginPresenter presenter;
  @Inject DialogManager dialogManager;
  @Inject CustomProgressDialog progressDialog;
  @Inject LiteralsDatasource literalsDatasource;
  @Inject SnackbarManager snackbarManager;

  @BindView(R.id.edittext_login_user_view) EditTextCustomView userEditText;
  @BindView(R.id.edittext_password_view) EditTextCustomView passwordEditText;
  @BindView(R.id.login_button) Button loginButton;
  @BindView(R.id.footer_text_view) TextView recoverTextView;
  @BindView(R.id.recover_icon) FontRiuTextView recoverIcon;

  private View view;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // The view is cached in a field. A later onCreateView on the same fragment returns it at once
    // and skips injection, binding and presenter setup, since those already happened.
    if (view == null) {
      // Inflated with a null parent, so layout parameters that depend on the container are not
      // applied to the root.
      view = inflater.inflate(R.layout.fragment_login, null, false);
    } else {
      return view;
    }

    ((LoginActivity) getActivity()).getComponent().inject(this);

    // Binding happens after injection. initViews below needs both the bound views and
    // literalsDatasource.
    ButterKnife.bind(this, view);

    initViews();
    initTextWatcher();
    // The presenter is set up last so it sees views that are already configured and watched.
    initPresenter();

    return view;
  }

  private void initViews() {
    userEditText.setTypeEditText(EditTextCustomView.TypeEditText.USERNAME);
    userEditText.getIconView().setText(R.string.fr_icon_user);
    userEditText.getEditText().setHint(literalsDatasource.load().userHint);
    // Turning off state saving stops the EditText from restoring its own text after recreation.
    // Neither field is refilled from saved state.
    userEditText.getEditText().setSaveEnabled(false);

    passwordEditText.setTypeEditText(EditTextCustomView.TypeEditText.PASSWORD);
    passwordEditText.getIconView().setText(R.string.fr_icon_password);
    passwordEditText.getEditText().setHint(literalsDatasource.load().passwordHint);
    passwordEditText.getEditText().setSaveEnabled(false);
  }

  @Override public void onDestroy() {
    // presenter stays null if onCreateView never reached injection.
    if (presenter != null) {
      presenter.dropView(this);
    }
    super.onDestroy();
  }

  @Override public void initPresenter() {
    presenter.takeView(this);

    presenter.onLoad(null);
  }

  @Override public void changeApplicationLanguage(Datastore datastore) {
    LanguageUtils.changeApplicationLanguage(getActivity().getApplicationContext(), datastore);
  }

  private void initTextWatcher() {
    userEditText.getEditText().addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit clears the error background that a failed validation set, so the field looks
        // normal again while the user types.
        showUserInputValid();
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });
    passwordEditText.getEditText().addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        showPasswordInputValid();
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });
  }

  @OnClick(R.id.login_button) public void onButtonClick() {
    presenter.doValidation();
  }

  @OnClick(R.id.footer_text_view) public void onButtonRecoverClick() {
    // Passes whatever username is typed so far, which may be empty.
    presenter.goToRecoverScreen(getUsername());
  }

  @Override public void showUserInputNotValid() {
    userEditText.setErrorBackground();
  }

  @Override public void showPasswordInputNotValid() {
    passwordEditText.setErrorBackground();
  }

  @Override public void showUserInputValid() {
    userEditText.setDefaultBackground();
  }

  @Override public void showPasswordInputValid() {
    passwordEditText.setDefaultBackground();
  }

  @Override public void setUsername(String username) {
    userEditText.getEditText().setText(username);
  }

  @Override public void setPassword(String password) {
    passwordEditText.getEditText().setText(password);
  }

  @Override public String getUsername() {
    return userEditText.getEditText().getText().toString();
  }

  @Override public String getPassword() {
    return passwordEditText.getEditText().getText().toString();
  }

  @Override public void hideKeyboard() {
    KeyboardUtils.hideKeyboard(userEditText);
    KeyboardUtils.hideKeyboard(passwordEditText);
  }

  @Override public void showProgressBar() {
    progressDialog.show();
  }

  @Override public void hideProgressBar() {
    progressDialog.hide();
  }

  @Override public void setLoginButtonText(String text) {
    loginButton.setText(text);
  }

  @Override public void setRecoverText(String text) {
    recoverTextView.setText(text);
  }

  @Override public void enableButton() {
    loginButton.setEnabled(true);
  }

  @Override public void disableButton() {
    loginButton.setEnabled(false);
  }

  @Override public void showErrorMessage(String message) {
    // The snackbar is anchored to the fragment's root view, with the loaded accept literal as its
    // action text.
    snackbarManager.showMessage(getView(), message, literalsDatasource.load().accept);
  }

  @Override public boolean isValidUsername() {
    return userEditText.validateInput();
  }

  @Override public boolean isValidPassword() {
    return passwordEditText.validateInput();
  }

  @Override public void showLoginErrorDialog(String message) {
    new FullScreenDialog.Builder(getContext())
            .setupAsApiError(message)
            .build()
            .show();
  }

  @Override public void setUsernameHint(String hint) {

  }

  @Override public void setPasswordHint(String hint) {

  }
}
