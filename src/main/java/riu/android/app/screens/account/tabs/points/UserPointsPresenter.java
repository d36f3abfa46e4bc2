/*
 * Drives the points screen. On load it fills the header from the stored user points, has the view
 * build its list, then shows the progress dialog and requests the points extract. The callback
 * hides the dialog and hands the response body to the view. A view must be attached with takeView
 * before onLoad, or onLoad throws.
 */
package riu.android.app.screens.account.tabs.points;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.interactor.GetUserPointsExtract;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.base.mvp.Presenter;
import riu.domain.points.PointsExtract;

public class UserPointsPresenter extends Presenter<UserPointsView, Void> {

    private Datastore datastore;

    private LiteralsDatasource literalsDatasource;

    private GetUserPointsExtract getUserPointsExtract;

    @Inject
    public UserPointsPresenter(Datastore datastore,
                               LiteralsDatasource literalsDatasource,
                               GetUserPointsExtract getUserPointsExtract) {
        this.datastore = datastore;
        this.literalsDatasource = literalsDatasource;
        this.getUserPointsExtract = getUserPointsExtract;
    }

    @Override
    public void onDroppingView() {

    }

    @Override
    public void onLoad(Void data) {
        UserPointsView view = getView();
        if (view != null) {
            view.initPointsHeader(datastore.userPoints().get());
            view.iniList();
            // The list must be built before the request, since the response goes to the adapter
            // that iniList creates.
            getUserPointsExtract();
        } else {
            throw new RuntimeException("null view");
        }
    }

    private void getUserPointsExtract() {
        getView().showProgressBar();
        getUserPointsExtract.execute(null, new Callback<PointsExtract>() {
            @Override
            public void onResponse(Call<PointsExtract> call, Response<PointsExtract> response) {
                // The view may have been dropped before the response arrives, and in that case the
                // callback does nothing.
                if (!hasView()) return;
                getView().hideProgressBar();
                getView().updateExtractListData(response.body());
            }

            @Override
            public void onFailure(Call<PointsExtract> call, Throwable t) {
                if (!hasView()) return;
                // A failure only hides the dialog, so the list stays empty.
                getView().hideProgressBar();
            }
        });
    }
}
