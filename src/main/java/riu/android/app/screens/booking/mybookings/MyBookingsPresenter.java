/*
 * Presenter for the bookings list. onLoad, called once a view is attached, sets up the view and
 * starts a fetch through GetMyBookings, and reloads reuse the same fetch. Responses are turned
 * into list items using the stored date format, and a tapped booking opens the booking detail
 * screen through ScreenDirector.
 */
package riu.android.app.screens.booking.mybookings;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.interactor.GetMyBookings;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.mybookings.adapter.ui.BookingsUiBuilder;
import riu.android.app.store.Datastore;
import riu.android.base.mvp.Presenter;
import riu.android.director.ScreenDirector;
import riu.domain.booking.list.Bookings;
import riu.domain.booking.list.Reserva;

public class MyBookingsPresenter extends Presenter<MyBookingsView, Void> {

  private GetMyBookings getMyBookings;
  private ScreenDirector screenDirector;
  private Datastore datastore;

  @Inject public MyBookingsPresenter(GetMyBookings getMyBookings,
      ScreenDirector screenDirector, Datastore datastore) {
    this.getMyBookings = getMyBookings;
    this.screenDirector = screenDirector;
    this.datastore = datastore;
  }

  @Override public void onLoad(Void noRestore) {
    MyBookingsView view = getView();
    // takeView must have run first; loading with no view attached throws.
    if (view == null) throw new RuntimeException("null view");

    view.initFooterButton();
    view.initList();
    getMyBookings();
  }

  private void getMyBookings() {
    // Callers must have a view attached, because the view is used here without a null check.
    getView().showProgressBar();
    getMyBookings.execute(null, new Callback<Bookings>() {
      @Override public void onResponse(Call<Bookings> call, Response<Bookings> response) {
        MyBookingsView view = getView();
        // The view may be dropped while the request runs; a late response is then ignored.
        if (view == null) return;

        view.hideProgressBar();
        view.updateListData(BookingsUiBuilder.buildUiElements(response.body(), datastore.dateFormat().get()));
      }

      @Override public void onFailure(Call<Bookings> call, Throwable t) {
        // On failure only the progress indicator is hidden, and the list keeps its previous data.
        if (getView() != null) getView().hideProgressBar();
      }});
  }

  @Override public void onDroppingView() { }

  public void onItemClick(Reserva reserva) {
    screenDirector.goToBookingScreen(BookingActivity.BOOKING_DETAIL, reserva);
  }

  public void onReloadMyBookings() {
    getMyBookings();
  }
}
