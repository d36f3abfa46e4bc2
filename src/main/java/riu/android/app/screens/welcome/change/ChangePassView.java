/*
 * Defines what ChangePassPresenter needs from the change-password screen: reading and checking
 * both passwords, setting texts, marking fields, and showing messages and result dialogs.
 * ChangePassFragment implements it.
 */
package riu.android.app.screens.welcome.change;

import riu.android.base.mvp.BaseView;

public interface ChangePassView extends BaseView {

    void hideKeyboard();

    String getNewPassword();

    String getRepeatPassword();

    void setNewPasswordHint(String hint);

    void setRepeatPasswordHint(String hint);

    void setButtonText(String text);

    void setInfoText(String text);

    void showNewPassInputNotValid();

    void showRepeatPassInputNotValid();

    void showNewPassInputValid();

    void showRepeatPassInputValid();

    /**
     * Validity is decided by the view, so the presenter holds no password rules itself.
     */
    boolean isValidNewPass();

    boolean isValidRepeatPass();

    void showMessage(String message);

    void showRecoverPassErrorDialog(String message);

    void showRecoverPassSuccessDialog(String message);
}
