/*
 * Loads everything the home screen shows and drives a HomeView. onLoad requires an attached view;
 * it sets the literals from the data source at once, then starts four requests for user data, user
 * points, news and a card background image. The first three store each response body in the
 * Datastore before handing it to the view. Every response callback skips its work once the view is
 * gone. onNewPressed opens a tapped news item's link in a browser from the current activity.
 */
package riu.android.app.screens.home;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.interactor.GetCardBackground;
import riu.android.app.interactor.GetNews;
import riu.android.app.interactor.GetUserData;
import riu.android.app.interactor.GetUserPoints;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.android.utils.IntentUtils;
import riu.domain.api.response.CardBackgroundResponse;
import riu.domain.news.ListadoNoticia;
import riu.domain.news.News;
import riu.domain.user.UserData;
import riu.domain.user.UserPoints;

public class HomePresenter extends Presenter<HomeView, Void> {

    private LiteralsDatasource literalsDatasource;
    private Datastore datastore;
    private GetUserData getUserData;
    private GetUserPoints getUserPoints;
    private GetNews getNews;
    private ScreenDirector screenDirector;
    private GetCardBackground getCardBackground;

    @Inject public HomePresenter(LiteralsDatasource literalsDatasource, Datastore datastore,
                                 GetUserData getUserData, GetUserPoints getUserPoints, GetNews getNews, ScreenDirector screenDirector,
                                 GetCardBackground getCardBackground) {
        this.literalsDatasource = literalsDatasource;
        this.datastore = datastore;
        this.getUserData = getUserData;
        this.getUserPoints = getUserPoints;
        this.getNews = getNews;
        this.screenDirector = screenDirector;
        this.getCardBackground = getCardBackground;
    }

    @Override public void onLoad(Void aVoid) {
        HomeView view = getView();
        // Throws when onLoad runs before takeView, since the literals step calls the view
        // directly.
        if (view == null) {
            throw new RuntimeException("null view");
        }
        view.initLiterals(literalsDatasource.load());
        // Each request reports through its own callback, so the view is updated in whatever order
        // those callbacks arrive.
        getUserData();
        getUserPoints();
        getNews();
        getCardBackground();
    }

    private void getUserData() {
        // Only this request shows the dialog, but whichever of the first three callbacks returns
        // first, success or failure, hides it. For example, if news arrives before user data, the
        // dialog closes on the news response while user data is still pending.
        getView().showProgressBar();

        getUserData.execute(null, new Callback<UserData>() {

            @Override public void onResponse(Call<UserData> call, Response<UserData> response) {
                HomeView view = getView();
                // The view is checked before the Datastore is touched, so a response that arrives
                // after onDestroy is not stored either; the same holds for points and news.
                if (view == null) {
                    return;
                }
                view.hideProgressBar();
                // The body is stored before the view gets it; a body-less error response stores
                // and passes on null.
                datastore.userData().put(response.body());
                view.initUserData(response.body());
            }

            @Override public void onFailure(Call<UserData> call, Throwable t) {
                onErrorResponse();
            }
        });
    }

    private void getUserPoints() {

        getUserPoints.execute(true, new Callback<UserPoints>() {

            @Override public void onResponse(Call<UserPoints> call, Response<UserPoints> response) {
                HomeView view = getView();
                if (view == null) {
                    return;
                }
                view.hideProgressBar();
                datastore.userPoints().put(response.body());
                view.initUserPoints(response.body());
            }

            @Override public void onFailure(Call<UserPoints> call, Throwable t) {
                onErrorResponse();
            }
        });
    }

    private void getNews() {

        getNews.execute(null, new Callback<News>() {

            @Override public void onResponse(Call<News> call, Response<News> response) {
                HomeView view = getView();
                if (view == null) {
                    return;
                }
                view.hideProgressBar();
                // initNews ignores a null body, but the Datastore still receives whatever the
                // response held.
                datastore.news().put(response.body());
                view.initNews(response.body());
            }

            @Override public void onFailure(Call<News> call, Throwable t) {
                onErrorResponse();
            }
        });
    }

    private void getCardBackground() {
        getCardBackground.execute(null, new Callback<CardBackgroundResponse>() {

            @Override public void onResponse(Call<CardBackgroundResponse> call,
                                             Response<CardBackgroundResponse> response) {
                // error responses carry no body
                if (!hasView() || response.body() == null) {
                    return;
                }
                // Only the image reference is passed on; unlike the other three responses, this
                // one is not put in the Datastore.
                getView().setCardBackground(response.body().getImage());
            }

            // Failure is ignored: the card keeps its current background, and the dialog is not
            // touched because this request never hides it on success either.
            @Override public void onFailure(Call<CardBackgroundResponse> call,
                                            Throwable t) {
            }
        });
    }

    /**
     * Shared failure path for the three requests that hide the progress dialog; it does nothing
     * once the view has been dropped.
     */
    private void onErrorResponse() {
        if (getView() != null) {
            getView().hideProgressBar();
        }
    }

    public void onNewPressed(ListadoNoticia listadoNoticia) {
        // The activity comes from ScreenDirector rather than from the view, since the presenter
        // holds no Activity of its own.
        IntentUtils.openUrlInBrowser(screenDirector.getActivityContextOwner().getActivity(),
            listadoNoticia.getLink());
    }

    @Override public void onDroppingView() {
        // nothing to dispose
    }
}
