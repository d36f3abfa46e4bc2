package riu.android.app.screens.booking.hotel.availability.room.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.screens.booking.hotel.adapter.ui.HotelUi;
import riu.android.app.screens.booking.hotel.availability.room.HotelRoomSelectionDialog;
import riu.android.app.widgets.BookingKeyValueView;
import riu.domain.availability.Habitacion;

/**
 * Lists the rooms of one hotel. Tapping a row hands that row's Habitacion to the listener. The
 * list is kept by reference, so changes to it show after the next notify call.
 */
public class HotelRoomSelectionAdapter extends RecyclerView.Adapter<HotelRoomSelectionAdapter.ViewHolder> {

    private List<Habitacion> mDataset;
    private HotelUi hotel;
    private Context context;
    private Literals literals;
    private HotelRoomSelectionDialog.Listener listener;

    /**
     * This can be set after rows are bound. Clicks read the field when they happen, so a later
     * listener still reaches rows already on screen.
     */
    public void setListener(HotelRoomSelectionDialog.Listener listener) {
        this.listener = listener;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hotel_row_container)
        ViewGroup container;
        @BindView(R.id.hotel_row_room_view)
        BookingKeyValueView hotelRowRoomView;
        @BindView(R.id.hotel_row_pension)
        TextView hotelRowPension;
        @BindView(R.id.hotel_row_price_view)
        BookingKeyValueView hotelRowPriceView;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public HotelRoomSelectionAdapter(List<Habitacion> myDataset, HotelUi hotel, Context context, Literals literals) {
        mDataset = myDataset;
        this.hotel = hotel;
        this.context = context;
        this.literals = literals;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public HotelRoomSelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                   int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_hotel_room_selection, parent, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Null entries return early without touching the row.
        final Habitacion room = mDataset.get(position);
        if (room == null) {
            return;
        }
        holder.hotelRowRoomView.getLabel().setText(literals.room);
        holder.hotelRowPriceView.getLabel().setText(literals.price);
        // Room type names can be long, so they are capped at two lines.
        holder.hotelRowRoomView.getValue().setMaxLines(2);
        holder.hotelRowRoomView.getValue().setText(room.getTipoHabitacion());
        holder.hotelRowPension.setText(room.getRegimen());
        // The total is shown with two decimals, then the currency, points and the abbreviation.
        // For example, 1234.5, EUR, 300 points and "pts" gives "1234.50 EUR + 300 pts". The
        // decimal separator follows the device locale, so a Spanish locale shows "1234,50".
        String price = String.format(Locale.getDefault(), "%.2f", room.getPrecioTotal())
                + " " + room.getMoneda();
        holder.hotelRowPriceView.getValue()
                .setText(price + " + " + room.getPuntosHabitacion() + " " + literals.pointsAbbreviation);
        // The click listener is replaced on every bind, so a recycled row always selects the room
        // at its current position.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onRoomSelected(room);
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * There is one row layout, so every position uses view type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
