/*
 * Hosts the password-recovery form, which has a username field and an email field. Creating the
 * view injects dependencies from the LoginActivity component, binds the widgets and any fragment
 * arguments, and styles the icon fields. It then attaches itself to RecoverPresenter, which loads
 * the texts and drives validation and the reset request. The presenter reads input, marks fields
 * and shows progress, errors and messages only through the RecoverView methods here. Button and
 * footer clicks are forwarded to the presenter, and the presenter is detached in onDestroy.
 */
package riu.android.app.screens.welcome.recover;

import android.graphics.Typeface;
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
import android.widget.Toast;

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

public class RecoverFragment extends Fragment implements RecoverView{

    @Inject
    DialogManager dialogManager;
    @Inject
    RecoverPresenter presenter;
    @Inject
    SnackbarManager snackbarManager;
    @Inject
    LiteralsDatasource literalsDatasource;


    @BindView(R.id.edittext_recover_user_view)
    EditTextCustomView userEditText;

    @BindView(R.id.edittext_email_view)
    EditTextCustomView emailEditText;

    @BindView(R.id.recover_button)
    Button recoverButton;

    @BindView(R.id.info_text_view)
    TextView infoTextView;

    @BindView(R.id.footer_text_view)
    TextView backView;

    /**
     * Optional argument; when it is absent it stays null, and onLoad then leaves the username
     * field untouched.
     */
    @AutoBundleField(required = false)
    String username;

    /**
     * Created in initViews and reused by showProgressBar and hideProgressBar, so it must exist
     * before the presenter starts a request.
     */
    CustomProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recover, null, false);

        // The order matters: initViews must run first because it injects the presenter and binds
        // the widgets that the text watcher and the presenter use.
        initViews(rootView);
        initTextWatcher();
        initPresenter();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is only set in initViews, so a fragment destroyed before its view was
        // created still has a null presenter.
        if (null != presenter) {
            presenter.dropView(this);
        }
    }

    @OnClick(R.id.footer_text_view)
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    private void initViews(View rootView) {
        ((LoginActivity) getActivity()).getComponent().inject(this);
        ButterKnife.bind(this,rootView);
        // Runs after ButterKnife.bind because binding arguments calls setUsername, which writes
        // into userEditText.
        RecoverFragmentAutoBundle.bind(this);

        progressDialog = new CustomProgressDialog(getActivity());

        // One typeface, loaded from the font asset named by R.string.font_riu, is shared by both
        // icon views.
        Typeface iconTypeface = Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.font_riu));

        userEditText.setTypeEditText(EditTextCustomView.TypeEditText.USERNAME);
        userEditText.getIconView().setTypeface(iconTypeface);
        userEditText.getIconView().setText(R.string.fr_icon_user);

        emailEditText.setTypeEditText(EditTextCustomView.TypeEditText.EMAIL);
        emailEditText.getIconView().setTypeface(iconTypeface);
        emailEditText.getIconView().setText(R.string.fr_icon_message);
    }

    @Override
    public void initPresenter() {
        presenter.takeView(this);
        presenter.onLoad(username);
    }

    private void initTextWatcher() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit in either field resets both fields to the default background, clearing
                // error marks set by showUserInputNotValid or showEmailInputNotValid.
                showUserInputValid();
                showEmailInputValid();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        userEditText.getEditText().addTextChangedListener(textWatcher);
        emailEditText.getEditText().addTextChangedListener(textWatcher);
    }

    @OnClick(R.id.recover_button)
    public void onButtonClick() {
        presenter.doConfirmRecover();
    }

    @Override
    public String getUsername() {
        return userEditText.getEditText().getText().toString();
    }

    @Override
    public void setUsername(String username) {
        userEditText.getEditText().setText(username);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(userEditText);
        KeyboardUtils.hideKeyboard(emailEditText);
    }

    @Override
    public void setUsernameHint(String hint) {
        userEditText.getEditText().setHint(hint);
    }

    @Override
    public void setInfoText(String text) {
        infoTextView.setText(text);
    }

    @Override
    public void setButtonText(String text) {
        recoverButton.setText(text);
    }

    @Override
    public void showProgressBar() {
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        progressDialog.hide();
    }

    @Override
    public void showRecoverSuccessMessage(String message) {
        // The presenter's message is followed directly by the current username text, with no
        // separator added here. The screen is then left through the activity's back handling.
        Toast.makeText(getActivity(), message + getUsername(), Toast.LENGTH_LONG).show();
        getActivity().onBackPressed();
    }

    @Override
    public void setEmailHint(String hint) {
        emailEditText.getEditText().setHint(hint);
    }


    @Override
    public void setBackText(String text) {
        backView.setText(text);
    }

    @Override
    public void showErrorMessage(String text) {
        // load() is called on each error to get the label of the snackbar action; getView() is the
        // root returned from onCreateView.
        snackbarManager.showMessage(getView(), text, literalsDatasource.load().accept);
    }

    @Override
    public boolean isValidUsername() {
        // The validation rules belong to EditTextCustomView and follow the type set in initViews,
        // USERNAME here and EMAIL for the email field.
        return userEditText.validateInput();
    }

    @Override
    public boolean isValidEmail() {
        return emailEditText.validateInput();
    }

    @Override
    public void showUserInputNotValid() {
        userEditText.setErrorBackground();
    }

    @Override
    public void showEmailInputNotValid() {
        emailEditText.setErrorBackground();
    }

    @Override
    public void showUserInputValid() {
        userEditText.setDefaultBackground();
    }

    @Override
    public void showEmailInputValid() {
        emailEditText.setDefaultBackground();
    }

    @Override
    public String getEmail() {
        return emailEditText.getEditText().getText().toString();
    }

    @Override
    public void showRecoverPassErrorDialog(String errorMessage) {
        // Each call builds and shows a new full-screen dialog set up for API errors.
        FullScreenDialog dialog = new FullScreenDialog.Builder(getContext())
                .setupAsApiError(errorMessage)
                .build();
        dialog.show();
    }
}
