/*
 * Drives the hotel availability list. onLoad stores the search form, fills the date header from
 * loaded literals and starts an asynchronous availability request, whose result becomes HotelUi
 * rows for the view. Later taps come back through the selection methods. These keep one selected
 * hotel and room, then either warn about a points or reservation limit carried in the last
 * Availability or open the valoration screen. A view must be attached before onLoad, and the
 * selection path reads the availability, form and hotels fields that the load fills.
 */
package riu.android.app.screens.booking.hotel.availability;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.api.RequestManager;
import riu.android.app.interactor.GetAvailability;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.form.ui.BookingAvailabilityUi;
import riu.android.app.screens.booking.hotel.adapter.ui.HotelUi;
import riu.android.app.screens.booking.hotel.adapter.ui.HotelUiBuilder;
import riu.android.app.screens.booking.hotel.detail.HotelDetailFragment;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.domain.api.request.ValorationRequest;
import riu.domain.availability.Availability;
import riu.domain.availability.Habitacion;

public class HotelsAvailabilityPresenter extends Presenter<HotelsAvailabilityView, BookingAvailabilityUi> {

    private LiteralsDatasource literalsDatasource;
    private GetAvailability getAvailability;
    private ScreenDirector screenDirector;
    private RequestManager requestManager;

    /**
     * Last response body; its limit flags decide what happens after a hotel is selected.
     */
    private Availability availability;
    private BookingAvailabilityUi bookingAvailabilityUi;
    private HotelUi hotelSelected;
    /**
     * Rows handed to the view; selection walks them to clear every other hotel's flag.
     */
    private List<HotelUi> hotels;

    @Inject
    public HotelsAvailabilityPresenter(LiteralsDatasource literalsDatasource, GetAvailability getAvailability, ScreenDirector screenDirector, RequestManager requestManager) {
        this.literalsDatasource = literalsDatasource;
        this.getAvailability = getAvailability;
        this.screenDirector = screenDirector;
        this.requestManager = requestManager;
    }

    @Override
    public void onLoad(BookingAvailabilityUi bookingAvailabilityUi) {
        HotelsAvailabilityView view = getView();

        // The load cannot proceed without a view, so it fails at once instead of partway through.
        if (view == null) throw new RuntimeException("null view");

        // Kept because the response callback reads its country and destination to build the rows.
        this.bookingAvailabilityUi = bookingAvailabilityUi;

        view.initDatesView(literalsDatasource.load());

        getAvailability(bookingAvailabilityUi);
    }

    @Override
    public void onDroppingView() {

    }

    private void getAvailability(BookingAvailabilityUi bookingAvailabilityUi){

        // Both callbacks hide the progress bar again, so it never stays up after the request ends
        // while the view is attached.
        getView().showProgressBar();

       getAvailability.execute(bookingAvailabilityUi, new Callback<Availability>() {
           @Override
           public void onResponse(Call<Availability> call, Response<Availability> response) {
               HotelsAvailabilityView view = getView();
               // The response can arrive after the view was dropped; in that case nothing is
               // touched.
               if(view == null) return;
               view.hideProgressBar();

               onGetAvailabilitySuccess(response, view);
           }

           @Override
           public void onFailure(Call<Availability> call, Throwable t) {
               // A failed request only hides the spinner; the list stays as it was.
               if(getView() != null)
                getView().hideProgressBar();
           }
       });
    }

    private void onGetAvailabilitySuccess(Response<Availability> response, HotelsAvailabilityView view) {
        // Retrofit yields a null body for non-2xx responses, so those end here without building
        // the list.
        availability = response.body();

        if(availability == null) return;

        hotels = HotelUiBuilder.buildUiElements(availability.getHoteles(), bookingAvailabilityUi.getPais(), bookingAvailabilityUi.getDestino());

        view.initList(hotels);
    }

    public void goBack(){
        screenDirector.goBack();
    }

    public void onHotelInfoPressed(HotelUi hotel){
        screenDirector.goToHotelDetailScreen(hotel, HotelDetailFragment.COMPLETE);
    }

    public void onHotelSelected(HotelUi hotel){
        onHotelSelected(hotel, null);
    }

    /**
     * For example, tapping a one-room hotel without a room passes the check and picks that room. A
     * three-room hotel tapped without a room fails the check and nothing changes; a room chosen in
     * the picker dialog is passed in explicitly instead.
     */
    public void onHotelSelected(HotelUi hotel, Habitacion room) {
        if (isHotelAvailable(hotel,room)) {
            // Clearing all flags first keeps exactly one hotel marked as selected.
            for (HotelUi h : hotels) h.setSelected(false);
            hotel.setSelected(true);
            hotelSelected = hotel;

            if(room != null)
                hotelSelected.habitacionSelected = room;
            else
            //If it only have one room we select it directly
            if(hotel.getHabitaciones().size() == 1)
                hotelSelected.habitacionSelected = hotel.getHabitaciones().get(0);

            doNextActionWhenHotelSelected();
        }
    }

    public void onHotelRoomSelectionPressed(HotelUi hotelUi) {
       getView().showHotelRoomSelectionDialog(hotelUi);
    }

    /**
     * Without a room, the hotel must offer exactly one room so that it can be chosen
     * automatically. In both cases isParadaVentas and isSinDispoModifRPC must be false.
     */
    private boolean isHotelAvailable( HotelUi hotel, Habitacion room) {
        if(room == null) {
            return hotel.habitaciones != null
                && !hotel.habitaciones.isEmpty()
                && hotel.habitaciones.size() == 1
                && !hotel.isParadaVentas()
                && !hotel.isSinDispoModifRPC();
        }else{
            return !hotel.isParadaVentas()
                    && !hotel.isSinDispoModifRPC();
        }
    }

    private void doNextActionWhenHotelSelected() {

        // The points limit is checked before the reservation limit, so only the points message
        // shows when both are set. Navigation happens only when neither is set.
        if(availability.isMaximoPuntos()) {
            getView().showMaxPointsReached();
        } else if(availability.isMaximoReservas()) {
            getView().showMaxReservationsReached();
        }  else if(hotelSelected != null && hotelSelected.habitaciones != null) {

            // The request carries the three ids of the chosen room.
            ValorationRequest valorationRequest = new ValorationRequest(hotelSelected.habitacionSelected.getIdRiuHotel(), hotelSelected.habitacionSelected.getIdRiuTarifaHotel(),hotelSelected.habitacionSelected.getIdReservaForm());
            screenDirector.goToValorationScreen(valorationRequest);
        }
    }
}
