/*
 * Full-screen, borderless dialog that lists the rooms of one hotel so the user can choose one. The
 * constructor styles the window, inflates and binds the layout, injects itself through the host
 * BookingActivity, and attaches a HotelRoomSelectionPresenter. That presenter's onLoad calls back
 * into initList, which builds the RecyclerView adapter from the hotel's rooms. A Listener set
 * afterwards is handed to that adapter to report the picked room.
 */
package riu.android.app.screens.booking.hotel.availability.room;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.hotel.adapter.ui.HotelUi;
import riu.android.app.screens.booking.hotel.availability.room.adapter.HotelRoomSelectionAdapter;
import riu.android.app.widgets.FontRiuTextView;
import riu.domain.availability.Habitacion;

public class HotelRoomSelectionDialog extends Dialog  implements HotelRoomSelectionView {



    @Inject
    HotelRoomSelectionPresenter presenter;

    @Inject
    LiteralsDatasource literalsDatasource;

    @BindView(R.id.dialog_close_view)
    FontRiuTextView closeView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private Activity activity;
    private HotelUi hotel;
    private HotelRoomSelectionAdapter adapter;
    private Listener listener;

    public HotelRoomSelectionDialog(Activity activity, HotelUi hotel) {
      this(activity, false, hotel);
    }

    public HotelRoomSelectionDialog(Activity activity, boolean cancelable, HotelUi hotel){
        // A theme with no title bar fills the whole screen.
        super(activity, android.R.style.Theme_Black_NoTitleBar);

        this.activity = activity;
        this.hotel = hotel;

        // This order matters. The window feature must be requested before content is set, and the
        // presenter is only injected inside initViews. The presenter's callback also needs the
        // bound recycler view.
        setupDialog(cancelable);

        initViews();

        initPresenter();
    }

    private void setupDialog(boolean cancelable){
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // A transparent background means only the layout itself is visible.
        getWindow().setBackgroundDrawable(colorDrawable);

        setCancelable(cancelable);
    }

    private void initViews() {

        setContentView(R.layout.dialog_hotel_room_selection);
        ((BookingActivity)activity).getComponent().inject(this);

        // Binding runs after setContentView so the view ids resolve in the inflated layout.
        ButterKnife.bind(this, getWindow().getDecorView());
        AutoBundle.bind(this);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initPresenter() {
        // The view is attached first because onLoad throws when no view is present.
        presenter.takeView(this);
        presenter.onLoad(null);
    }

    @Override
    public void initList() {

        // With no hotel, no adapter is created; setListener depends on the adapter, so a hotel has
        // to be supplied at construction.
        if(hotel == null) return;

        // A fixed size lets the RecyclerView skip re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new HotelRoomSelectionAdapter(hotel.getHabitaciones(), hotel, getContext(), literalsDatasource.load());

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showProgressBar() {
    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * Only the field changes; the adapter built in the constructor keeps the hotel it was given.
     */
    public void setHotel(HotelUi hotel) {
        this.hotel = hotel;
    }

    /**
     * Forwarded to the adapter, which reports the chosen room through it.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
        adapter.setListener(listener);
    }

    public interface Listener{
        void onRoomSelected(Habitacion room);
    }
}
