/*
 * Shows a searchable country and destination list for booking, with every group expanded after
 * each data change, and passes user actions to a presenter that drives it back through the view
 * interface. On its first onCreateView it inflates the layout, gets the presenter and progress
 * dialog from the hosting activity's component, binds views, attaches itself to the presenter and
 * starts loading. Later calls reuse the cached view. Typed text, list touches, the clear-search
 * button and destination taps all go to the presenter. The presenter answers through initList,
 * updateListData and the keyboard, progress and delete-icon methods.
 */
package riu.android.app.screens.booking.destination;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.destination.adapter.DestinationExpandableAdapter;
import riu.android.app.widgets.SearchCustomView;
import riu.android.utils.KeyboardUtils;
import riu.android.widgets.CustomProgressDialog;
import riu.domain.countries.Countries;

public class DestinationListFragment extends Fragment implements DestinationListView {

    @Inject DestinationListPresenter presenter;
    @Inject CustomProgressDialog progressDialog;
    @BindView(R.id.search_custom_view) SearchCustomView searchView;
    @BindView(R.id.expandable_list_view) ExpandableListView listView;

    private DestinationExpandableAdapter adapter;
    /**
     * Cached root view. Once it is set, onCreateView returns it without inflating again, so
     * injection, binding and presenter setup run once per fragment instance.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // Returning the cached view avoids a second takeView/onLoad, which would reload countries,
        // and avoids adding a second text watcher.
        if (view != null) {
            return view;
        }

        view = inflater.inflate(R.layout.fragment_destination_list, container, false);
        ((BookingActivity) getActivity()).getComponent().inject(this);
        ButterKnife.bind(this, view);
        AutoBundle.bind(this);
        // This runs after ButterKnife.bind because onLoad calls back into initSearchView and
        // initList, and those use searchView and listView.
        initPresenter();
        initInputWatcher();

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached in onDestroy, not when the view is destroyed, so it stays
        // attached while the cached view is kept. The null check covers a destroy that happens
        // before injection ran.
        if (presenter != null) {
            presenter.dropView(this);
        }
    }

    @Override
    public void initPresenter() {
        // takeView must come before onLoad, since onLoad throws when the presenter has no view.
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
                // Every edit goes to the presenter, including one that empties the field. The
                // presenter ignores edits until the country data has loaded.
                presenter.onSearchTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initList(Countries countries) {
        adapter = new DestinationExpandableAdapter(countries);
        // With the fragment as listener, a tapped destination arrives at onDestinationSelected
        // below.
        adapter.setOnDestinationSelectedListener(this);
        listView.setAdapter(adapter);
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                presenter.hideKeyboard();
                // Returning false leaves scrolling and clicks to the list; the touch only adds
                // hiding the keyboard.
                return false;
            }
        });

        expandAllGroupsFromList();
    }

    @Override
    public void updateListData(Countries countries) {
        // This relies on initList having created the adapter. The presenter only filters after its
        // UI builder exists, and it creates the builder just before calling initList.
        adapter.setNewData(countries);
        expandAllGroupsFromList();
    }

    private void expandAllGroupsFromList() {
        // Expands group indexes 0 to getGroupCount()-1. An empty result expands nothing.
        for (int i = 0; i < adapter.getGroupCount() ; i ++) {
            listView.expandGroup(i);
        }
    }

    @Override
    public void initSearchView(String searchHint) {
        searchView.setInputHint(searchHint);
        searchView.getViewSearchClose().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onDeleteSearchPressed();
            }
        });
    }

    @Override
    public void onDestinationSelected(String destination) {
        presenter.hideKeyboard();
        presenter.onDestinationSelected(destination);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(searchView);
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
    public void clearSearchText() {
        // Setting null text fires the text watcher with empty text, so the presenter clears the
        // filters and hides the delete icon.
        searchView.getInput().setText(null);
    }

    @Override
    public void showDeleteIcon() {
        searchView.getViewSearchClose().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDeleteIcon() {
        // GONE rather than INVISIBLE, so the hidden icon takes up no space.
        searchView.getViewSearchClose().setVisibility(View.GONE);
    }
}
