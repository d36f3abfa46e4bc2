/*
 * Shows the user's points screen: a header with the total and a list of extract entries. On first
 * creation it inflates and caches its layout, receives its collaborators by injection, binds its
 * views, and hands itself to the presenter. The presenter fills the header, builds the empty list,
 * and then starts the request whose result replaces the list. The progress dialog stays up while
 * that request runs. On destroy the fragment detaches from the presenter and dismisses the dialog.
 */
package riu.android.app.screens.account.tabs.points;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.account.tabs.points.adapter.UserPointsAdapter;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.widgets.CustomProgressDialog;
import riu.domain.points.PointsExtract;
import riu.domain.user.UserPoints;

public class UserPointsFragment extends Fragment implements UserPointsView {

    @Inject
    UserPointsPresenter presenter;

    @Inject
    CustomProgressDialog progressDialog;

    @Inject
    LiteralsDatasource literalsDatasource;

    @BindView(R.id.user_points_label)
    TextView userPointsLabel;

    @BindView(R.id.user_points_value)
    TextView userPointsValue;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private UserPointsAdapter adapter;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Reuse the already inflated view
        if (view != null) {
            // Later calls, such as when the fragment returns from the back stack, get this same
            // view, so injection, binding and the load below run once per fragment instance.
            return view;
        }

        view = inflater.inflate(R.layout.fragment_account_user_points, container, false);

        ((SlideActivity) getActivity()).getComponent().inject(this);
        // Injection just above and view binding here must both finish before initPresenter,
        // because the presenter at once writes to userPointsLabel and userPointsValue and this
        // fragment reads literalsDatasource.
        ButterKnife.bind(this, view);
        AutoBundle.bind(this);
        initPresenter();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are still null if the fragment is destroyed before onCreateView ran.
        // Dropping the view makes the presenter's callbacks find no view and return early.
        if (presenter != null) {
            presenter.dropView(this);
        }
        // A request still in flight then never hides it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void initPresenter() {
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

    @Override
    public void initPointsHeader(UserPoints userPoints) {
        userPointsLabel.setText(literalsDatasource.load().totalPoints);
        // A null total shows as " -". A total of 1500 becomes "1500 " followed by the points
        // literal.
        Object points = (userPoints.getTotales() != null) ? userPoints.getTotales() : " -";
        userPointsValue.setText(points + " " + literalsDatasource.load().points);
    }

    @Override
    public void iniList() {
        // The list starts empty, so getItemCount is 0 until updateExtractListData supplies
        // entries. The adapter must exist before that call.
        adapter = new UserPointsAdapter(new ArrayList<>(), getContext(), literalsDatasource.load());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // A transparent divider as tall as card_corner_radius spaces the rows apart without
        // drawing a line.
        HorizontalDividerItemDecoration dividerItemDecoration =
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .color(android.R.color.transparent)
                        .sizeResId(R.dimen.card_corner_radius)
                        .build();
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void updateExtractListData(PointsExtract pointsExtract) {
        // A null extract, as Retrofit gives for a response without a body, leaves the current list
        // in place.
        if (pointsExtract == null) {
            return;
        }
        adapter.setNewDataset(pointsExtract.getListaExtracto());
    }
}
