/*
 * Drives the change-password screen. It validates the three inputs read from the attached view and
 * sends the change request. On success it logs in again with the new password, so the stored
 * session id and login data stay current. Network results arrive in Retrofit callbacks, and each
 * callback returns early if no view is attached, since a response can arrive after the view is
 * dropped.
 */
package riu.android.app.screens.account.tabs.password;

import android.text.TextUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.api.ApiUtils;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.welcome.change.interactor.DoPasswordChange;
import riu.android.app.screens.welcome.login.interactor.DoUserLogin;
import riu.android.app.store.Datastore;
import riu.android.base.mvp.BaseView;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.android.utils.Constants;
import riu.domain.api.request.ChangePassRequest;
import riu.domain.api.request.LoginRequest;
import riu.domain.api.response.ChangePassResponse;
import riu.domain.api.response.LoginResponse;

public class AccountChangePassPresenter extends Presenter<AccountChangePassView, Void> {

  private LiteralsDatasource literalsDatasource;
  private DoPasswordChange doPasswordChange;
  private ScreenDirector screenDirector;
  private DoUserLogin doUserLogin;
  private Datastore datastore;

  @Inject
  public AccountChangePassPresenter(LiteralsDatasource literalsDatasource, DoPasswordChange doPasswordChange,
      ScreenDirector screenDirector, DoUserLogin doUserLogin, Datastore datastore) {
    this.literalsDatasource = literalsDatasource;
    this.doPasswordChange = doPasswordChange;
    this.screenDirector = screenDirector;
    this.doUserLogin = doUserLogin;
    this.datastore = datastore;
  }

  @Override public void onLoad(Void parametersObject) {
    AccountChangePassView view = getView();

    // onLoad requires an attached view. The fragment calls takeView just before onLoad to meet
    // this.
    if (view == null) throw new RuntimeException("null view");

    // The footer starts disabled because all inputs start empty. refreshFooterButtonState enables
    // it later.
    view.disableFooterButton();
    view.initViews();
  }

  @Override public void onDroppingView() { }

  public void doConfirmPasswordChange() {
    AccountChangePassView view = getView();
    if (view == null) return;
    Literals literals = literalsDatasource.load();
    String old = view.getOldPass();
    String newPass = view.getNewPass();
    String confirm = view.getConfirmPass();

    // When all three fields are filled, only new and confirm are compared. For example, new='abc'
    // and confirm='abd' flags the confirm field and shows changePasswordsNotMatch, with no request
    // sent.
    if (! TextUtils.isEmpty(old) && ! TextUtils.isEmpty(newPass) && ! TextUtils.isEmpty(confirm)) {
      if (newPass.equals(confirm)) doChangePassword();
      else {
        view.showRepeatPassInputNotValid();
        view.showMessage(literals.changePasswordsNotMatch);
      }
      return;
    }

    // Otherwise only the first empty field, in the order old, new, confirm, is flagged and named.
    // For example, with old and confirm both empty, only old is reported. The field's label
    // replaces Constants.INVALID_FIELD_KEY inside invalidField, and "-" is shown when invalidField
    // is null.
    if (TextUtils.isEmpty(old)) {
      view.showOldPassInputNotValid();
      view.showMessage(literals.invalidField != null ? literals.invalidField.replace(Constants.INVALID_FIELD_KEY, literals.oldPasswordHint) : "-");
      return;
    }

    if (TextUtils.isEmpty(newPass)) {
      view.showNewPassInputNotValid();
      view.showMessage(literals.invalidField != null ? literals.invalidField.replace(Constants.INVALID_FIELD_KEY, literals.changeFirstPasswordHint) : "-");
      return;
    }

    if (TextUtils.isEmpty(confirm)) {
      view.showRepeatPassInputNotValid();
      view.showMessage(literals.invalidField != null ? literals.invalidField.replace(Constants.INVALID_FIELD_KEY, literals.changeSecondPasswordHint) : "-");
    }
  }

  private void doChangePassword() {
    AccountChangePassView view = getView();

    if (view == null) return;

    view.showProgressBar();
    // The three values are read from the view again, and the confirm value is sent along with old
    // and new.
    ChangePassRequest request = ChangePassRequest.buildAccountChangePass(
        view.getOldPass(),
        view.getNewPass(),
        view.getConfirmPass()
    );

    // onResponse runs for any HTTP response that arrives. onFailure runs when the call cannot
    // complete, for example on a network or conversion error.
    doPasswordChange.execute(request, new Callback<ChangePassResponse>() {
      @Override public void onResponse(Call<ChangePassResponse> call, Response<ChangePassResponse> response) {
        AccountChangePassView view = getView();

        if (view == null) return;
        view.hideProgressBar();
        view.showPasswordChangedMessage(response.body().getMensaje());
        // refreshSession must read the new password before resetInputViews clears the fields.
        // Swapping these lines would log in with an empty password.
        refreshSession(view.getNewPass());
        view.resetInputViews();
        // The footer is disabled again because the inputs are now empty.
        view.disableFooterButton();
      }
      @Override public void onFailure(Call<ChangePassResponse> call, Throwable t) {
        BaseView view = getView();
        if (view == null) return;
        view.hideProgressBar();
      }
    });
  }

  private void refreshSession(String newPass) {
    // A second progress phase covers the re-login that follows the change.
    getView().showProgressBar();
    // Reuses the stored login request, replacing only its password. On success the updated request
    // is stored back, so later logins use the new password.
    LoginRequest request = datastore.loginData().get();

    request.setPwd(newPass);
    doUserLogin.execute(request, new Callback<LoginResponse>() {
      @Override public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        if (! hasView()) return;
        getView().hideProgressBar();
        if (response.isSuccessful()) {
          LoginResponse loginResponse = response.body();
          datastore.sessionId().put(loginResponse.getJsessionid());
          datastore.loginData().put(request);
          return;
        }

        // Only an unauthorized response goes to ApiUtils.handleApiError, with the current activity
        // context. Other unsuccessful codes just end the progress.
        if (ApiUtils.isResponseUnauthorized(response.raw()))
          ApiUtils.handleApiError(response.errorBody(), screenDirector.getActivityContextOwner());
      }
      @Override public void onFailure(Call<LoginResponse> call, Throwable t) {
        if (! hasView()) return;
        getView().hideProgressBar();
      }
    });
  }

  /**
   * Called on every keystroke from the fragment's TextWatcher. It checks only that the fields are
   * non-empty, not that new and confirm match.
   */
  public void refreshFooterButtonState() {
    if (getView().areAllInputsFilled()) getView().enableFooterButton();
    else getView().disableFooterButton();
  }

}
