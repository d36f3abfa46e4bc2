/*
 * Contract the form screen fulfils so the presenter can fill texts, build the form, read the
 * selected wish codes and confirm sending.
 */
package riu.android.app.screens.wishes.form;

import java.util.Map;

import riu.android.app.literals.Literals;
import riu.android.base.mvp.BaseView;

public interface WishListFormView extends BaseView {
    void initLiterals(Literals literals);

    void initForm();

    Map<String, String> getCodigoGlobalDeseos();

    void showWishesSentDialog(Literals literals);
}
