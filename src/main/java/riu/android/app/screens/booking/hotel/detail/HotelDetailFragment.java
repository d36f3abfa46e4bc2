/*
 * Shows the detail of one hotel passed in through the fragment arguments, in one of three layouts
 * chosen by the type argument. On first view creation it inflates and binds the views, reads hotel
 * and type, and gets the presenter, progress dialog and literals source injected from the host
 * activity. It then hands itself to the presenter, whose onLoad calls straight back into initData.
 * initData loads the hotel image and dispatches on type to a fill method that sets texts and hides
 * rows that do not apply.
 */
package riu.android.app.screens.booking.hotel.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.hotel.adapter.ui.HotelUi;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.widgets.CustomProgressDialog;

public class HotelDetailFragment extends Fragment implements HotelDetailView {

    /**
     * Root view kept across onCreateView calls; once it is set, the method returns it unchanged,
     * so binding, argument reading, injection and the presenter call run only on the first
     * creation of this fragment instance.
     */
    private View view;

    /*Bindings  BEGIN*/
    @BindView(R.id.hotel_detail_image)
    ImageView image;
    @BindView(R.id.hotel_detail_available)
    TextView available;
    @BindView(R.id.hotel_detail_name)
    TextView name;
    @BindView(R.id.hotel_detail_location)
    TextView location;
    @BindView(R.id.hotel_detail_pension)
    TextView pension;
    @BindView(R.id.hotel_detail_taxes)
    TextView taxes;
    @BindView(R.id.hotel_detail_description)
    TextView description;

    @BindView(R.id.separator)
    View separator;
    /* Bindings END*/

    /*Injections BEGIN*/
    @Inject
    HotelDetailPresenter presenter;
    @Inject
    CustomProgressDialog progressDialog;
    @Inject
    LiteralsDatasource literalsDatasource;
    /*Injections END*/

    /*Extras BEGIN*/
    public final static int LIST = 0;
    public final static int COMPLETE = 1;
    public final static int MY_BOOKINGS = 2;

    /**
     * Filled from the arguments under the keys "hotel" and "type"; type is expected to be LIST,
     * COMPLETE or MY_BOOKINGS.
     */
    @AutoBundleField
    HotelUi hotel;
    @AutoBundleField
    int type;
    /*Extras END*/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view != null)
            return view;
        view = inflater.inflate(R.layout.fragment_hotel_detail, container, false);
        ButterKnife.bind(this, view);
        // Must come before initPresenter, because the presenter's onLoad leads straight to
        // initData, which reads hotel and type.
        AutoBundle.bind(this);
        // Inyecta las dependencias
        if (getActivity() instanceof SlideActivity) {
            ((SlideActivity) getActivity()).getComponent().inject(this);
            ((SlideActivity) getActivity()).setTitle(literalsDatasource.load().hotel);
        } else if (getActivity() instanceof BookingActivity) {
            ((BookingActivity) getActivity()).getComponent().inject(this);
            ((BookingActivity) getActivity()).setTitle(literalsDatasource.load().hotel);
        }
        // Injection only happens when the host is a SlideActivity or a BookingActivity, and the
        // presenter used here is set by that injection.
        initPresenter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers a fragment whose injection never ran, where presenter is still null.
        if (presenter != null) {
            presenter.dropView(this);
        }
    }

    @Override
    public void initPresenter() {
        // takeView must come first, since onLoad throws when the presenter has no view attached.
        presenter.takeView(this);
        presenter.onLoad(null);
    }

    @Override
    public void showProgressBar() {
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        progressDialog.hide();
    }

    /**
     * Cargue la informacion del hotel
     */
    @Override
    public void initData() {
        if (hotel == null)// si no hay hotel se sale del metodo
            return;
        // The hotel's image path is appended to a fixed base address, with the placeholder
        // drawable shown until the image arrives.
        Glide.with(getContext()).load("http://www.images.example" + hotel.getImageUrl())
                .placeholder(R.drawable.placeholder).dontAnimate().into(image);
        final Literals literals = literalsDatasource.load();
        // A type other than the three constants sets no text at all, leaving only the image
        // loaded.
        switch (type) {
            case LIST:
                fillDetailAsList();
                break;
            case COMPLETE:
                fillDetailAsComplete(literals);
                break;
            case MY_BOOKINGS:
                fillDetailAsMyBookings();
                break;
        }
    }

    /**
     * Uses the hotel's label rather than its name, and hides the availability, pension, taxes and
     * separator rows, leaving name, location and description.
     */
    private void fillDetailAsList() {
        name.setText(hotel.label);
        location.setText(hotel.lugar);
        if (!TextUtils.isEmpty(hotel.descripcion)) {
            description.setText(Html.fromHtml(hotel.descripcion));
        }
        available.setVisibility(View.GONE);
        pension.setVisibility(View.GONE);
        taxes.setVisibility(View.GONE);
        separator.setVisibility(View.GONE);
    }

    /**
     * Like the list form but with the hotel's name, and the taxes row is shown when there is taxes
     * text.
     */
    private void fillDetailAsMyBookings() {
        name.setText(hotel.nombre);
        location.setText(hotel.lugar);
        if (!TextUtils.isEmpty(hotel.descripcion)) {
            description.setText(Html.fromHtml(hotel.descripcion));
        }
        if (!TextUtils.isEmpty(hotel.textoImpuestos)) {
            taxes.setText(hotel.textoImpuestos);
        } else {
            taxes.setVisibility(View.GONE);
        }
        available.setVisibility(View.GONE);
        pension.setVisibility(View.GONE);
        separator.setVisibility(View.GONE);
    }

    private void fillDetailAsComplete(Literals literals) {
        name.setText(hotel.nombre);
        // Location falls back in order: lugar if non-empty, else getHotelLocation when destino or
        // pais is set, else the row is hidden. For example, an empty lugar with destino set and
        // pais null takes the second branch.
        if (!TextUtils.isEmpty(hotel.lugar)) {
            location.setText(hotel.lugar);
        } else if (hotel.destino != null || hotel.pais != null) {
            location.setText(hotel.getHotelLocation());
        } else {
            location.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(hotel.textoImpuestos)) {
            taxes.setText(hotel.textoImpuestos);
        } else {
            taxes.setVisibility(View.GONE);
        }
        // A hotel with a null or empty room list is treated as having no rooms.
        if (hotel.getHabitaciones() != null && !hotel.getHabitaciones().isEmpty()) {
            fillHotelInfoIfHasRooms(literals);
        } else {
            fillHotelInfoIfHasNotRooms(literals);
        }
        if (!TextUtils.isEmpty(hotel.descripcion)) {
            description.setText(Html.fromHtml(hotel.descripcion));
        }
    }

    /**
     * Always shows the unavailable literal; all-inclusive hotels show the all-inclusive literal in
     * the pension row, others have it hidden. For example, a non-all-inclusive hotel with empty
     * textoImpuestos ends with pension, taxes and separator all gone.
     */
    private void fillHotelInfoIfHasNotRooms(Literals literals) {
        available.setText(literals.unavailable);
        if (hotel.isAllInclusive() || hotel.isAllInclusive24h()) {
            pension.setText(literals.bookingAllInclusive);
        } else {
            if (TextUtils.isEmpty(hotel.textoImpuestos)) {
                separator.setVisibility(View.GONE);
            }
            pension.setVisibility(View.GONE);
        }
    }

    private void fillHotelInfoIfHasRooms(Literals literals) {
        // Stopped sales or the isSinDispoModifRPC flag make the hotel show as unavailable even
        // though it has rooms.
        if (hotel.isParadaVentas() || hotel.isSinDispoModifRPC()) {
            available.setText(literals.unavailable);
        } else {
            available.setText(literals.available);
        }
        if (hotel.isAllInclusive() || hotel.isAllInclusive24h()) {
            pension.setText(literals.bookingAllInclusive);
        }
    }
}
