/*
 * RecyclerView adapter that shows hotels in one of two modes fixed at construction: LIST shows
 * only name and location, while AVAILABILITY adds room, board and price text built from each
 * hotel's room list. Every row uses the same layout. onBindViewHolder loads the image, fills text
 * through the mode's bind method, attaches click handlers that forward to an optional
 * OnItemClickListener, and finally sets the unavailable tint and selection highlight. The dataset
 * list is held by reference and replaced as a whole through setNewDataset.
 */
package riu.android.app.screens.booking.hotel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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

import java.util.List;
import java.util.Locale;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.screens.booking.hotel.adapter.ui.HotelUi;
import riu.android.app.widgets.BookingKeyValueView;
import riu.android.app.widgets.FontRiuTextView;
import riu.domain.availability.Habitacion;

public class HotelsAdapter extends RecyclerView.Adapter<HotelsAdapter.ViewHolder> {

	/**
	 * Mode values passed to the constructor; with any other value, rows get an image and handlers
	 * but no text.
	 */
	public static final int LIST = 0;
	public static final int AVAILABILITY = 1;

	public interface OnItemClickListener {
		void onItemSelected(HotelUi hotel);

		void onItemInfoClick(HotelUi hotel);

		void onSelectRoomSelected(HotelUi hotel);
	}

	private List<HotelUi> mDataset;
	private int type;
	private OnItemClickListener listener;
	private Context context;
    private Literals literals;

	public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.hotel_row_container)
		CardView container;
		@BindView(R.id.hotel_row_selection_container)
		View selectionContainer;
		@BindView(R.id.hotel_row_unavailable_layer)
		View unavailableLayer;
		@BindView(R.id.hotel_row_image)
		ImageView image;
		@BindView(R.id.hotel_row_name)
		TextView name;
		@BindView(R.id.hotel_row_info)
		FontRiuTextView infoIcon;
		@BindView(R.id.hotel_row_location)
		TextView location;
		@BindView(R.id.hotel_row_pension)
		TextView pension;
		@BindView(R.id.hotel_row_room_view)
		BookingKeyValueView roomView;
		@BindView(R.id.hotel_row_price_view)
		BookingKeyValueView priceView;
		@BindView(R.id.hotel_row_unavailable)
		TextView unavailableView;
		@BindView(R.id.next_view)
		View nextView;

		@BindView(R.id.hotel_row_room_selection)
		ViewGroup roomSelectionView;
		@BindView(R.id.hotel_row_room_selection_label)
		TextView roomSelectionLabel;


		public ViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}
	}

	public HotelsAdapter(List<HotelUi> myDataset, Context ctx, int type, Literals literals) {
		mDataset = myDataset;
		this.context = ctx;
		this.type = type;
        this.literals = literals;
	}

	public void setNewDataset(List<HotelUi> myDataset) {
		this.mDataset = myDataset;
		// Redraws every row, since nothing here tracks what changed between the old and new list.
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		// The mode is the same for every row, so all rows share one view type.
		return this.type;
	}

	// Create new views (invoked by the layout manager)
	@Override
	public HotelsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
																	int viewType) {
		// create a new view
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.row_hotel_item, parent, false);

		return new ViewHolder(v);
	}

	// Replace the contents of a view (invoked by the layout manager)
	@Override
	public void onBindViewHolder(HotelsAdapter.ViewHolder holder, final int position) {
		final HotelUi hotel = mDataset.get(position);
		// A null entry returns before anything is set, so a recycled holder keeps the previous
		// hotel's text and click handlers.
		if (hotel == null) {
			return;
		}


		// The URL is a fixed host prefix plus the hotel's relative image path; the placeholder
		// shows until loading ends, and dontAnimate disables Glide's transition when a recycled
		// row changes image.
		Glide.with(context)
				.load("http://www.hotelclub.example" + hotel.getImageUrl())
				.placeholder(R.drawable.placeholder)
				.dontAnimate()
				.into(holder.image);

        switch (type) {
			case LIST:
				bindListView(holder, hotel);
				break;
			case AVAILABILITY:
				bindAvailabilityView(holder, hotel);
				break;
		}

		// Handlers are rebuilt on each bind so they capture this row's hotel; the listener is read
		// at click time, so one set after binding still receives clicks.
		View.OnClickListener onItemInfoClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(listener != null) {
					listener.onItemInfoClick(hotel);
				}
			}
		};

		holder.infoIcon.setOnClickListener(onItemInfoClickListener);
		holder.image.setOnClickListener(onItemInfoClickListener);

		holder.container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onItemSelected(hotel);
				}
			}
		});

		holder.roomSelectionView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(listener != null) {
					listener.onSelectRoomSelected(hotel);
				}
			}
		});

		setHotelBackgroundState(holder, hotel);
	}

	private void bindListView(ViewHolder holder, HotelUi hotel) {
		holder.name.setText(hotel.getLabel());
		holder.location.setText(hotel.getHotelLocation());
		// INVISIBLE rather than GONE, so these views keep their space in the layout.
		hideUnnecessaryViews(holder);
	}

	private void bindAvailabilityView(ViewHolder holder, HotelUi hotel) {
		holder.name.setText(hotel.getNombre());
		holder.location.setText(hotel.getHotelLocation());

        holder.roomView.getLabel().setText(literals.room);
		holder.priceView.getLabel().setText(literals.price);
		// Reset on every bind because a recycled holder may still show the previous hotel's
		// unavailable text.
		holder.unavailableView.setVisibility(View.GONE);

		if(hotel.habitaciones == null || hotel.habitaciones.size() == 0) {
			setDataIfRoomUnavailable(holder, hotel);
		} else {
			setDataIfRoomAvailable(holder, hotel);
		}
	}

	private void setDataIfRoomUnavailable(ViewHolder holder, HotelUi hotel) {
		holder.priceView.setVisibility(View.INVISIBLE);
		holder.roomView.setVisibility(View.INVISIBLE);
        holder.pension.setText(literals.unavailable);
		holder.roomSelectionView.setVisibility(View.GONE);
		// The text is shown only when non-empty; otherwise the view stays GONE from the reset in
		// bindAvailabilityView.
		if(!TextUtils.isEmpty(hotel.getTextoNoDispo())) {
			holder.unavailableView.setVisibility(View.VISIBLE);
			holder.unavailableView.setText(hotel.getTextoNoDispo());
		}
	}

	private void setDataIfRoomAvailable(ViewHolder holder, HotelUi hotel) {
		holder.priceView.setVisibility(View.VISIBLE);
		holder.roomView.getValue().setSingleLine(false);
		holder.roomView.getValue().setMaxLines(2);
		holder.priceView.getValue().setAllCaps(false);

		// One room shows its type, board and price directly; two or more show the room selection
		// view and the values from getMinRoomPrice instead.
		if(hotel.habitaciones.size() == 1) {
			showSingleRoomView(holder, hotel);
		} else {
			showMultipleRoomsView(holder, hotel);
		}
	}

	private void showSingleRoomView(ViewHolder holder, HotelUi hotel) {
		holder.roomView.setVisibility(View.VISIBLE);
		holder.roomSelectionView.setVisibility(View.GONE);

		holder.roomView.getValue().setAllCaps(true);
		holder.roomView.getValue().setMaxLines(2);

		Habitacion room = hotel.habitaciones.get(0);

		holder.roomView.getValue().setText(room.getTipoHabitacion());
		if(!TextUtils.isEmpty(room.getRegimen())) {
			// Regimen text is parsed as HTML so its markup renders; an empty or null value clears
			// the field.
			holder.pension.setText(Html.fromHtml(room.getRegimen()));
		} else {
			holder.pension.setText(null);
		}

		// Example: 150 points, a total of 123.456 and currency EUR give "123.46 EUR + 150"
		// followed by the points abbreviation; the decimal separator follows the default locale,
		// so it may read "123,46".
		String points = String.valueOf(room.getPuntosHabitacion()) + " " + literals.pointsAbbreviation;
		String price = getRoomPrice(room.getPrecioTotal(), room.getMoneda());
		holder.priceView.getValue().setText(price + " + " + points);
	}

	private void showMultipleRoomsView(ViewHolder holder, HotelUi hotel) {
		holder.roomView.setVisibility(View.GONE);
		holder.roomSelectionView.setVisibility(View.VISIBLE);

		holder.roomSelectionLabel.setText(literals.viewHotelRooms);

		if(hotel.isAllInclusive() || hotel.isAllInclusive24h()) {
			holder.pension.setText(literals.bookingAllInclusive);
		} else {
			holder.pension.setText(null);
		}
		// Index 0 of getMinRoomPrice is formatted as the price in the first room's currency, and
		// index 1 is cast to int for the points, so 49.9 shows as 49.
		String price = literals.from + " " + getRoomPrice(hotel.getMinRoomPrice()[0], hotel.getHabitaciones().get(0).getMoneda());
		String points = (int) hotel.getMinRoomPrice()[1] + " " + literals.pointsAbbreviation;
		holder.priceView.getValue().setText(price + " + " + points);
	}

	@NonNull
	private String getRoomPrice(float price, String currency) {
		// Two decimals with half-up rounding, then a space and the currency, e.g. 10 and "USD"
		// give "10.00 USD".
		return String.format(Locale.getDefault(), "%.2f", price) + " " + currency;
	}

	private void hideUnnecessaryViews(ViewHolder holder) {
		holder.pension.setVisibility(View.INVISIBLE);
		holder.roomView.setVisibility(View.INVISIBLE);
		holder.priceView.setVisibility(View.INVISIBLE);
	}

	private void setHotelBackgroundState(ViewHolder holder, HotelUi hotel) {
		// Reset first, since holders are reused and an earlier bind may have hidden it.
		holder.nextView.setVisibility(View.VISIBLE);

		if(type == AVAILABILITY) {
			// Only a null room list gets the tint; an empty list takes the else branch, which
			// clears both backgrounds and leaves nextView visible.
			if(hotel.getHabitaciones() == null) {
				holder.unavailableLayer.setBackgroundColor(ContextCompat.getColor(context, R.color.hotel_row_unavailable_layer));
				holder.nextView.setVisibility(View.INVISIBLE);
			} else {
				// With several rooms, the row offers the room selection view, so nextView is
				// hidden.
				if (hotel.getHabitaciones().size() > 1) {
					holder.nextView.setVisibility(View.INVISIBLE);
				}
				holder.selectionContainer.setBackgroundDrawable(null);
				holder.unavailableLayer.setBackgroundDrawable(null);
			}
		}

		// Evaluated last so the selection background overrides the clearing above, in both modes.
		if(hotel.isSelected()) {
			holder.selectionContainer.setBackgroundResource(R.drawable.hotel_selection_background);
		} else {
			holder.selectionContainer.setBackgroundDrawable(null);
		}
	}

	@Override
	public int getItemCount() {
		return mDataset.size();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}
}
