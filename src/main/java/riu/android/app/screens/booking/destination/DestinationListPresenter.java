/*
 * Loads country data, taking it from the datastore when cached and from the network otherwise,
 * then hands it to the view. It re-filters the data as the user types, and once the UI builder
 * reports both a country and a destination selected, it opens the booking create screen. countries
 * holds the full data. countriesUiBuilder, built from it, does the filtering and selection.
 * countriesLastFilter is the list currently shown. A view must be attached before onLoad.
 */
package riu.android.app.screens.booking.destination;

import android.text.TextUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.api.RequestManager;
import riu.android.app.interactor.GetCountries;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.destination.ui.CountriesSearchUiBuilder;
import riu.android.app.screens.booking.form.ui.BookingAvailabilityUi;
import riu.android.app.store.Datastore;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.domain.countries.Countries;

public class DestinationListPresenter extends Presenter<DestinationListView, Void> {

    // Dependencies
    private GetCountries getCountries;
    private RequestManager requestManager;
    private LiteralsDatasource literalsDatasource;
    private Datastore datastore;
    private ScreenDirector screenDirector;

    // State
    private Countries countries;
    /**
     * The last list given to the view: the full list after loading, then each filter result.
     * onDestinationSelected passes it to the builder together with the tapped name.
     */
    private Countries countriesLastFilter;
    /**
     * Null until a load succeeds; onSearchTextChanged checks exactly this.
     */
    private CountriesSearchUiBuilder countriesUiBuilder;

    @Inject
    public DestinationListPresenter(GetCountries getCountries, ScreenDirector screenDirector,
            RequestManager manager, LiteralsDatasource literalsDatasource, Datastore datastore) {
        this.getCountries = getCountries;
        this.screenDirector = screenDirector;
        this.requestManager = manager;
        this.literalsDatasource = literalsDatasource;
        this.datastore = datastore;
    }

    @Override
    public void onDroppingView() {

    }

    @Override
    public void onLoad(Void unusedFlag) {
        DestinationListView view = getView();
        if (view == null) {
            throw new RuntimeException("null view");
        }

        // The search hint text comes from the loaded literals.
        view.initSearchView(literalsDatasource.load().search);
        getCountries();
    }

    private void getCountries() {
        Countries storedCountries = datastore.countries().get();
        // On a cache hit the list is shown straight away, with no progress dialog and no network
        // call.
        if (storedCountries != null) {
            countries = storedCountries;
            countriesUiBuilder = new CountriesSearchUiBuilder(countries);
            countriesLastFilter = countries;
            getView().initList(countries);
            return;
        }

        getView().showProgressBar();
        getCountries.execute(null, new Callback<Countries>() {
            @Override
            public void onResponse(Call<Countries> call, Response<Countries> response) {

                // The view may have been dropped while the request ran. In that case the response
                // is discarded, with no caching and no list update.
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();

                if (response.isSuccessful()) {
                    countries = response.body();

                    // Caching the result lets the next load take the cache path.
                    datastore.countries().put(countries);

                    countriesUiBuilder = new CountriesSearchUiBuilder(countries);
                    countriesLastFilter = countries;
                    getView().initList(countries);

                } else {
                    // On a non-success response, only the status code goes to RequestManager. If
                    // silent auth succeeds, getCountries runs again: it checks the cache, then
                    // shows progress and requests again. If silent auth fails, nothing happens and
                    // no list is set.
                    requestManager.handleOnResponseError(response.code(),
                            new RequestManager.ISilentAuth() {
                                @Override
                                public void onSilentAuth() {
                                    getCountries();
                                }

                                @Override
                                public void onSilentAuthError() {
                                }
                            });
                }

            }

            @Override
            public void onFailure(Call<Countries> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                // A failed call only hides the progress dialog; no retry is made here.
                getView().hideProgressBar();
            }
        });
    }

    public void onDestinationSelected(String destinationSelected) {
        // Assumes the builder exists, which holds because taps are only possible after initList,
        // and the builder is created first.
        countriesUiBuilder.setElementSelected(countriesLastFilter, destinationSelected);
        onNewBookingPressed();
    }

    public void onSearchTextChanged(String value) {
        if (countriesUiBuilder == null) {
            return;
        }

        Countries filterCountries = null;
        // TextUtils.isEmpty covers both null and "". For example, "ma" applies a filter, while ""
        // restores the unfiltered list through clearFilters.
        if (!TextUtils.isEmpty(value)) {
            getView().showDeleteIcon();
            filterCountries = countriesUiBuilder.applyFilterForSearchValue(value);
        } else {
            getView().hideDeleteIcon();
            filterCountries = countriesUiBuilder.clearFilters();
        }
        countriesLastFilter = filterCountries;
        getView().updateListData(filterCountries);
    }

    private void onNewBookingPressed() {
        // If either selection is missing, the tap only records the selection and no navigation
        // happens.
        if (countriesUiBuilder.getPaisSelected() == null
                || countriesUiBuilder.getDestinoSelected() == null) {
            return;
        }

        BookingAvailabilityUi availabilityUi = new BookingAvailabilityUi();
        availabilityUi.setPais(countriesUiBuilder.getPaisSelected());
        availabilityUi.setDestino(countriesUiBuilder.getDestinoSelected());
        screenDirector.goToBookingCreateScreen(BookingActivity.BOOKING_DESTINATION, availabilityUi);
    }

    public void hideKeyboard() {
        DestinationListView view = getView();
        if (view == null) {
            return ;
        }
        view.hideKeyboard();
    }

    public void onDeleteSearchPressed() {
        // Clearing the text goes back through the fragment's text watcher as
        // onSearchTextChanged(""), which resets the list and hides the delete icon.
        getView().clearSearchText();
    }
}
