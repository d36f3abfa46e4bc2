/*
 * Runs the form for submitting a points update. onLoad needs an attached view; it disables the
 * footer button and then sets up texts, hotel autocomplete and validations.
 * refreshFooterButtonState keeps the button in step with field validity, and saveHotelSelected
 * records the chosen hotel id. Pressing the button reads every field from the view together with
 * that id and sends the request. When an answer arrives, the presenter shows the success message
 * and posts a partner-club MenuEntry on the default EventBus.
 */
package riu.android.app.screens.updatepoints;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.api.error.RiuResponse;
import riu.android.app.interactor.UpdateUserPoints;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.menu.model.MenuEntry;
import riu.android.app.store.Datastore;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.android.utils.Constants;
import riu.domain.api.request.UpdateUserPointsRequest;

/**
 * Drives the points-update form. It reads field values from the view, sends them with the selected
 * hotel id, and opens the home screen through the menu when a response arrives.
 */
public class UpdatePointsPresenter extends Presenter<UpdatePointsView, Void> {

    private LiteralsDatasource literalsDatasource;
    private UpdateUserPoints updateUserPoints;
    private ScreenDirector screenDirector;
    private Datastore datastore;

    /**
     * -1 means no hotel is chosen; the request carries it until saveHotelSelected receives a
     * non-empty id.
     */
    private Integer idHotelSelected = -1;

    @Inject
    public UpdatePointsPresenter(LiteralsDatasource literalsDatasource,
                                 UpdateUserPoints updateUserPoints,
                                 ScreenDirector screenDirector,
                                 Datastore datastore) {
        this.literalsDatasource = literalsDatasource;
        this.updateUserPoints = updateUserPoints;
        this.screenDirector = screenDirector;
        this.datastore = datastore;
    }

    @Override
    public void onLoad(Void data) {
        UpdatePointsView view = getView();
        // Every following step talks to the view, so onLoad stops at once without one.
        if (view == null) {
            throw new RuntimeException("null view");
        }

        Literals literals = literalsDatasource.load();

        // The button starts disabled and stays so until refreshFooterButtonState finds all fields
        // valid.
        view.disableFooterButton();
        view.initViews(literals);
        view.initHotelAutocomplete(datastore.hotels().get(),literals);
        view.initValidations();
    }

    public void onUpdatePointsButtonPressed() {
        updateUserPoints();
    }

    /**
     * Checks fields in form order and reports only the first empty one. Paxes counts as invalid
     * only when negative, so zero passes.
     */
    @Deprecated
    private void checkInvalidField(UpdatePointsView view) {
        Literals literals = literalsDatasource.load();
        String invalidFieldDescription = null;
        if (TextUtils.isEmpty(view.getCodigoRpc())) {
            invalidFieldDescription = literals.updatePointsPartnerCodeTitle;
        } else if (TextUtils.isEmpty(view.getLocalizador())) {
            invalidFieldDescription = literals.updatePointsLocatorCodeTitle;
        } else if (TextUtils.isEmpty(view.getNombreTTOO())) {
            invalidFieldDescription = literals.updatePointsTTOONameTitle;
        } else if (TextUtils.isEmpty(view.getHotel())) {
            invalidFieldDescription = literals.updatePointsHotelNameTitle;
        } else if (TextUtils.isEmpty(view.getCheckIn())) {
            invalidFieldDescription = literals.updatePointsCheckInTitle;
        } else if (TextUtils.isEmpty(view.getCheckOut())) {
            invalidFieldDescription = literals.updatePointsCheckoutTitle;
        } else if (view.getPaxes() < 0) {
            invalidFieldDescription = literals.updatePointsPaxTitle;
        } else if (TextUtils.isEmpty(view.getNombre())) {
            invalidFieldDescription = literals.updatePointsPartnerNameTitle;
        } else if (TextUtils.isEmpty(view.getApellidos())) {
            invalidFieldDescription = literals.updatePointsPartnerLastNameTitle;
        }

        if (invalidFieldDescription != null) {
            // The INVALID_FIELD_KEY placeholder inside the invalidField literal is replaced with
            // the title of the failing field; when that literal is missing, the message is just
            // "-".
            String message = literals.invalidField != null ? literals.invalidField.replace(Constants.INVALID_FIELD_KEY, invalidFieldDescription) : "-";
            view.showErrorMessage(message);
        }
    }

    private void updateUserPoints() {
        // The progress bar goes up before the call, and both callback paths take it down again.
        getView().showProgressBar();

        updateUserPoints.execute(buildUpdateUserPointsRequest(), new Callback<RiuResponse>() {
            @Override
            public void onResponse(Call<RiuResponse> call, Response<RiuResponse> response) {
                // The answer may arrive after the view has been dropped, so each callback returns
                // early without a view and leaves the screen untouched.
                if (!hasView()) {
                    return;
                }
                UpdatePointsView view = getView();
                view.hideProgressBar();
                view.showPointsUpdatedSuccessful(literalsDatasource.load());
                // Posts a MenuEntry for the partner-club menu item, with its localized title, to
                // the default EventBus; the literals are loaded again here.
                EventBus.getDefault().post(new MenuEntry(MenuEntry.MENU_PARTNER_CLUB, literalsDatasource.load().menuPartnerClub));
            }

            @Override
            public void onFailure(Call<RiuResponse> call, Throwable t) {
                if (!hasView()) {
                    return;
                }
                getView().hideProgressBar();
            }
        });
    }

    @NonNull
    private UpdateUserPointsRequest buildUpdateUserPointsRequest() {
        return new UpdateUserPointsRequest(getView().getCodigoRpc(),
                getView().getLocalizador(),
                getView().getNombreTTOO(),
                idHotelSelected,
                getView().getCheckIn(),
                getView().getCheckOut(),
                getView().getPaxes(),
                getView().getNombre(),
                getView().getApellidos());
    }

    @Override
    public void onDroppingView() {
    }

    /**
     * Puts the view's overall validity onto the footer button, enabling it only when
     * areAllFieldsValid returns true.
     */
    public void refreshFooterButtonState() {
        if (getView().areAllFieldsValid()) {
            getView().enableFooterButton();
        } else {
            getView().disableFooterButton();
        }
    }

    /**
     * A null or empty id resets the choice to -1. Any other text is parsed as an integer, so "42"
     * stores 42 and non-numeric text throws NumberFormatException.
     */
    public void saveHotelSelected(String hotelId) {
        if (TextUtils.isEmpty(hotelId)) {
            idHotelSelected = -1;
        } else {
            idHotelSelected = Integer.valueOf(hotelId);
        }
    }

    /**
     * Returns the current selection, or -1 when none has been made.
     */
    public Integer getIdHotelSelected() {
        return idHotelSelected;
    }

}
