package riu.android.app.screens.welcome.recover.success;

import javax.inject.Inject;

import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;

/**
 * The argument of onLoad is the address the new password was sent to. It travels under the
 * AutoBundle key "username", because that is the name ScreenDirector.goToRecoverSuccessScreen uses.
 */
public class RecoverSuccessPresenter extends Presenter<RecoverSuccessView, String> {

    private LiteralsDatasource literalsDatasource;
    private ScreenDirector screenDirector;

    @Inject
    public RecoverSuccessPresenter(LiteralsDatasource literalsDatasource, ScreenDirector screenDirector) {
        this.literalsDatasource = literalsDatasource;
        this.screenDirector = screenDirector;
    }

    @Override
    public void onLoad(String email) {
        RecoverSuccessView view = getView();
        if (view == null) {
            // takeView must run before onLoad.
            throw new RuntimeException("null view");
        }

        Literals literals = literalsDatasource.load();
        // Without literals the texts keep their layout defaults.
        if (literals == null) return;

        view.setTitle(literals.recoverSuccessTitle);
        view.setMessage(email != null ? literals.recoverSuccessMessage + " " + email : literals.recoverSuccessMessage);
        view.setButtonText(literals.backLogin);
    }

    /**
     * Restarts LoginActivity. goBack would only return to the recover form, which is on the back
     * stack.
     */
    public void goToLoginScreen() {
        screenDirector.goToLoginScreen();
    }

    @Override
    public void onDroppingView() {
    }
}
