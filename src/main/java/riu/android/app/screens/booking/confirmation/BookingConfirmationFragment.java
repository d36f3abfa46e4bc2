/*
 * Shows the result screen after a booking is created or modified, filling its labels with the
 * booking's locator, price and points, and routing taps on the terms area and footer button to the
 * presenter. onCreateView injects dependencies, binds the views and the fragment arguments, then
 * attaches itself to the presenter, whose onLoad calls back into initData to fill the screen.
 * onStart and onStop switch the host activity's title and menu icon, and onDestroy detaches from
 * the presenter. Each lifecycle method casts getActivity() to BookingActivity, so the fragment
 * only works inside that activity.
 */
package riu.android.app.screens.booking.confirmation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.widgets.CustomProgressDialog;
import riu.domain.booking.creation.BookingCreation;
import riu.domain.booking.list.Reserva;
import riu.domain.valoracion.ResumenConfirmacion;

public class BookingConfirmationFragment extends Fragment implements BookingConfirmationView {

    @Inject
    BookingConfirmationPresenter presenter;

    @Inject
    CustomProgressDialog progressDialog;

    @Inject
    LiteralsDatasource literalsDatasource;

    @BindView(R.id.booking_confirm_done_title)
    TextView bookingConfirmDoneTitle;

    @BindView(R.id.booking_confirm_done_info)
    TextView bookingConfirmDoneInfo;

    @BindView(R.id.booking_confirm_code_label)
    TextView bookingConfirmCodeLabel;

    @BindView(R.id.booking_confirm_code_value)
    TextView bookingConfirmCodeValue;

    @BindView(R.id.booking_confirm_price_label)
    TextView bookingConfirmPriceLabel;

    @BindView(R.id.booking_confirm_price_value)
    TextView bookingConfirmPriceValue;

    @BindView(R.id.terms_label)
    TextView termsLabel;

    @BindView(R.id.terms_container)
    LinearLayout termsContainer;

    @BindView(R.id.footer_button)
    Button footerButton;

    /**
     * Compared with bookingConfirmationType in initData; any value other than BOOKING_CREATE, not
     * only BOOKING_MODIFY, selects the "modified" message.
     */
    public final static int BOOKING_CREATE = 0;
    public final static int BOOKING_MODIFY = 1;

    /**
     * Set by AutoBundle.bind from the fragment arguments rather than by a constructor, so it stays
     * at its default until onCreateView first runs.
     */
    @AutoBundleField()
    int bookingConfirmationType;

    @AutoBundleField()
    BookingCreation booking;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Returning the cached view when the view hierarchy is recreated skips a second round of
        // injection, view binding and presenter setup, so onLoad runs once per fragment instance.
        if (view != null) {
            return view;
        }
        // The cast on the next line needs a BookingActivity host whose component can inject this
        // fragment; injection must come before initPresenter, which reads presenter and
        // literalsDatasource.
        view = inflater.inflate(R.layout.fragment_booking_confirmation, container, false);

        ((BookingActivity)getActivity()).getComponent().inject(this);
        // Views and arguments are bound before initPresenter because presenter.onLoad calls
        // initData right away, and initData writes to these views and reads
        // bookingConfirmationType.
        ButterKnife.bind(this, view);
        AutoBundle.bind(this);

        initPresenter();
        return view;
    }

    @Override
    public void onStart() {
        // The title is set and the menu icon hidden on every start, and onStop shows the icon
        // again, so the icon is hidden only while this screen is visible.
        super.onStart();
        ((BookingActivity) getActivity()).setTitle(literalsDatasource.load().bookingDone);
        ((BookingActivity) getActivity()).hideMenuIcon();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((BookingActivity) getActivity()).showMenuIcon();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is still null if the fragment is destroyed before onCreateView ran the
        // injection.
        if (presenter != null) {
            presenter.dropView(this);
        }
    }

    @Override
    public void initPresenter() {
        presenter.takeView(this);
        // onLoad throws when no view is attached, so takeView has to run first.
        presenter.onLoad(booking);
    }

    @Override
    public void showProgressBar() {
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        progressDialog.hide();
    }

    @Override
    public void initData(final BookingCreation booking) {

        // With a null booking nothing is written and the views keep their layout text.
        if (booking == null) {
            return;
        }

        final Literals literals = literalsDatasource.load();


        // Example: a type of 0 shows bookingCreatedSuccessful, while 1 shows
        // bookingModifiedSuccessful.
        String indicatorTitle = bookingConfirmationType == BOOKING_CREATE ? literals.bookingCreatedSuccessful : literals.bookingModifiedSuccessful;


        //i18n
        bookingConfirmDoneInfo.setText(indicatorTitle);
        bookingConfirmDoneTitle.setText(literals.bookingDone);
        bookingConfirmCodeLabel.setText(literals.bookingNewCode);
        bookingConfirmPriceLabel.setText(literals.totalPrice);
        footerButton.setText(literals.menuMyBookings);

        bookingConfirmCodeValue.setText(booking.getLocalizador());

        ResumenConfirmacion resumenConfirmacion = booking.getResumenConfirmacion();

        // Without a confirmation summary the price value is left unset.
        if(resumenConfirmacion != null) {

            // Example: a total price of 350.00, currency EUR, 1200 points and an abbreviation of
            // pts give "350.00 EUR + 1200 pts".
            String points = String.valueOf(resumenConfirmacion.getPuntos()) + " " + literals.pointsAbbreviation;
            bookingConfirmPriceValue.setText(resumenConfirmacion.getPrecioTotal()+" "+resumenConfirmacion.getMoneda() + " + " + points);
        }

        termsLabel.setText(literals.cancellationTermsAndConditions);

        // The listener captures the final booking parameter, so getPenalizaciones is read at tap
        // time from the booking passed to initData.
        termsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCancellationTermsPressed(booking.getPenalizaciones());
            }
        });
    }

    @OnClick(R.id.footer_button)
    public void onClick() {
        // Needed because this is reached by tapping the footer button even if the arguments
        // carried no booking.
        if (booking == null) {
            return;
        }
        // The Reserva gets only the sequence, as a string, and the locator, which are the values
        // handed to the booking detail screen.
        Reserva reserva = new Reserva();
        reserva.setSecuencia(String.valueOf(booking.getSecuencia()));
        reserva.setLocalizador(booking.getLocalizador());
        presenter.onGoToMyBookingsPressed(reserva);
    }
}
