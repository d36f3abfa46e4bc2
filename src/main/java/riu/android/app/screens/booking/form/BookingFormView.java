/*
 * The contract the presenter drives: setup with literals, reading form values, toggling the footer
 * button and showing errors.
 */
package riu.android.app.screens.booking.form;

import java.util.Date;
import java.util.List;

import riu.android.app.literals.Literals;
import riu.android.base.mvp.BaseView;

public interface BookingFormView extends BaseView {

    void initViews (Literals literals);

    void fillViewData ();

    int getAdultsValue();

    int getChildrenValue();

    Date getCheckin();

    Date getCheckout();

    List<Integer> getChildrenAgeValues();

    String getLocalizador();

    String getSecuence();

    void enableFooterButton();

    void disableFooterButton();

    void showErrorMessage (String message);

    /**
     * May return null, which means no points were entered and the points check is skipped.
     */
    Integer getPointsValue();

}
