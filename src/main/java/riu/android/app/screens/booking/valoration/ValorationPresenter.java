/*
 * Drives the booking summary screen. onLoad stores the request, has the view show its labels, and
 * starts one GetValoration call with a progress dialog. A response with a body is kept in
 * valoracion and handed to the view. The footer action uses that stored result, so it does nothing
 * until a response body has arrived. Back presses lead to a confirmation dialog on the view, and
 * each navigation choice goes through ScreenDirector.
 */
package riu.android.app.screens.booking.valoration;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.interactor.GetValoration;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.domain.api.request.ValorationRequest;
import riu.domain.valoracion.Valoracion;

public class ValorationPresenter extends Presenter<ValorationView, ValorationRequest> {
    private GetValoration getValoration;
    private ScreenDirector screenDirector;
    private LiteralsDatasource literalsDatasource;

    private ValorationRequest valorationRequest;
    /**
     * Null until a response carries a body; the footer action checks it.
     */
    private Valoracion valoracion;

    @Inject
    public ValorationPresenter(GetValoration getValoration,
        ScreenDirector screenDirector,
        LiteralsDatasource literalsDatasource) {
        this.getValoration = getValoration;
        this.screenDirector = screenDirector;
        this.literalsDatasource = literalsDatasource;
    }

    @Override public void onDroppingView() {

    }

    @Override public void onLoad(ValorationRequest data) {
        ValorationView view = getView();
        // takeView must come before onLoad; otherwise this throws before any state changes.
        if (view == null) throw new RuntimeException("null view");
        valorationRequest = data;
        view.initViews(literalsDatasource.load());
        getValoration();
    }

    private void getValoration() {
        getView().showProgressBar();
        getValoration.execute(valorationRequest, new Callback<Valoracion>() {
            @Override public void onResponse(Call<Valoracion> call, Response<Valoracion> response) {
                ValorationView view = getView();
                // The view may have been dropped while the request was in flight. In that case the
                // result is discarded and not stored.
                if (view == null) return;
                view.hideProgressBar();
                // A response without a body stores null here, which initData ignores and
                // onFooterButtonPressed treats as nothing loaded.
                valoracion = response.body();
                view.initData(valoracion);
            }

            @Override public void onFailure(Call<Valoracion> call, Throwable t) {
                if (getView() != null) {
                    getView().hideProgressBar();
                }
            }
        });
    }

    public void onBackPressed() {
        if (getView() == null) return;

        getView().showOnPressedBackMessage();
    }

    public void onGoBackSelected() {
        screenDirector.finishCurrentActivity();
    }

    public void onEditFieldsPressed() {
        // goBack is called twice in a row, so the edit action goes back two steps from this screen
        // rather than one.
        screenDirector.goBack();
        screenDirector.goBack();
    }

    public void onFooterButtonPressed() {
        // The guests screen needs a loaded valuation, so presses before a successful response do
        // nothing.
        if (valoracion == null) return;

        screenDirector.goToGuestsScreen(valoracion);
    }
}
