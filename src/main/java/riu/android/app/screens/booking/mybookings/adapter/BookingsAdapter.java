/*
 * Shows Reserva bookings in a RecyclerView, one card per booking. onCreateViewHolder inflates the
 * row layout, and the ViewHolder binds its fields through ButterKnife. onBindViewHolder then loads
 * the photo with Glide, fills the texts through bindBookingsView and routes a card click to the
 * OnClickListener. The adapter keeps the list it is given, so setNewDataset swaps it and redraws.
 */
package riu.android.app.screens.booking.mybookings.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.widgets.BookingKeyValueView;
import riu.android.utils.Constants;
import riu.android.utils.DateUtils;
import riu.domain.booking.list.Reserva;

public class BookingsAdapter extends RecyclerView.Adapter<BookingsAdapter.ViewHolder> {
	public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.hotel_row_container)
		CardView container;
		@BindView(R.id.hotel_row_selection_container)
		View selectionContainer;
		@BindView(R.id.hotel_row_image)
		ImageView image;
		@BindView(R.id.hotel_row_name)
		TextView name;
		@BindView(R.id.hotel_row_location)
		TextView location;
		@BindView(R.id.hotel_row_checkin_view)
		BookingKeyValueView checkinView;
		@BindView(R.id.hotel_row_checkout_view)
		BookingKeyValueView checkoutView;
		@BindView(R.id.hotel_row_code_view)
		BookingKeyValueView codeView;

		public ViewHolder(View itemView) {
			super(itemView);

			ButterKnife.bind(this, itemView);
		}
	}

	public interface OnClickListener{
		void onItemClick(Reserva booking);
	}

	private Literals literals;
	private List<Reserva> mDataset;
	private Context context;
	private BookingsAdapter.OnClickListener onClickListener;
	private String dateFormat;

	/**
	 * The list is held as given, not copied, and getItemCount reads it directly, so it must not be
	 * null.
	 */
	public BookingsAdapter(List<Reserva> myDataset, Context context, Literals literals, String dateFormat) {
		mDataset = myDataset;
		this.context = context;
		this.literals = literals;
		this.dateFormat = dateFormat;
	}

	public void setNewDataset(List<Reserva> dataset){
		mDataset = dataset;

		// Every row is redrawn, since the new list may differ in any position and in size.
		notifyDataSetChanged();
	}

	public void setOnClickListener(BookingsAdapter.OnClickListener onClickListener){
		this.onClickListener = onClickListener;
	}

	@Override
	public BookingsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
														 int viewType) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.row_bookings_item, parent, false);

		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		final Reserva booking = mDataset.get(position);

		// A null entry still counts in getItemCount but is skipped here, leaving the holder's
		// views and click listener as its previous use set them.
		if (booking == null)
			return;

		// The getUrlFoto path is appended to a fixed host. The placeholder shows until loading
		// ends, and dontAnimate skips the transition when the image arrives.
		Glide.with(context)
				.load("http://www.booking-images.example" + booking.getUrlFoto())
				.placeholder(R.drawable.placeholder)
				.dontAnimate()
				.into(holder.image);

		bindBookingsView(holder, booking);

		// Each bind sets a new listener, replacing the one from the holder's previous position,
		// and the final booking makes the click report this row's booking.
		holder.container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A click is ignored until setOnClickListener has supplied a non-null listener.
				if (onClickListener != null)
					onClickListener.onItemClick(booking);
			}
		});
	}

	private void bindBookingsView(ViewHolder holder, Reserva reserva) {
		holder.name.setText(reserva.getNombreHotel());
		holder.location.setText(reserva.getLocalizacion());

		holder.checkinView.getLabel().setText(literals.dateFrom);
		// getDesde and getHasta are converted by DateUtils from the adapter's dateFormat to the
		// shared display format.
		holder.checkinView.getValue().setText(DateUtils.getCalendarDateFromStringInput(reserva.getDesde(), dateFormat, Constants.DATE_SHOW_FORMAT));

		holder.checkoutView.getLabel().setText(literals.dateTo);
		holder.checkoutView.getValue().setText(DateUtils.getCalendarDateFromStringInput(reserva.getHasta(), dateFormat, Constants.DATE_SHOW_FORMAT));

		holder.codeView.getLabel().setText(literals.myBookingsReserveCode);
		holder.codeView.getValue().setText(reserva.getLocalizador());
	}

	@Override
	public int getItemCount() {
		return mDataset.size();
	}

	@Override
	public int getItemViewType(int position) {
		return android.R.attr.type;
	}
}
