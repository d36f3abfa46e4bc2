/*
 * Loads the hotel catalogue, keeps the full set and the last filtered subset, and drives
 * HotelListView. onLoad sets the search hint, then getHotels reads the Datastore first and calls
 * the GetHotels interactor only when nothing is stored, saving the response for later loads.
 * Search text is filtered through a HotelsSearchUiBuilder made from the loaded hotels. Choosing an
 * item marks it in that builder against the last filtered set and opens the booking form; the info
 * button opens the hotel detail screen. takeView must precede onLoad.
 */
package riu.android.app.screens.booking.hotel.list;

import android.text.TextUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.api.RequestManager;
import riu.android.app.interactor.GetHotels;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.form.ui.BookingAvailabilityUi;
import riu.android.app.screens.booking.hotel.adapter.ui.HotelUi;
import riu.android.app.screens.booking.hotel.adapter.ui.HotelUiBuilder;
import riu.android.app.screens.booking.hotel.detail.HotelDetailFragment;
import riu.android.app.screens.booking.hotel.list.ui.HotelsSearchUiBuilder;
import riu.android.app.store.Datastore;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.domain.countries.Destino;
import riu.domain.countries.Pais;
import riu.domain.hotels.Hotels;

public class HotelListPresenter extends Presenter<HotelListView, Void> {

    // MODEL
    private Hotels hotels;
    /**
     * The subset currently shown; set to the full set on load and replaced by each search, so a
     * selection is looked up in what the user sees.
     */
    private Hotels hotelsLastFilter;

    // CONTROLLER
    private HotelsSearchUiBuilder hotelsUiBuilder;

    // DEPENDENCIES
    private LiteralsDatasource literalsDatasource;
    private GetHotels getHotels;
    private ScreenDirector screenDirector;
    private RequestManager requestManager;
    private Datastore datastore;

    @Inject
    public HotelListPresenter(LiteralsDatasource literalsDatasource,
                              GetHotels getHotels,
                              ScreenDirector screenDirector,
                              RequestManager requestManager,
                              Datastore datastore) {
        this.literalsDatasource = literalsDatasource;
        this.getHotels = getHotels;
        this.screenDirector = screenDirector;
        this.requestManager = requestManager;
        this.datastore = datastore;
    }


    @Override
    public void onLoad(Void extra) {
        HotelListView view = getView();
        if (view == null) {
            throw new RuntimeException("null view");
        }
        view.initSearchView(literalsDatasource.load().search);
        getHotels();
    }


    @Override
    public void onDroppingView() {

    }


    // -----------------------   CONTROLLER
    public void onSearchTextChanged(String filter) {
        // No builder exists before hotels load, so text typed earlier is dropped and the list only
        // changes on the next edit after loading.
        if (hotelsUiBuilder == null){
            return;
        }

        Hotels filtered;

        // Typing "a" shows the delete icon and filters on "a"; deleting back to "" fails isEmpty's
        // check, hides the icon and restores every hotel.
        if(!TextUtils.isEmpty(filter)) {
            getView().showDeleteIcon();
            filtered = hotelsUiBuilder.applyFilterForSearchValue(filter);
        } else {
            getView().hideDeleteIcon();
            filtered = hotelsUiBuilder.clearFilters();
        }

        hotelsLastFilter = filtered;

        // The UI elements are rebuilt from the filtered hotels on every change, not patched.
        getView().updateListData(HotelUiBuilder.buildUiElements(filtered.getHoteles()));
    }


    public void onItemSelected(HotelUi element) {
        // The builder exists by now, because list items appear only through initList, which runs
        // after the builder is created.
        hotelsUiBuilder.setElementSelected(hotelsLastFilter, element.getValue());
        onNewBookingPressed();
    }


    public void onItemInfoPressed(HotelUi element) {
        screenDirector.goToHotelDetailScreen(element, HotelDetailFragment.LIST);
    }


    private void onNewBookingPressed() {
        // If the builder reports no selected hotel, no screen is opened.
        if (hotelsUiBuilder.getHotelSelected() == null) {
            return;
        }
        BookingAvailabilityUi bookingAvailabilityUi = new BookingAvailabilityUi();
        bookingAvailabilityUi.setHotel(hotelsUiBuilder.getHotelSelected());
        // The destination is built from the selected hotel's place, while the country is left as
        // an empty Pais.
        bookingAvailabilityUi.setDestino(new Destino(hotelsUiBuilder.getHotelSelected().getLugar()));
        bookingAvailabilityUi.setPais(new Pais());
        screenDirector.goToBookingCreateScreen(BookingActivity.BOOKING_HOTEL, bookingAvailabilityUi);
    }


    public void hideKeyboard() {
        HotelListView view = getView();
        // Does nothing once the view is dropped, so late scroll or click callbacks have no effect.
        if (view == null) {
            return;
        }
        view.hideKeyboard();
    }


    public void onDeleteSearchPressed() {
        getView().clearSearchText();
    }


    // -----------------------   MODEL
    private void getHotels() {
        // Stored hotels skip the network and the progress dialog, and initList runs while onLoad
        // is still on the stack.
        Hotels hotelsDatastore = datastore.hotels().get();
        if (hotelsDatastore != null) {
            hotels = hotelsDatastore;
            hotelsLastFilter = hotels;
            hotelsUiBuilder = new HotelsSearchUiBuilder(hotels);
            getView().initList(HotelUiBuilder.buildUiElements(hotels.getHoteles()));
            return;
        }
        getView().showProgressBar();
        getHotels.execute(null, new Callback<Hotels>() {
            @Override
            public void onResponse(Call<Hotels> call, Response<Hotels> response) {
                // A response that arrives after the view was dropped is discarded, and since the
                // put comes later it is not stored either.
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();
                if (response.isSuccessful()) {
                    hotels = response.body();

                    // Stored before the list is built, so a later onLoad takes the cached branch
                    // above.
                    datastore.hotels().put(hotels);

                    hotelsLastFilter = hotels;
                    hotelsUiBuilder = new HotelsSearchUiBuilder(hotels);
                    getView().initList(HotelUiBuilder.buildUiElements(hotels.getHoteles()));
                } else {
                    // The error code goes to RequestManager; if silent re-authentication succeeds,
                    // getHotels runs again from the top, checking the store before requesting,
                    // while an authentication error leaves the list empty.
                    requestManager.handleOnResponseError(response.code(), new RequestManager.ISilentAuth() {
                        @Override
                        public void onSilentAuth() {
                            getHotels();
                        }

                        @Override
                        public void onSilentAuthError() {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Hotels> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                // On a network failure only the dialog is hidden; the list is never set up and
                // search text is ignored because the builder stays null.
                getView().hideProgressBar();
            }
        });
    }

}
