/*
 * Form screen for a new booking. It takes bookingType and the availability object from its
 * arguments, passes them to the base form fragment, sets the activity title, and shows the chosen
 * hotel, or the destination with its country, in the key/value row.
 */
package riu.android.app.screens.booking.form.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.form.BookingFormBaseFragment;
import riu.android.app.screens.booking.form.ui.BookingAvailabilityUi;
import riu.domain.countries.Destino;
import riu.domain.countries.Pais;
import riu.domain.hotels.Hotel;

public class BookingCreateFragment extends BookingFormBaseFragment {
    @AutoBundleField int bookingType;
    @AutoBundleField BookingAvailabilityUi bookingAvailabilityUi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BookingActivity)getActivity()).getComponent().inject(this);
        AutoBundle.bind(this);
        // The setters run after binding, so they receive the argument values rather than the field
        // defaults.
        setBookingType(BookingCreateFragment.this.bookingType);
        setBookingAvailabilityUi(bookingAvailabilityUi);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();

    }

    @Override public void onStart() {
        super.onStart();
        ((BookingActivity)getActivity()).setTitle(literalsDatasource.load().newBooking);
    }

    @Override
    public void fillViewData(){
        // Without availability data the base fill is skipped as well, which leaves the form empty.
        if (bookingAvailabilityUi == null) { return; }
        super.fillViewData();
        initBookingView();
    }

    // 0: booking by hotel, 1: booking by country and destination
    private void initBookingView() {
        // Values other than the two constants leave the row untouched.
        switch (bookingType) {
            case BookingActivity.BOOKING_HOTEL:
                Hotel hotel = bookingAvailabilityUi.getHotel();
                if (hotel != null)
                    getKeyValueView().getValue().setText(hotel.getLabel());
                break;

            case BookingActivity.BOOKING_DESTINATION:
                Pais pais = bookingAvailabilityUi.getPais();
                Destino destino = bookingAvailabilityUi.getDestino();

                // Both parts are needed. For example, destination "Cancun" in country "Mexico"
                // shows "Cancun (Mexico)".
                if (pais != null && destino != null)
                    getKeyValueView().getValue().setText(destino.getLabel() + " ("+pais.getLabel()+")");
                break;
        }
    }

}
