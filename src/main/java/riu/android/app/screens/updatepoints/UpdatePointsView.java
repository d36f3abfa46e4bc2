/*
 * Contract the presenter uses to read the form, set up its widgets and report results. The field
 * getters return the current input as strings, except getPaxes, which returns an Integer.
 * areAllFieldsValid decides whether the footer button is enabled.
 */
package riu.android.app.screens.updatepoints;

import riu.android.app.literals.Literals;
import riu.android.base.mvp.BaseView;
import riu.domain.hotels.Hotels;

public interface UpdatePointsView extends BaseView {
    String getCodigoRpc();

    String getLocalizador();

    String getNombreTTOO();

    String getHotel();

    String getCheckIn();

    String getCheckOut();

    Integer getPaxes();

    String getNombre();

    String getApellidos();

    void initViews(Literals literals);

    void initHotelAutocomplete(Hotels hotels, Literals literals);

    void initValidations();

    void showErrorMessage(String messageToShow);

    void showPointsUpdatedSuccessful(Literals literal);

    void enableFooterButton();

    void disableFooterButton();

    boolean areAllFieldsValid();


}
