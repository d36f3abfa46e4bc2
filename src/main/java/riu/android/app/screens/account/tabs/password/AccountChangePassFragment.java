/*
 * Shows the change-password form of three password inputs and a footer button, and serves as the
 * view side of AccountChangePassPresenter. On its first creation it inflates the layout, injects
 * its dependencies from the hosting SlideActivity's component, binds the widgets and then attaches
 * itself to the presenter, which calls back into initViews and disables the footer. Each keystroke
 * in any input clears all three error highlights and asks the presenter to re-evaluate the footer.
 * A footer tap hands validation and the network request to the presenter, which reports back
 * through the show and reset methods here.
 */
package riu.android.app.screens.account.tabs.password;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnevex.autobundle.AutoBundle;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.widgets.BookingInputFormView;
import riu.android.app.widgets.EditTextCustomView;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;

public class AccountChangePassFragment extends Fragment implements AccountChangePassView {
  @BindView(R.id.change_pass_old) BookingInputFormView changePassOld;
  @BindView(R.id.change_pass_new) BookingInputFormView changePassNew;
  @BindView(R.id.change_pass_confirm) BookingInputFormView changePassConfirm;
  @BindView(R.id.footer_button) Button footerButton;
  @BindView(R.id.view_title) TextView changePassTitle;

  @Inject AccountChangePassPresenter presenter;
  @Inject CustomProgressDialog progressDialog;
  @Inject LiteralsDatasource literalsDatasource;
  @Inject SnackbarManager snackbarManager;

  private View view;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // The inflated view is cached in a field, so a later onCreateView on the same instance returns
    // it at once. Injection, binding, presenter attachment and the text listeners are then set up
    // only once.
    if (view != null) return view;

    view = inflater.inflate(R.layout.fragment_account_change_password, container, false);
    ((SlideActivity) getActivity()).getComponent().inject(this);
    ButterKnife.bind(this, view);
    AutoBundle.bind(this);

    // Order matters here: initPresenter uses the injected presenter, and the presenter's onLoad
    // calls initViews, which needs the bound widgets and literalsDatasource.
    initPresenter();
    initTextWatcher();

    return view;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // The presenter field is null if onCreateView never ran, because injection happens there.
    if (presenter != null) presenter.dropView(this);
  }

  private void initTextWatcher() {
    // One watcher is shared by all three inputs. Whichever field changes, every error highlight is
    // reset, so a highlight set by the presenter lasts only until the next edit of any field.
    TextWatcher textWatcher = new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        showOldPassInputValid();
        showNewPassInputValid();
        showRepeatPassInputValid();
        // The footer follows areAllInputsFilled. For example, old='a', new='b', confirm='' keeps
        // it disabled. Typing 'c' into confirm enables it even though new and confirm differ,
        // because matching is checked only on click.
        presenter.refreshFooterButtonState();
      }
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void afterTextChanged(Editable s) {}
    };

    changePassOld.getInput().getEditText().addTextChangedListener(textWatcher);
    changePassNew.getInput().getEditText().addTextChangedListener(textWatcher);
    changePassConfirm.getInput().getEditText().addTextChangedListener(textWatcher);
  }

  @Override public void initPresenter() {
    presenter.takeView(this);
    // The null argument matches the presenter's Void parameter type.
    presenter.onLoad(null);
  }

  @Override public void showProgressBar() { progressDialog.show(); }

  @Override public void hideProgressBar() { progressDialog.hide(); }

  @Override public void initViews() {
    // The literals supply every label. The footer button and the title share the
    // changePasswordHint text.
    Literals literals = literalsDatasource.load();

    changePassOld.getInput().setTypeEditText(EditTextCustomView.TypeEditText.PASSWORD);
    changePassNew.getInput().setTypeEditText(EditTextCustomView.TypeEditText.PASSWORD);
    changePassConfirm.getInput().setTypeEditText(EditTextCustomView.TypeEditText.PASSWORD);

    footerButton.setText(literals.changePasswordHint);
    changePassTitle.setText(literals.changePasswordHint);
    changePassOld.getLabel().setText(literals.oldPasswordHint);
    changePassNew.getLabel().setText(literals.changeFirstPasswordHint);
    changePassConfirm.getLabel().setText(literals.changeSecondPasswordHint);
    changePassOld.getInput().getIconView().setText(R.string.fr_icon_password);
    changePassNew.getInput().getIconView().setText(R.string.fr_icon_password);
    changePassConfirm.getInput().getIconView().setText(R.string.fr_icon_password);
  }

  /**
   * An empty field yields an empty string here, which the presenter's TextUtils.isEmpty checks
   * treat as missing.
   */
  @Override public String getOldPass() { return changePassOld.getInput().getEditText().getText().toString(); }
  @Override public String getNewPass() { return changePassNew.getInput().getEditText().getText().toString(); }
  @Override public String getConfirmPass() { return changePassConfirm.getInput().getEditText().getText().toString(); }

  @Override public void showOldPassInputNotValid() { changePassOld.setErrorBackground(); }
  @Override public void showNewPassInputNotValid() { changePassNew.setErrorBackground(); }
  @Override public void showRepeatPassInputNotValid() { changePassConfirm.setErrorBackground(); }

  private void showOldPassInputValid() { changePassOld.setDefaultBackground(); }
  private void showNewPassInputValid() { changePassNew.setDefaultBackground(); }
  private void showRepeatPassInputValid() { changePassConfirm.setDefaultBackground(); }

  @Override public void showMessage(String message) {
    // The fragment's root view is the snackbar anchor, and the platform "OK" string is the action
    // label.
    snackbarManager.showMessage(getView(), message, getString(android.R.string.ok));
  }

  @Override public void resetInputViews() {
    // Clearing each field fires the shared TextWatcher. That resets the error backgrounds and lets
    // refreshFooterButtonState disable the footer.
    changePassOld.getInput().getEditText().setText("");
    changePassNew.getInput().getEditText().setText("");
    changePassConfirm.getInput().getEditText().setText("");
  }

  @Override public void showPasswordChangedMessage(String message) {
    FullScreenDialog dialog = new FullScreenDialog.Builder(getContext())
        .literals(literalsDatasource.load())
        .setupAsPasswordChanged(message)
        .build();
    // All three callbacks are empty, so the dialog's buttons trigger no extra action on this
    // screen.
    dialog.setListener(new FullScreenDialog.Listener() {
      @Override public void onCloseButtonClick() {}
      @Override public void onPrimaryButtonClick() {}
      @Override public void onFooterContainerClick() {}
    });
    dialog.show();
  }

  @Override public void enableFooterButton() { footerButton.setEnabled(true); }

  @Override public void disableFooterButton() { footerButton.setEnabled(false); }

  /**
   * Reads the widgets directly. Any single empty field makes the result false.
   */
  @Override public boolean areAllInputsFilled() {
    return ! TextUtils.isEmpty(changePassOld.getInput().getEditText().getText().toString()) &&
           ! TextUtils.isEmpty(changePassNew.getInput().getEditText().getText().toString()) &&
           ! TextUtils.isEmpty(changePassConfirm.getInput().getEditText().getText().toString());
  }

  /**
   * The click goes straight to the presenter, which does all the validation.
   */
  @OnClick(R.id.footer_button) public void onClick() { presenter.doConfirmPasswordChange(); }
}
