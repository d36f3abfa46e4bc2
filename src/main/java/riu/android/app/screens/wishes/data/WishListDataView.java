/*
 * Defines what a wish-list data screen must offer its presenter: set up its views and hotel
 * autocomplete from literals, set up validations, return each form field as a string, show an
 * error, clear all fields and enable or disable the footer button.
 */
package riu.android.app.screens.wishes.data;

import riu.android.app.literals.Literals;
import riu.android.base.mvp.BaseView;
import riu.domain.hotels.Hotels;

public interface WishListDataView extends BaseView {

    void initViews(Literals literals);

    void initHotelAutocomplete(Hotels hotels, Literals literals);

    void initValidations();

    String getName();

    String getSurname();

    String getEmailToSend();

    String getHotel();

    String getBookingCode();

    String getTTOO();

    String getCheckIn();

    String getCheckOut();

    void showErrorMessage(String errorMessage);

    void clearAllFields();

    void enableFooterButton();

    void disableFooterButton();
}
