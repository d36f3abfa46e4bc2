/*
 * Drives the change-password screen. onLoad stores the token and fills the hints and texts from
 * the loaded literals. doConfirmRecover checks both fields and their equality, then sends a
 * ChangePassRequest through DoPasswordChange and reacts to the callback. The literals cached in
 * onLoad are used for later validation messages, so onLoad must run before any confirm. Each step
 * reads the view again with getView and returns if it is gone, because the remote callback can
 * arrive after the view was dropped.
 */
package riu.android.app.screens.welcome.change;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.welcome.change.interactor.DoPasswordChange;
import riu.android.base.mvp.BaseView;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.android.utils.Constants;
import riu.domain.api.request.ChangePassRequest;
import riu.domain.api.response.ChangePassResponse;

/**
 * @see Presenter
 */
public class ChangePassPresenter extends Presenter<ChangePassView, String> {

    //view layer
    private Literals literals;

    //data layer
    private LiteralsDatasource literalsDatasource;
    /**
     * Runs the remote change request and reports back through a Retrofit Callback.
     */
    private DoPasswordChange doPasswordChange;

    //navigation
    private ScreenDirector screenDirector;

    //arguments
    private String token;

    @Inject
    public ChangePassPresenter(
            LiteralsDatasource literalsDatasource,
            DoPasswordChange doPasswordChange,
            ScreenDirector screenDirector) {
        this.literalsDatasource = literalsDatasource;
        this.doPasswordChange = doPasswordChange;
        this.screenDirector = screenDirector;
    }

    /**
     * Unlike the other entry points, this one throws when no view is attached instead of returning
     * quietly.
     */
    @Override
    public void onLoad(String token) {
        // get the current view
        ChangePassView view = getView();
        if (view == null) {
            throw new RuntimeException("null view");
        }

        //get data
        this.token = token;

        //prepare the view
        view.hideKeyboard();
        // If load returns null, the texts stay unset and literals stays null.
        initLiterals();
    }

    private void initLiterals() {
        ChangePassView view = getView();
        if (view == null) return;

        // Cached for the validation messages built in doConfirmRecover.
        literals = literalsDatasource.load();

        if (literals != null) {
            view.setNewPasswordHint(literals.changeFirstPasswordHint);
            view.setRepeatPasswordHint(literals.changeSecondPasswordHint);
            view.setInfoText(literals.changePasswordInfo);
            view.setButtonText(literals.changePasswordButton);
        }
    }

    //validate both passwords and send the change request when they match
    public void doConfirmRecover() {
        ChangePassView view = getView();
        if (view == null) return;

        //VALIDATION
        boolean validNewPass = view.isValidNewPass();
        boolean validRepeatPass = view.isValidRepeatPass();
        // Only one problem is reported per press, and the new-password field wins. If both fields
        // are invalid, only the first field is marked.
        if (!(validNewPass && validRepeatPass)) {
            if (!validNewPass) {
                view.showNewPassInputNotValid();
                // Substitutes the field's hint into the invalid-field template at
                // Constants.INVALID_FIELD_KEY. If there is no template, the message is "-".
                view.showMessage(literals.invalidField != null ? literals.invalidField.replace(Constants.INVALID_FIELD_KEY, literals.changeFirstPasswordHint) : "-");
            } else if (!validRepeatPass) {
                view.showRepeatPassInputNotValid();
                view.showMessage(literals.invalidField != null ? literals.invalidField.replace(Constants.INVALID_FIELD_KEY, literals.changeSecondPasswordHint) : "-");
            }
        } else if (!view.getNewPassword().equals(view.getRepeatPassword())) {
            // A mismatch is always blamed on the repeat field.
            view.showRepeatPassInputNotValid();
            view.showMessage(literals.changePasswordsNotMatch);
        } else {
            doRecoverPassword();
        }
    }

    private void doRecoverPassword() {
        ChangePassView view = getView();
        if (view == null) return;

        //CALL REMOTE DATA
        ChangePassRequest request = ChangePassRequest.buildLoginChangePass(
                token,
                view.getNewPassword(),
                view.getRepeatPassword());

        // Sends the token together with both passwords. The callback may run after the view is
        // detached.
        doPasswordChange.execute(request, new Callback<ChangePassResponse>() {
            @Override
            public void onResponse(Call<ChangePassResponse> call, Response<ChangePassResponse> response) {
                //get view again
                ChangePassView view = getView();
                // Returns without effect if the fragment dropped the view while the request was
                // running.
                if (view == null) return;

                //prepare view
                view.hideProgressBar();
                ChangePassResponse changePassResponse = response.body();
                // Shows the server's getMensaje text in the success dialog. Its buttons lead back
                // to login.
                view.showRecoverPassSuccessDialog(changePassResponse.getMensaje());
            }

            @Override
            public void onFailure(Call<ChangePassResponse> call, Throwable t) {
                //get view again
                BaseView view = getView();
                // On a transport failure no message is shown. The progress bar is hidden and the
                // app goes straight to the login screen.
                if (view == null) return;

                view.hideProgressBar();
                screenDirector.goToLoginScreen();
            }
        });
    }

    /**
     * Called from the success dialog's primary and close buttons.
     */
    public void goToLoginScreen() {
        screenDirector.goToLoginScreen();
    }

    /**
     * Nothing to release, since every callback checks getView again before touching the view.
     */
    @Override
    public void onDroppingView() {

    }

}
