/*
 * Runs the splash screen's start-up. Once loaded, it asks the view to wait a fixed delay, and
 * initLoad then chooses a path by whether a session id is stored. With a session, it first runs
 * silent auth, and on either outcome it requests literals. If the session still exists, it also
 * starts the country and hotel downloads, switches the app language and opens the menu. Without a
 * session, it only requests literals and leaves it to their callbacks to open login. Responses are
 * saved into the shared datastore or the literals store as they arrive.
 */
package riu.android.app.screens.splash;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.api.RequestManager;
import riu.android.app.interactor.GetCountries;
import riu.android.app.interactor.GetHotels;
import riu.android.app.literals.DoGetLiterals;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.domain.countries.Countries;
import riu.domain.hotels.Hotels;

public class SplashPresenter extends Presenter<SplashView, Void> {

    /**
     * One second, handed to the view in onLoad as the pause before the next screen.
     */
    public static final int DELAY_MILLIS = 1000;
    private Datastore datastore;

    private DoGetLiterals doGetLiterals;
    private GetCountries getCountries;
    private GetHotels getHotels;
    private RequestManager requestManager;

    private LiteralsDatasource literalsDatasource;

    private ScreenDirector screenDirector;

    @Inject
    public SplashPresenter(ScreenDirector screenDirector, Datastore datastore, DoGetLiterals doGetLiterals, GetCountries getCountries,
                           GetHotels getHotels, LiteralsDatasource literalsDatasource, RequestManager requestManager) {
        this.screenDirector = screenDirector;
        this.datastore = datastore;
        this.doGetLiterals = doGetLiterals;
        this.getCountries = getCountries;
        this.getHotels = getHotels;
        this.literalsDatasource = literalsDatasource;
        this.requestManager = requestManager;
    }


    @Override
    public void onLoad(Void param) {
        SplashView view = getView();
        // Throws if no view is attached, because the delay can only be scheduled through the view.
        if (view == null) throw new RuntimeException("null view");
        view.addNextScreenDelay(DELAY_MILLIS);
    }

    @Override
    public void onDroppingView() {

    }

    public void initLoad() {
        // A stored session id is first run through the request manager's silent auth before moving
        // on. Without one, the flow goes straight to literals and then login.
        if (datastore.sessionId().get() != null) {
            doAutoLogin();
        } else {
            goToNextScreen();
        }
    }

    /**
     * Method to init autoLogin
     */
    private void doAutoLogin() {
        RequestManager.ISilentAuth listener = new RequestManager.ISilentAuth() {
            @Override
            public void onSilentAuth() {
                goToNextScreen();
            }

            // The failed silent auth has cleared the session, so the literals callbacks go to
            // login.
            @Override
            public void onSilentAuthError() {
                goToNextScreen();
            }
        };
        requestManager.doSilentAuth(listener);
    }

    private void goToNextScreen() {
        // Literals are requested on both paths. Their callbacks are the only route to the login
        // screen when no session is stored.
        getLiterals();
        // Read after silent auth, so its outcome decides between the menu here and login in the
        // literals callbacks.
        if (datastore.sessionId().get() != null) {
            getCountries();
            getHotels();
            // Countries and hotels are only started, not awaited, so the menu opens while they
            // load. Without a view, language and navigation are skipped but both downloads still
            // run.
            if (getView() != null) {
                getView().changeApplicationLanguage(datastore);
                screenDirector.goToMenuScreen();
            }
        }
    }


    /**
     * A method to request the list of the literals
     */
    private void getLiterals() {
        doGetLiterals.execute(null, new Callback<Literals>() {

            @Override
            public void onResponse(Call<Literals> call, Response<Literals> response) {
                Literals literals = response.body();
                // Retrofit gives a null body for a non-success response, so that case stops here:
                // nothing is saved and no navigation happens.
                if (literals == null) {
                    return;
                }
                literalsDatasource.save(literals);
                literalsDatasource.clearLiteralsCache();
                datastore.dateFormat().put(literals.dateFormat);
                if (datastore.sessionId().get() == null) {
                    screenDirector.goToLoginScreen();
                }
            }

            @Override
            public void onFailure(Call<Literals> call, Throwable t) {
                // Login then shows the literals saved before, if any.
                if (datastore.sessionId().get() == null) {
                    screenDirector.goToLoginScreen();
                }
            }
        });
    }

    /**
     * Method to make the request for the Countries list
     */
    private void getCountries() {
        getCountries.execute(null, new Callback<Countries>() {

            @Override
            public void onResponse(Call<Countries> call, Response<Countries> response) {
                // Only a successful response is stored. Failures and error codes leave any earlier
                // countries in the datastore as they were.
                if (response.isSuccessful()) {
                    datastore.countries().put(response.body());
                }
            }

            @Override
            public void onFailure(Call<Countries> call, Throwable t) {
            }
        });
    }

    private void getHotels() {
        getHotels.execute(null, new Callback<Hotels>() {

            @Override
            public void onResponse(Call<Hotels> call, Response<Hotels> response) {
                // Same rule as for countries: only a successful body replaces the stored hotels.
                if (response.isSuccessful()) {
                    datastore.hotels().put(response.body());
                }
            }

            @Override
            public void onFailure(Call<Hotels> call, Throwable t) {
            }
        });
    }
}
