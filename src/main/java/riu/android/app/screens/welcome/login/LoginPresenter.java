/*
 * Runs the login screen: on load it hides the keyboard and fills the hints from literals stored on
 * the device. doValidation asks the view whether both inputs are valid, then either shows an error
 * for the first bad field or sends the login request. After a login that succeeds both at HTTP
 * level and by its own flag, it stores the session and request, switches language, then fetches
 * fresh literals, whose callbacks open the menu. Countries and hotels are fetched at the same time
 * and kept only when they succeed. Callbacks fetch the view again and stop if getView returns
 * null.
 */
package riu.android.app.screens.welcome.login;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.analytics.GTMFactory;
import riu.android.app.api.ApiUtils;
import riu.android.app.interactor.GetCountries;
import riu.android.app.interactor.GetHotels;
import riu.android.app.literals.DoGetLiterals;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.welcome.login.interactor.DoUserLogin;
import riu.android.app.store.Datastore;
import riu.android.base.mvp.BaseView;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.android.utils.Constants;
import riu.domain.api.request.LoginRequest;
import riu.domain.api.response.LoginResponse;
import riu.domain.countries.Countries;
import riu.domain.hotels.Hotels;

/**
 * The Void type argument means onLoad receives no data of its own.
 */
public class LoginPresenter extends Presenter<LoginView, Void> {

    private ScreenDirector screenDirector;
    private LiteralsDatasource literalsDatasource;
    private DoUserLogin doUserLogin;
    private Datastore datastore;
    private GetHotels getHotels;
    private GetCountries getCountries;
    private DoGetLiterals doGetLiterals;

    /**
     * Set only by initLiterals; doValidation reads it to build error texts and falls back to "-"
     * while it is null.
     */
    private Literals literals;

    @Inject
    public LoginPresenter(ScreenDirector screenDirector, LiteralsDatasource literalsDatasource,
                          DoUserLogin doUserLogin, Datastore datastore,
                          GetHotels getHotels, GetCountries getCountries, DoGetLiterals doGetLiterals) {
        this.screenDirector = screenDirector;
        this.literalsDatasource = literalsDatasource;
        this.doUserLogin = doUserLogin;
        this.datastore = datastore;
        this.getHotels = getHotels;
        this.getCountries = getCountries;
        this.doGetLiterals = doGetLiterals;
    }

    @Override
    public void onLoad(Void object) {
        LoginView view = getView();

        // The view is required here because every following step calls into it.
        if (view == null) {
            throw new RuntimeException("null view");
        }

        view.hideKeyboard();
        initLiterals();
    }

    @Override
    public void onDroppingView() {

    }

    private void initLiterals() {
        LoginView view = getView();
        // Reads what is already stored; no request is made, so the hints may be in the previous
        // language.
        literals = literalsDatasource.load();

        // With nothing stored, all four setters are skipped.
        if (literals != null) {
            view.setUsernameHint(literals.userHint);
            view.setPasswordHint(literals.passwordHint);
            view.setLoginButtonText(literals.loginButton);
            view.setRecoverText(literals.forgotPassword);
        }
    }

    public void doValidation() {
        LoginView view = getView();
        view.hideKeyboard();

        // Both checks run before branching, so when both fields are invalid only the username
        // branch runs and the username error wins.
        boolean isValidUsername = view.isValidUsername();
        boolean isValidPassword = view.isValidPassword();

        if (isValidUsername && isValidPassword) {
            doUserLogin();
        } else if (!isValidUsername) {
            view.showUserInputNotValid();
            // The template in invalidField has Constants.INVALID_FIELD_KEY replaced by the field's
            // own hint; with no literals or no template the message is just "-".
            view.showErrorMessage(literals != null && literals.invalidField != null ? literals
                    .invalidField.replace(Constants.INVALID_FIELD_KEY, literals.userHint) : "-");

        } else if (!isValidPassword) {
            view.showPasswordInputNotValid();
            view.showErrorMessage(literals != null && literals.invalidField != null ? literals
                    .invalidField.replace(Constants.INVALID_FIELD_KEY, literals.passwordHint) : "-");
        }
    }

    private void doUserLogin() {
        LoginView view = getView();
        // Hidden again in either callback, but only if a view is still attached.
        view.showProgressBar();
        // Final so the callback can store this same request after a successful login.
        final LoginRequest loginRequest = new LoginRequest(view.getUsername(), view.getPassword());

        doUserLogin.execute(loginRequest, new Callback<LoginResponse>() {

            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginView currentView = getView();
                // The reply can arrive after the view is dropped; returning here skips hiding
                // progress, storing the session and navigating.
                if (currentView == null) {
                    return;
                }
                currentView.hideProgressBar();
                // Non-2xx responses pass their error body to handleApiError.
                if (response.isSuccessful()) {
                    LoginResponse loginResponse = response.body();
                    // A 2xx reply can still carry a failed login, signalled by this flag; that
                    // body then goes to handleApiError.
                    if (loginResponse.isRiuSuccessful()) {
                        // Session data is stored before changeApplicationLanguage, which receives
                        // the datastore and so sees the new values.
                        datastore.sessionId().put(loginResponse.getJsessionid());
                        datastore.loginData().put(loginRequest);
                        currentView.changeApplicationLanguage(datastore);

                        // Ahora cargamos los currentLiterals según el lenguaje del usuario,
                        // y una vez los hayamos cargados ya accedemos al menu directamente
                        loadLiterals();
                        // El resto de datos los pedimos en background para no tener que esperar
                        // a que todo esté bien para que aparezca el menú.
                        loadComplementaryDataInBackground();
                        // Enviamos evento a Google Analytics
                        GTMFactory.sendLoginEvent(
                                screenDirector.getActivityContextOwner().get(), loginResponse.getCodigoRpc());
                    } else {
                        ApiUtils.handleApiError(loginResponse, screenDirector.getActivityContextOwner());
                    }
                } else {
                    ApiUtils.handleApiError(response.errorBody(), screenDirector.getActivityContextOwner());
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Only hideProgressBar is needed, which BaseView declares. No message is shown
                // from here on a network failure.
                BaseView currentView = getView();
                if (currentView == null) {
                    return;
                }
                currentView.hideProgressBar();
            }
        });
    }

    /**
     * Navigation to the menu happens from this request's callbacks, also when it fails. The local
     * variable shadows the field, so the field is not updated here.
     */
    private void loadLiterals() {
        doGetLiterals.execute(null, new Callback<Literals>() {
            @Override
            public void onResponse(Call<Literals> call, Response<Literals> response) {
                // The order is save, clear the cache, store the date format, then navigate, so
                // everything is written before goToMenuScreen runs.
                final Literals literals = response.body();
                literalsDatasource.save(literals);
                literalsDatasource.clearLiteralsCache();
                datastore.dateFormat().put(literals.dateFormat);
                screenDirector.goToMenuScreen();
            }

            @Override
            public void onFailure(Call<Literals> call, Throwable t) {
                // The menu then shows the literals saved before.
                screenDirector.goToMenuScreen();
            }
        });
    }

    /**
     * Both requests start at once without waiting for each other or for the literals, so the menu
     * may open before either result is stored.
     */
    private void loadComplementaryDataInBackground() {
        getCountries();
        getHotels();
    }

    private void getCountries() {
        getCountries.execute(null, new Callback<Countries>() {
            @Override
            public void onResponse(Call<Countries> call, Response<Countries> response) {
                // Non-2xx replies and failures leave whatever countries were stored before.
                if (response.isSuccessful()) {
                    datastore.countries().put(response.body());
                }
            }

            @Override
            public void onFailure(Call<Countries> call, Throwable t) {
                // Ignore
            }
        });
    }

    private void getHotels() {
        getHotels.execute(null, new Callback<Hotels>() {
            @Override
            public void onResponse(Call<Hotels> call, Response<Hotels> response) {
                // As with countries, only a 2xx reply replaces the stored hotels.
                if (response.isSuccessful()) {
                    datastore.hotels().put(response.body());
                }
            }

            @Override
            public void onFailure(Call<Hotels> call, Throwable t) {
                // Ignore
            }
        });
    }

    /**
     * Passes the typed username on so the recover screen can start with it.
     */
    public void goToRecoverScreen(String username) {
        screenDirector.goToRecoverScreen(username);
    }
}
