/*
 * Operations LoginPresenter calls to read the typed credentials, run the input checks, and update
 * hints, errors and keyboard; the progress-bar calls come through BaseView.
 */
package riu.android.app.screens.welcome.login;

import riu.android.app.store.Datastore;
import riu.android.base.mvp.BaseView;

public interface LoginView extends BaseView {
    public void setUsername(String username);

    public void setPassword(String password);

    public String getUsername();

    public String getPassword();

    public void setUsernameHint(String userHint);

    public void setPasswordHint(String passwordHint);

    public void setLoginButtonText(String loginButton);

    public void setRecoverText(String recover);

    void showLoginErrorDialog(String errorMessage);

    void showUserInputNotValid();

    void showUserInputValid();

    void showPasswordInputNotValid();

    void showPasswordInputValid();

    void hideKeyboard();

    void enableButton();

    void disableButton();

    /**
     * Receives the whole datastore, which the presenter has just filled with the session id and
     * login request.
     */
    void changeApplicationLanguage(Datastore datastore);

    /**
     * The rules for a valid input live in the view; the presenter only branches on the result.
     */
    boolean isValidUsername();

    boolean isValidPassword();

    void showErrorMessage(String errorMsg);
}
