/*
 * Shows the change-password form, with two password fields, an info text and a confirm button, and
 * implements ChangePassView so that ChangePassPresenter can drive it. onCreateView inflates the
 * layout and then runs three steps in order. initViews injects the dependencies through the
 * hosting LoginActivity's component, binds the views and reads the token argument. initTextWatcher
 * then attaches the shared watcher, and initPresenter attaches this view and passes the token to
 * the presenter. Injection and binding must come first, because the presenter immediately calls
 * setters on the bound views. Confirm clicks go to the presenter, which reads the fields back
 * through the getters and answers through the show methods. onDestroy detaches the view.
 */
package riu.android.app.screens.welcome.change;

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

import com.zalnevex.autobundle.AutoBundleField;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.welcome.login.LoginActivity;
import riu.android.app.widgets.EditTextCustomView;
import riu.android.dialogs.DialogManager;
import riu.android.utils.KeyboardUtils;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;

//to manage views
public class ChangePassFragment extends Fragment implements ChangePassView {

    /**
     * Set by injection in initViews and null before that. Every UI action and the success dialog's
     * buttons go through it.
     */
    @Inject
    ChangePassPresenter presenter;

    @Inject
    DialogManager dialogManager;

    /**
     * Used by showMessage for the snackbar messages the presenter sends.
     */
    @Inject
    SnackbarManager snackbarManager;

    /**
     * Null until ButterKnife.bind runs in initViews. The same applies to the other three bound
     * views.
     */
    @BindView(R.id.edittext_new_pass_view)
    EditTextCustomView newPassEditText;

    @BindView(R.id.edittext_repeat_pass_view)
    EditTextCustomView repeatPassEditText;

    @BindView(R.id.confirm_button)
    Button confirmButton;

    @BindView(R.id.info_text_view)
    TextView infoTextView;

    /**
     * Supplies the snackbar action label and the literals for the success dialog.
     */
    @Inject LiteralsDatasource literalsDatasource;

    /**
     * Created in initViews and reused each time the progress bar is shown or hidden.
     */
    CustomProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root layout parameters are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_change_pass, null, false);
        initViews(view);
        initTextWatcher();
        // Must run last, because onLoad immediately sets hints and texts on the views bound above.
        initPresenter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment that was destroyed before injection ever set the
        // presenter.
        if (presenter != null) presenter.dropView(this);
    }

    //Bind Views and assign default behavior
    private void initViews(View contentView) {
        ((LoginActivity) getActivity()).getComponent().inject(this);
        // Binding must follow injection and precede the text watcher, which uses the bound fields.
        ButterKnife.bind(this, contentView);
        // Copies the "token" argument into the token field only when arguments exist and contain
        // that key. Otherwise token stays null.
        ChangePassFragmentAutoBundle.bind(this);

        // Needs the hosting activity, so it is created here rather than at field initialisation.
        progressDialog = new CustomProgressDialog(getActivity());

        // Both fields are switched to password entry and given the same password icon.
        newPassEditText.setTypeEditText(EditTextCustomView.TypeEditText.PASSWORD);
        newPassEditText.getIconView().setText(R.string.fr_icon_password);

        repeatPassEditText.setTypeEditText(EditTextCustomView.TypeEditText.PASSWORD);
        repeatPassEditText.getIconView().setText(R.string.fr_icon_password);
    }

    //Init the presenter and call the onLoad with the necessary arguments;
    @Override
    public void initPresenter() {
        // takeView must come before onLoad, which throws a RuntimeException when no view is
        // attached.
        presenter.takeView(this);
        // token may be null when the fragment was created without that argument.
        presenter.onLoad(token);
    }

    //	Ask the presenter to handle the confirmation
    @OnClick(R.id.confirm_button)
    public void onConfirmButtonPressed() {
        // All validation, messaging and the remote call happen in the presenter.
        presenter.doConfirmRecover();
    }

    private void initTextWatcher() {
        // One watcher is shared by both fields, so typing in either one resets both backgrounds to
        // default and clears any error marks left by the last confirm.
        TextWatcher passwordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showNewPassInputValid();
                showRepeatPassInputValid();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher goes on the inner EditText of each custom view, where the text changes
        // happen.
        newPassEditText.getEditText().addTextChangedListener(passwordTextWatcher);
        repeatPassEditText.getEditText().addTextChangedListener(passwordTextWatcher);
    }

    //////////////////////////////////
    //HELPER METHODS
    /////////////////////////////////

    @Override
    public void hideKeyboard() {
        // Called from the presenter's onLoad. It covers both fields, whichever one currently holds
        // focus.
        KeyboardUtils.hideKeyboard(newPassEditText);
        KeyboardUtils.hideKeyboard(repeatPassEditText);
    }

    //Views setters
    @Override
    public void setNewPasswordHint(String hint) {
        newPassEditText.getEditText().setHint(hint);
    }

    @Override
    public void setRepeatPasswordHint(String hint) {
        repeatPassEditText.getEditText().setHint(hint);
    }

    @Override
    public void setButtonText(String text) {
        confirmButton.setText(text);
    }

    @Override
    public void setInfoText(String text) {
        infoTextView.setText(text);
    }

    //Views getters
    @Override
    public String getNewPassword() {
        // Returns the raw text with no trimming, so the presenter's equality check also compares
        // spaces.
        return newPassEditText.getEditText().getText().toString();
    }

    @Override
    public String getRepeatPassword() {
        return repeatPassEditText.getEditText().getText().toString();
    }

    @Override
    public void showNewPassInputNotValid() {
        // Error state is purely visual here. It lasts until the next edit in either field, through
        // the watcher.
        newPassEditText.setErrorBackground();
    }

    @Override
    public void showRepeatPassInputNotValid() {
        repeatPassEditText.setErrorBackground();
    }

    @Override
    public void showNewPassInputValid() {
        newPassEditText.setDefaultBackground();
    }

    @Override
    public void showRepeatPassInputValid() {
        repeatPassEditText.setDefaultBackground();
    }

    @Override
    public boolean isValidNewPass() {
        // The rules live in EditTextCustomView. The presenter only reads the resulting boolean.
        return newPassEditText.validateInput();
    }

    @Override
    public boolean isValidRepeatPass() {
        return repeatPassEditText.validateInput();
    }

    //Loading
    @Override
    public void showProgressBar() {
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        progressDialog.hide();
    }

    //Dialogs
    @Override
    public void showMessage(String message) {
        // Uses the fragment's root view as the snackbar anchor and the loaded literals' accept
        // text as the action label.
        snackbarManager.showMessage(getView(), message, literalsDatasource.load().accept);
    }

    /**
     * Filled from the arguments by ChangePassFragmentAutoBundle.bind. Being optional, an absent
     * argument leaves it null.
     */
    @AutoBundleField(required = false)
    String token;

    @Override
    public void showRecoverPassErrorDialog(String message) {
        // Shows the given message as an API error.
        FullScreenDialog errorDialog = new FullScreenDialog.Builder(getContext())
                .setupAsApiError(message)
                .build();
        errorDialog.show();
    }

    @Override
    public void showRecoverPassSuccessDialog(String message) {
        // Built with the loaded literals, which the password-changed dialog uses for its texts.
        FullScreenDialog passwordChangedDialog = new FullScreenDialog.Builder(getContext())
                .literals(literalsDatasource.load())
                .setupAsPasswordChanged(message)
                .build();

        // The primary button and the close button both return to login through the presenter. A
        // footer click does nothing.
        passwordChangedDialog.setListener(new FullScreenDialog.Listener() {
            @Override
            public void onPrimaryButtonClick() {
                presenter.goToLoginScreen();
            }

            @Override
            public void onCloseButtonClick() {
                presenter.goToLoginScreen();
            }

            @Override
            public void onFooterContainerClick() {

            }
        });
        passwordChangedDialog.show();
    }

}
