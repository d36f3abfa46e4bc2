/*
 * The calls the presenter makes on its screen: labels first via initViews, then data via initData,
 * plus the back-confirmation dialog.
 */
package riu.android.app.screens.booking.valoration;

import riu.android.app.literals.Literals;
import riu.android.base.mvp.BaseView;
import riu.domain.valoracion.Valoracion;

public interface ValorationView extends BaseView {
    void initData(Valoracion valoracion);
    void initViews(Literals literals);
    void showOnPressedBackMessage();
}
