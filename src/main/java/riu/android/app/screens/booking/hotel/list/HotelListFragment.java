/*
 * Shows a searchable list of hotels and passes every user action to HotelListPresenter, which
 * decides what the screen shows. onCreateView inflates the layout once and returns the same view
 * on later calls. On the first call it injects dependencies from the hosting BookingActivity's
 * component, binds the views and registers with the presenter. The presenter's onLoad then calls
 * back initSearchView and initList, either at once from stored hotels or after a network call.
 * Typed text goes to onSearchTextChanged, which answers with updateListData and toggles the delete
 * icon.
 */
package riu.android.app.screens.booking.hotel.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.hotel.adapter.HotelsAdapter;
import riu.android.app.screens.booking.hotel.adapter.ui.HotelUi;
import riu.android.app.widgets.SearchCustomView;
import riu.android.utils.KeyboardUtils;
import riu.android.widgets.CustomProgressDialog;

public class HotelListFragment extends Fragment implements HotelListView {

    @Inject
    HotelListPresenter presenter;
    @Inject
    CustomProgressDialog progressDialog;
    @Inject
    LiteralsDatasource literalsDatasource;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.search_custom_view)
    SearchCustomView searchView;

    /**
     * Root view kept across onCreateView calls, so a fragment shown again reuses its layout
     * instead of inflating, injecting and loading a second time.
     */
    private View view;
    /**
     * Stays null until initList receives a non-null list; updateListData calls into it, so list
     * updates assume initList has already run.
     */
    private HotelsAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // An existing view is returned as is, which skips a second injection and view binding and
        // a second takeView/onLoad that would load the hotels again.
        if (view != null) {
            return view;
        }

        view = inflater.inflate(R.layout.fragment_hotel_list, container, false);

        ((BookingActivity) getActivity()).getComponent().inject(this);
        ButterKnife.bind(this, view);
        AutoBundle.bind(this);
        // Needs the injected presenter and the bound views, because onLoad calls initSearchView at
        // once and may call initList before onCreateView returns when hotels are already stored.
        initPresenter();

        initInputWatcher();

        // This is posted with a 500 ms delay so the keyboard opens after onCreateView has returned
        // and the input is on screen. If the user has left the screen by then, it stays closed.
        searchView.getInput().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    KeyboardUtils.openKeyboardEditText(getContext(), searchView.getInput());
                }
            }
        }, 500);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter field is still null if the fragment is destroyed before onCreateView ever
        // ran the injection.
        if (presenter != null) {
            presenter.dropView(this);
        }
    }

    @Override
    public void initPresenter() {
        // takeView must come before onLoad, because onLoad throws a RuntimeException when it finds
        // no view attached.
        presenter.takeView(this);
        presenter.onLoad(null);
    }

    private void initInputWatcher() {
        searchView.getInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including the empty text set by clearSearchText; that
                // empty value makes the presenter clear its filters and hide the delete icon.
                presenter.onSearchTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
    public void initList(List<HotelUi> uiElements) {
        // With a null list no adapter is set and the adapter field stays null.
        if (uiElements == null) {
            return;
        }
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getContext())
                .color(android.R.color.transparent)
                .sizeResId(R.dimen.card_corner_radius)
                .build();
        recyclerView.addItemDecoration(divider);

        // The fragment is the adapter's click listener, so taps reach onItemSelected and
        // onItemInfoClick below, which forward them to the presenter.
        adapter = new HotelsAdapter(uiElements, getContext(), HotelsAdapter.LIST, literalsDatasource.load());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // Any scroll of the list closes the keyboard. A relayout (a new filter) reports a scroll of
        // 0, 0, which leaves it open.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx != 0 || dy != 0) {
                    presenter.hideKeyboard();
                }
            }
        });

    }

    @Override
    public void updateListData(List<HotelUi> uiElements) {
        // Hands the filtered elements to the adapter created in initList; the RecyclerView,
        // divider and scroll listener stay as they are.
        adapter.setNewDataset(uiElements);
    }

    @Override
    public void onItemSelected(HotelUi hotel) {
        // The keyboard is closed before the presenter opens another screen.
        presenter.hideKeyboard();
        presenter.onItemSelected(hotel);
    }

    @Override
    public void onItemInfoClick(HotelUi hotel) {
        presenter.hideKeyboard();
        presenter.onItemInfoPressed(hotel);
    }

    @Override
    public void initSearchView(String hint) {
        searchView.getInput().setHint(hint);
        searchView.getViewSearchClose().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon only asks the presenter to clear the text; clearSearchText then empties
                // the input, and the watcher's empty value restores the full list.
                presenter.onDeleteSearchPressed();
            }
        });
    }

    @Override
    public void clearSearchText() {
        // A null text leaves the input empty and still notifies the TextWatcher, so the search
        // path runs with an empty string.
        searchView.getInput().setText(null);
    }

    @Override
    public void showDeleteIcon() {
        searchView.getViewSearchClose().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDeleteIcon() {
        searchView.getViewSearchClose().setVisibility(View.GONE);
    }

    @Override
    public void onSelectRoomSelected(HotelUi hotel) {

    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(searchView);
    }
}
