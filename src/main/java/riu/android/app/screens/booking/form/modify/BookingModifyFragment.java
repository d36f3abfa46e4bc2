/*
 * Lets the booking form modify an existing reservation instead of searching for a new one. It
 * reads a ReservaDetalle and a booking type from its arguments and seeds the shared availability
 * holder with the booking's hotel. It then fills the inherited form views from the booking's
 * confirmation summary: booking code, holder name, RPC code, points, the first room's guests and
 * the stay dates. The locator, sequence and check-in/check-out getters answer from the booking
 * rather than from the base form's state.
 */
package riu.android.app.screens.booking.form.modify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import java.util.Date;
import java.util.List;

import riu.android.R;
import riu.android.app.api.ApiConstants;
import riu.android.app.literals.Literals;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.form.BookingFormBaseFragment;
import riu.android.app.screens.booking.form.ui.BookingAvailabilityUi;
import riu.android.app.widgets.BookingSelectorItemView;
import riu.android.utils.Constants;
import riu.android.utils.DateUtils;
import riu.domain.booking.detail.ReservaDetalle;
import riu.domain.hotels.Hotel;
import riu.domain.valoracion.Desglose;
import riu.domain.valoracion.DetalleHabitacion;
import riu.domain.valoracion.ResumenConfirmacion;

public class BookingModifyFragment extends BookingFormBaseFragment {

    @AutoBundleField
    ReservaDetalle detalle;

    @AutoBundleField
    int bookingType;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        ((BookingActivity) getActivity()).getComponent().inject(this);
        // Must run before the hotel setup below, which dereferences detalle; until the arguments
        // are bound, detalle is still null.
        AutoBundle.bind(BookingModifyFragment.this);
        setBookingType(bookingType);
        BookingAvailabilityUi bookingAvailabilityUi = new BookingAvailabilityUi();
        // The booking carries the hotel only as a numeric id, so the Hotel is built from its
        // string form, e.g. id 123 becomes "123".
        bookingAvailabilityUi.setHotel(new Hotel(Integer.toString(detalle.getResumenConfirmacion().getHotel())));
        setBookingAvailabilityUi(bookingAvailabilityUi);
        // The base view is created last, after the booking type and availability holder it may
        // rely on are set.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets the activity title to the modify-booking literal each time the fragment starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((BookingActivity) getActivity()).setTitle(literalsDatasource.load().myBookingsReserveModify);
    }

    @Override
    public void fillViewData() {
        super.fillViewData();
        // Stored so getCheckin and getCheckout return the booking's own dates, parsed with the
        // base form's dateFormat.
        checkinDate = DateUtils.getDateFromString(detalle.getResumenConfirmacion().getCheckIn(), dateFormat);
        checkoutDate = DateUtils.getDateFromString(detalle.getResumenConfirmacion().getCheckOut(), dateFormat);

        Literals literals = literalsDatasource.load();
        getKeyValueView().setVisibility(View.GONE);
        bookingDetailCodeContainer.setVisibility(View.VISIBLE);
        bookingCodeLabel.setText(literals.myBookingsReserveCode);
        bookingDetailUserDataView.getLabel().setText(literals.partnerClubCardUsernameTitle);
        bookingDetailRpcCodeView.getLabel().setText(literals.partnerClubCardRPCCodeTitle);
        bookingModifyInfoContainer.setVisibility(View.VISIBLE);

        // Each step reads detalle's confirmation summary and expects at least one room in its
        // breakdown.
        initHotelInfo();
        initGuestView();
        initDatesView();
        footerButton.setText(literals.myBookingsReserveModify);
        enableFooterButton();
    }

    /**
     * Parses the same stored strings again for the availability holder, then reformats them from
     * dateFormat to Constants.DATE_SHOW_FORMAT for display.
     */
    private void initDatesView() {
        bookingAvailabilityUi.setCheckIn(DateUtils.getDateFromString(detalle.getResumenConfirmacion().getCheckIn(), dateFormat));
        bookingAvailabilityUi.setCheckOut(DateUtils.getDateFromString(detalle.getResumenConfirmacion().getCheckOut(), dateFormat));
        datesView.getCheckInValue().setText(DateUtils.getCalendarDateFromStringInput(detalle.getResumenConfirmacion().getCheckIn(), dateFormat, Constants.DATE_SHOW_FORMAT));
        datesView.getCheckOutValue().setText(DateUtils.getCalendarDateFromStringInput(detalle.getResumenConfirmacion().getCheckOut(), dateFormat, Constants.DATE_SHOW_FORMAT));
    }

    /**
     * Returns early with no booking or summary, leaving the hotel views unchanged.
     */
    private void initHotelInfo() {
        if (detalle == null || detalle.getResumenConfirmacion() == null) {
            return;
        }
        ResumenConfirmacion resumenConfirmacion = detalle.getResumenConfirmacion();
        Glide
            .with(getContext())
            .load(ApiConstants.HOTEL_IMAGES_BASE_URL + detalle.getUrlFotoHotel())
            .placeholder(R.drawable.placeholder)
            .dontAnimate()
            .into(bookingDetailImage);
        hotelDetailName.setText(resumenConfirmacion.getNombreHotel());
        // A country is shown in brackets after the place, e.g. "Palma" and "Spain" give "Palma
        // (Spain)"; with no country the result is "Palma " with a trailing space.
        hotelDetailLocation.setText(String.format("%s %s",
            resumenConfirmacion.getLugar(),
            resumenConfirmacion.getPais()!=null?"("+resumenConfirmacion.getPais()+")":""));
        bookingCode.setText(detalle.getLocalizador());
        // The holder name is taken from the first guest of the first room, so that room must list
        // at least one guest.
        Desglose desglose = resumenConfirmacion.getDesglose().get(0);
        DetalleHabitacion detalleHabitacion = desglose.getDetalleHabitacion().get(0);
        bookingDetailUserDataView.getValue().setText(detalleHabitacion.getNombre() + " " + detalleHabitacion.getApellido());
        bookingDetailRpcCodeView.getValue().setText(detalle.getCodigoRpc());
        // Points are written as text into the editable input, e.g. 250 becomes "250".
        pointsInputView.getInput().getEditText().setText(String.valueOf(resumenConfirmacion.getPuntos()));
    }

    /**
     * The selectors show the first room's guests, as the children's ages do. The children count is
     * children plus infants.
     */
    private void initGuestView() {
        ResumenConfirmacion resumenConfirmacion = detalle.getResumenConfirmacion();
        List<Desglose> desgloseList = resumenConfirmacion.getDesglose();
        Desglose desglosePrimeraHabitacion = desgloseList.get(0);
        adultsSelectorView.getValue().setText(String.valueOf(desglosePrimeraHabitacion.getNumeroAdultos()));
        adultsSelectorView.setCount(desglosePrimeraHabitacion.getNumeroAdultos());
        childrenSelectorView.getValue().setText(String.valueOf(desglosePrimeraHabitacion.getNumeroNin()+desglosePrimeraHabitacion.getNumeroBebe()));
        childrenSelectorView.setCount(desglosePrimeraHabitacion.getNumeroNin()+desglosePrimeraHabitacion.getNumeroBebe());

        // Children guests follow the adults in the room detail list
        for (int i=0;i<desglosePrimeraHabitacion.getNumeroNin();i++) {
            // With 2 adults and 2 children, the children's ages are read from detail indices 2 and
            // 3.
            DetalleHabitacion detalleHabitacionNino = desglosePrimeraHabitacion.getDetalleHabitacion().get(desglosePrimeraHabitacion.getNumeroAdultos()+i);
            addChildToContainer(detalleHabitacionNino.getEdad());
        }

        // Infants have no age read from the booking; each gets a selector preset to 1. With 1
        // child and 1 infant, the children count is 2 and two age selectors are added.
        for (int i=0;i<desglosePrimeraHabitacion.getNumeroBebe();i++) {
            addChildToContainer(1);
        }
    }

    /**
     * Numbers each new selector's label by the container's current child count plus one, so the
     * first reads "<childrenAge> 1", and presets its value to the given age.
     */
    private void addChildToContainer(int age) {
        BookingSelectorItemView selectorView = new BookingSelectorItemView(getContext());
        selectorView.setChildrenAgeSuffixLiteral(literalsDatasource.load().years);
        selectorView.setType(BookingSelectorItemView.SelectorType.AGE_CHILDREN);
        selectorView.getLabel().setText(String.format("%s %s", literalsDatasource.load().childrenAge, String.valueOf(childrenAgesContainer.getChildCount() + 1)));
        selectorView.setCount(age);
        childrenAgesContainer.addView(selectorView);
    }

    @Override
    public String getLocalizador() {
        // Answered from the booking, not from the form.
        return detalle.getLocalizador();
    }

    @Override
    public String getSecuence() {
        return detalle.getSecuencia();
    }

    @Override
    public Date getCheckin() {
        // Falls back to the base value before fillViewData has run or when the check-in string did
        // not parse.
        if (checkinDate != null) return checkinDate;
        return super.getCheckin();
    }

    @Override
    public Date getCheckout() {
        // Same fallback as getCheckin, for the check-out date.
        if (checkoutDate != null) return checkoutDate;
        return super.getCheckout();
    }

}
