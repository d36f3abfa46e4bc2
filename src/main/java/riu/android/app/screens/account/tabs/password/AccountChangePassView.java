/*
 * The presenter reads the three passwords and the filled state through this interface. It also
 * drives labels, error highlights, messages, progress and the footer button.
 */
package riu.android.app.screens.account.tabs.password;

import riu.android.base.mvp.BaseView;

public interface AccountChangePassView extends BaseView {
  void initViews();
  String getOldPass();
  String getNewPass();
  String getConfirmPass();
  void showOldPassInputNotValid();
  void showNewPassInputNotValid();
  void showRepeatPassInputNotValid();
  void showMessage(String message);
  void resetInputViews();
  void showPasswordChangedMessage(String message);
  void disableFooterButton();
  void enableFooterButton();
  boolean areAllInputsFilled();
}
