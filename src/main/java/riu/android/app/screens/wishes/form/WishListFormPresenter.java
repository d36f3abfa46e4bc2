/*
 * Drives the wish list form screen. onLoad stores the Deseo booking data and fills the view with
 * freshly loaded literals. The send button then builds a PostWishesRequest from that Deseo plus
 * the codes the view reports, and hands it to SendWishes. The asynchronous callback hides the
 * progress bar and, on a reply, shows the confirmation dialog; closing that dialog posts an
 * EventBus event and finishes the activity. onLoad has to run before the send button, because the
 * request reads the stored Deseo.
 */
package riu.android.app.screens.wishes.form;

import android.support.annotation.NonNull;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.api.error.RiuResponse;
import riu.android.app.interactor.SendWishes;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.wishes.data.WishListDataFragment;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.domain.api.request.PostWishesRequest;
import riu.domain.wishes.Deseo;

public class WishListFormPresenter extends Presenter<WishListFormView, Deseo> {

    private LiteralsDatasource literalsDatasource;
    private SendWishes sendWishes;
    private ScreenDirector screenDirector;
    private Deseo deseo;

    @Inject
    public WishListFormPresenter(LiteralsDatasource literalsDatasource, SendWishes sendWishes, ScreenDirector screenDirector) {
        this.literalsDatasource = literalsDatasource;
        this.sendWishes = sendWishes;
        this.screenDirector = screenDirector;
    }

    @Override
    public void onDroppingView() {

    }

    @Override
    public void onLoad(Deseo deseo) {
        WishListFormView wishListFormView = getView();

        // Fails fast before storing anything, so a load without an attached view leaves the
        // presenter unchanged.
        if (wishListFormView == null) {
            throw new RuntimeException("null view");
        }

        this.deseo = deseo;

        wishListFormView.initLiterals(literalsDatasource.load());
        wishListFormView.initForm();
    }

    public void onSendWishesButtonPressed() {
        sendWishes(buildPostWishesRequest());
    }

    @NonNull
    private PostWishesRequest buildPostWishesRequest() {
        // The view's map of selected codes is added after the nine Deseo values that the
        // constructor takes.
        Map<String, String> codigoGlobalDeseos = getView().getCodigoGlobalDeseos();

        PostWishesRequest postWishesRequest = new PostWishesRequest(deseo.getNombreCli(),
                deseo.getApellidosCli(), deseo.getNumBon(), deseo.getNomResTTO(),
                deseo.getHotel(), deseo.getCheckIn(), deseo.getCheckOut(), deseo.getNumRiuClass(),
                deseo.getEmailToSend());

        postWishesRequest.setCodigoGlobalList(codigoGlobalDeseos);

        return postWishesRequest;
    }

    private void sendWishes(PostWishesRequest postWishesRequest) {
        // Shown before the call starts; both callback branches hide it again.
        getView().showProgressBar();

        sendWishes.execute(postWishesRequest, new Callback<RiuResponse>() {
            @Override
            public void onResponse(Call<RiuResponse> call, Response<RiuResponse> response) {
                // The reply can arrive after the view was dropped, so each branch checks hasView
                // before touching it.
                if (!hasView()) {
                    return;
                }

                getView().hideProgressBar();

                // Retrofit calls onResponse for any HTTP reply, so the dialog is shown whatever
                // the status code; literals are loaded again to fill its texts.
                getView().showWishesSentDialog(literalsDatasource.load());
            }

            @Override
            public void onFailure(Call<RiuResponse> call, Throwable t) {
                if (!hasView()) {
                    return;
                }

                // A failure only hides the progress bar.
                getView().hideProgressBar();
            }
        });
    }

    public void onDialogCloseButtonPressed() {
        // An event built with no arguments goes to the default EventBus before the activity is
        // finished.
        EventBus.getDefault().post(new WishListDataFragment.DummyEventBusClass());
        screenDirector.finishCurrentActivity();
    }
}
