package riu.android.app.screens.contact;

import riu.android.app.literals.Literals;
import riu.android.base.mvp.BaseView;

/**
 * Contact form contract used by ContactPresenter.
 */
public interface ContactView extends BaseView {

    void initViews(Literals literals);

    /**
     * The current text of the message field, never null.
     */
    String getTextFromInput();

    void clearInput();

    void showErrorMessage(String message);

    void showContactSentSuccessful(Literals literals);

    void showGoBackDialog(Literals literals);
}
