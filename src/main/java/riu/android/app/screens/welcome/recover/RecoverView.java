/*
 * Lists what RecoverPresenter may do with the recovery screen: read the username and email, set
 * texts and hints, run and show field validation, and show progress, error and success feedback.
 */
package riu.android.app.screens.welcome.recover;

import riu.android.base.mvp.BaseView;

public interface RecoverView extends BaseView{
    String getUsername();

    void setUsername(String s);

    void hideKeyboard();

    void setUsernameHint(String text);

    void setInfoText(String text);

    void setButtonText(String text);

    void showRecoverSuccessMessage(String message);

    void setEmailHint(String text);

    void setBackText(String text);

    void showErrorMessage(String message);

    boolean isValidUsername();

    boolean isValidEmail();

    String getEmail();

    void showUserInputNotValid();

    void showEmailInputNotValid();

    void showUserInputValid();

    void showEmailInputValid();

    void showRecoverPassErrorDialog(String error);
}
