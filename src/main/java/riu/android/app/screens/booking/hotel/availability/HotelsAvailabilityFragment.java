/*
 * Shows hotel availability for a booking search. It takes a BookingAvailabilityUi from its
 * arguments, hands it to HotelsAvailabilityPresenter and then serves as the view the presenter
 * drives. The presenter calls back to show progress, fill the check-in and check-out dates, create
 * and refresh the hotel list, and open dialogs. Taps on list items and on the room dialog go
 * straight back to the presenter. Dependencies come from the BookingActivity component and views
 * from ButterKnife. The inflated view is cached, so the setup in onCreateView runs once per
 * fragment instance, and onDestroy detaches the fragment from the presenter.
 */
package riu.android.app.screens.booking.hotel.availability;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.form.ui.BookingAvailabilityUi;
import riu.android.app.screens.booking.hotel.adapter.HotelsAdapter;
import riu.android.app.screens.booking.hotel.adapter.ui.HotelUi;
import riu.android.app.screens.booking.hotel.availability.room.HotelRoomSelectionDialog;
import riu.android.app.widgets.BookingDatesView;
import riu.android.utils.Constants;
import riu.android.utils.DateUtils;
import riu.android.widgets.CustomProgressDialog;
import riu.domain.availability.Habitacion;

public class HotelsAvailabilityFragment extends Fragment implements HotelsAvailabilityView {

    @Inject
    HotelsAvailabilityPresenter presenter;
    @Inject
    CustomProgressDialog progressDialog;
    @Inject
    LiteralsDatasource literalsDatasource;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.booking_dates_view)
    BookingDatesView bookingDatesView;

    /**
     * Search parameters read from the arguments in onCreateView, passed to presenter.onLoad, and
     * read again by initDatesView for the date texts.
     */
    @AutoBundleField
    BookingAvailabilityUi bookingAvailabilityUi;

    /**
     * Created only by initList; updateListData depends on it.
     */
    private HotelsAdapter adapter;
    /**
     * Kept across onCreateView calls so a later call returns the same view without inflating,
     * injecting or loading again.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Reuse the already inflated view
        if(view != null)
            return view;
        view = inflater.inflate(R.layout.fragment_hotels_availabilty, container, false);

        ((BookingActivity) getActivity()).getComponent().inject(this);
        // Views and arguments must be bound before initPresenter, because the presenter may call
        // initDatesView or initList during onLoad, and those read bookingDatesView, recyclerView
        // and bookingAvailabilityUi.
        ButterKnife.bind(this, view);
        // Fills bookingAvailabilityUi from the fragment arguments; arguments that lack that key
        // make binding throw IllegalStateException.
        AutoBundle.bind(this);

        initPresenter();

        return view;
    }

    @Override
    public void onStart() {
        // The title is set on every start, so it is applied again each time the screen is started,
        // not only on first creation.
        super.onStart();
        ((BookingActivity) getActivity()).setTitle(literalsDatasource.load().bookingHotelRoomsTitle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is injected only in onCreateView, so it can still be null if the fragment is
        // destroyed before its view was ever created.
        if (presenter != null) {
            presenter.dropView(this);
        }
    }


    //***********
    // Initialization
    //***********

    @Override
    public void initPresenter() {
        // takeView comes first so the presenter already has a view to call back while it handles
        // onLoad.
        presenter.takeView(this);
        presenter.onLoad(bookingAvailabilityUi);
    }


    //***********
    // Progress bar
    //***********

    @Override
    public void showProgressBar() {
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        progressDialog.hide();
    }


    //***********
    // Initial Setup
    //***********

    @Override
    public void initDatesView(Literals literals) {
        bookingDatesView.getCheckInName().setText(literals.dateFrom);
        bookingDatesView.getCheckOutName().setText(literals.dateTo);
        // A parse failure is only printed, and the from and to labels above stay set. Because both
        // dates share one try, a failing check-in also leaves the check-out value unset.
        try {
            bookingDatesView.getCheckInValue().setText(DateUtils.getCalendarDateFromInput(bookingAvailabilityUi.getCheckIn(), Constants.DATE_SHOW_FORMAT));
            bookingDatesView.getCheckOutValue().setText(DateUtils.getCalendarDateFromInput(bookingAvailabilityUi.getCheckOut(), Constants.DATE_SHOW_FORMAT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initList(List<HotelUi> hotels) {
        // A null list returns without configuring the RecyclerView or creating the adapter.
        if (hotels == null)
            return;

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // A transparent divider whose height is the card corner radius, so it works as spacing
        // between the cards.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(android.R.color.transparent)
                .sizeResId(R.dimen.card_corner_radius)
                .build());

        // AVAILABILITY selects the adapter's availability mode. Registering this fragment as
        // listener routes item taps to the click handlers below.
        adapter = new HotelsAdapter(hotels, getContext(), HotelsAdapter.AVAILABILITY, literalsDatasource.load());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void updateListData(List<HotelUi> hotels) {
        // initList must already have run with a non-null list, since the adapter is created only
        // there.
        adapter.setNewDataset(hotels);
    }


    //***********
    // On click Listener
    //***********

    @Override
    public void onItemInfoClick(HotelUi hotel) {
        // Each tap handler only forwards the hotel to the presenter, which decides what to show
        // next.
        presenter.onHotelInfoPressed(hotel);
    }

    @Override
    public void onItemSelected(HotelUi hotel) {
        presenter.onHotelSelected(hotel);
    }

    @Override
    public void onSelectRoomSelected(HotelUi hotel) {
        presenter.onHotelRoomSelectionPressed(hotel);
    }


    //***********
    // Dialogs
    //***********

    @Override
    public void showMaxPointsReached() {
        // Each call builds and shows a new dialog with freshly loaded literals.
        new FullScreenDialog.Builder(getContext())
                .literals(literalsDatasource.load())
                .setupAsBookingMaxPointsReached()
                .build()
                .show();
    }

    @Override
    public void showMaxReservationsReached() {
        new FullScreenDialog.Builder(getContext())
                .literals(literalsDatasource.load())
                .setupAsBookingMaxReservationsReached()
                .build()
                .show();
    }

    @Override
    public void showHotelRoomSelectionDialog(final HotelUi hotel) {
        // hotel and dialog are final so the listener can use them. Picking a room passes the hotel
        // and the room to the two-argument onHotelSelected, then closes the dialog.
        final HotelRoomSelectionDialog dialog = new HotelRoomSelectionDialog(getActivity(), hotel);
        dialog.setListener(new HotelRoomSelectionDialog.Listener() {
            @Override
            public void onRoomSelected(Habitacion habitacion) {
                presenter.onHotelSelected(hotel, habitacion);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
