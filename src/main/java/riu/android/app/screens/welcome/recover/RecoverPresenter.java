/*
 * Drives the password-recovery screen between RecoverView and the DoPasswordReset interactor.
 * onLoad runs once a view is attached; it fills hints and labels from the loaded literals and
 * keeps them for later error texts. doConfirmRecover checks both inputs, then either marks the
 * first invalid one or starts the reset request. The request's callback hides the progress dialog
 * and routes the result through ScreenDirector, which also handles the back action.
 */
package riu.android.app.screens.welcome.recover;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.api.ApiUtils;
import riu.android.app.api.error.RiuResponse;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.welcome.recover.interactor.DoPasswordReset;
import riu.android.base.mvp.BaseView;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.android.utils.Constants;
import riu.domain.api.request.RecoverPassRequest;

public class RecoverPresenter extends Presenter<RecoverView, String>{

    private LiteralsDatasource literalsDatasource;
    private DoPasswordReset doPasswordReset;
    private ScreenDirector screenDirector;
    /**
     * Set by initLiterals and read by doConfirmRecover to build error texts.
     */
    private Literals literals;

    @Inject
    public RecoverPresenter(LiteralsDatasource literalsDatasource, DoPasswordReset doPasswordReset, ScreenDirector screenDirector) {
        this.literalsDatasource = literalsDatasource;
        this.doPasswordReset = doPasswordReset;
        this.screenDirector = screenDirector;
    }

    @Override
    public void onLoad(String username) {
        RecoverView view = getView();
        if (null == view) {
            // Unlike the other methods, this one treats a missing view as a hard error.
            throw new RuntimeException("null view");
        }
        view.hideKeyboard();
        initLiterals();
        if (null != username) view.setUsername(username);
    }

    private void initLiterals(){
        RecoverView view = getView();
        if(null == view) return;

        literals = literalsDatasource.load();
        // If literals cannot be loaded, the view keeps whatever texts it already has.
        if (null == literals) return;

        view.setUsernameHint(literals.userHint);
        view.setEmailHint(literals.recoverEmailHint);
        view.setInfoText(literals.recoverInfo);
        view.setButtonText(literals.recoverButton);
        view.setBackText(literals.back);
    }

    public void doConfirmRecover() {
        RecoverView view = getView();
        if (null == view) return;

        boolean isValidUsername = view.isValidUsername();
        boolean isValidEmail = view.isValidEmail();

        // Both checks run before branching, so each field's validator is called even when the
        // first one already fails. When both fail, only the username branch runs, so only that
        // field is marked.
        if (isValidUsername && isValidEmail) {
            doRecoverPassword();
        } else {
            if (!isValidUsername) {
                view.showUserInputNotValid();
                // The message replaces Constants.INVALID_FIELD_KEY in the invalidField template
                // with the field's hint, so it names the field the way the user sees it. Without a
                // template the text is a single dash.
                view.showErrorMessage(
                        (literals.invalidField != null) ?
                        literals.invalidField.replace(Constants.INVALID_FIELD_KEY, literals.userHint) : "-"
                );
            } else if (!isValidEmail){
                view.showEmailInputNotValid();
                view.showErrorMessage(
                        (literals.invalidField != null) ?
                        literals.invalidField.replace(Constants.INVALID_FIELD_KEY, literals.recoverEmailHint) : "-"
                );
            }
        }
    }

    private void doRecoverPassword() {
        RecoverView view = getView();
        if (null == view) return;

        // The inputs are read before the progress dialog appears and are sent as they are, with no
        // trimming here.
        RecoverPassRequest recoverPassRequest = new RecoverPassRequest(view.getUsername(), view.getEmail());

        view.showProgressBar();
        doPasswordReset.execute(recoverPassRequest, new Callback<RiuResponse>() {
            @Override
            public void onResponse(Call<RiuResponse> call, Response<RiuResponse> response) {
                RecoverView view = getView();
                // The view may have been dropped while the request ran; in that case the result is
                // ignored.
                if (null == view) return;

                view.hideProgressBar();

                // Retrofit leaves the body empty for unsuccessful HTTP responses
                RiuResponse body = response.body();
                if (body != null && body.isRiuSuccessful()) {
                    screenDirector.goToRecoverSuccessScreen(getView().getEmail());
                } else {
                    // Non-2xx responses go to the shared API error handler with the raw error body.
                    if (!response.isSuccessful()) {
                        ApiUtils.handleApiError(response.errorBody(), screenDirector.getActivityContextOwner());
                    } else if (body != null) {
                        ApiUtils.showFullScreenErrorInUiThread(screenDirector.getActivityContextOwner(), body.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<RiuResponse> call, Throwable t) {
                BaseView view = getView();
                if (null == view) return;

                // Network failures only hide the progress dialog; no message is shown.
                view.hideProgressBar();
            }
        });
    }

    public void onBackPressed() {
        screenDirector.goBack();
    }

    @Override
    public void onDroppingView() {
    }
}
