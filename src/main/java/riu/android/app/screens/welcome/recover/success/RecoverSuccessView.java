package riu.android.app.screens.welcome.recover.success;

import riu.android.base.mvp.BaseView;

/**
 * Confirmation page shown after a password reset was accepted.
 */
public interface RecoverSuccessView extends BaseView {

    void setTitle(String title);

    void setMessage(String message);

    void setButtonText(String text);
}
