/*
 * Screen that lists the user's bookings. On first view creation it injects its dependencies, binds
 * its views and hands itself to the presenter, which sets up the footer button and the list and
 * then fetches bookings. Reloads happen on each resume and when an EventBus menu event for the
 * bookings entry arrives. Results come back through updateListData into the adapter, and row
 * clicks go back to the presenter.
 */
package riu.android.app.screens.booking.mybookings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import riu.android.R;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.mybookings.adapter.BookingsAdapter;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.menu.model.MenuEntry;
import riu.android.app.store.Datastore;
import riu.android.widgets.CustomProgressDialog;
import riu.domain.booking.list.Bookings;
import riu.domain.booking.list.Reserva;

public class MyBookingsFragment extends Fragment implements MyBookingsView {

  @Inject MyBookingsPresenter presenter;
  @Inject CustomProgressDialog progressDialog;
  @Inject LiteralsDatasource literalsDatasource;
  @Inject Datastore datastore;

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.footer_button) Button footerButton;

  private View view;
  private BookingsAdapter adapter;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);
    // The inflated view is kept in a field, so later calls return it without injecting, binding or
    // loading again; initPresenter therefore runs once per fragment instance.
    if (view != null) {
      return view;
    }

    view = inflater.inflate(R.layout.fragment_my_bookings, container, false);
    ((SlideActivity) getActivity()).getComponent().inject(this);
    ButterKnife.bind(this, view);
    AutoBundle.bind(this);

    initPresenter();

    return view;
  }

  @Override public void onStart() {
    super.onStart();

    // onStart can run many times while the fragment lives, so this check avoids registering twice;
    // unregistering happens only in onDestroy.
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();

    if (presenter != null) presenter.dropView(this);
    if (progressDialog != null) progressDialog.dismiss();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onReloadMyBookingsEvent(MenuEntry menuEntry) {
    // Only the bookings menu entry triggers a reload; null or other entries are ignored.
    if (menuEntry != null && menuEntry.getId() == MenuEntry.MENU_MIS_RESERVAS) presenter.onReloadMyBookings();
  }

  @Override public void onResume() {
    super.onResume();

    if (presenter != null) presenter.onReloadMyBookings();
  }

  @Override public void initPresenter() {
    presenter.takeView(this);
    presenter.onLoad(null);
  }

  @Override public void showProgressBar() {
    progressDialog.show();
  }

  @Override public void hideProgressBar() {
    progressDialog.hide();
  }

  @Override public void initFooterButton() {
    // The label comes from the loaded literals, and tapping the button asks the hosting
    // SlideActivity to switch to the new-booking menu entry.
    footerButton.setText(literalsDatasource.load().newBooking);
    footerButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ((SlideActivity) getActivity()).selectMenuEntry(MenuEntry.MENU_NUEVA_RESERVA);
      }});
  }

  @Override public void initList() {
    // The adapter starts empty and is filled later by updateListData. This fragment is its click
    // listener, since the view interface extends the adapter's listener.
    adapter = new BookingsAdapter(new ArrayList<>(), getContext(),
        literalsDatasource.load(), datastore.dateFormat().get());
    adapter.setOnClickListener(this);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
        .color(android.R.color.transparent)
        .sizeResId(R.dimen.card_corner_radius)
        .build());
    recyclerView.setAdapter(adapter);
  }

  @Override public void updateListData(Bookings bookings) {
    // A null result leaves the current list unchanged.
    if (bookings == null) return;

    adapter.setNewDataset(bookings.getReservas());
  }

  @Override public void onItemClick(Reserva reserva) {
    presenter.onItemClick(reserva);
  }
}
