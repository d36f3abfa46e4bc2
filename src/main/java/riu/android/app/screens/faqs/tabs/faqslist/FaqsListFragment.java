/*
 * Shows the list of FAQs in a RecyclerView as the view side of a presenter pair. On first creation
 * it inflates the layout, gets its progress dialog and presenter from the hosting SlideActivity's
 * component, binds views and hands itself to the presenter. The presenter then calls back
 * initList, the progress methods and updateListData once data arrives. onDestroy detaches the
 * fragment from the presenter so that late callbacks find no view.
 */
package riu.android.app.screens.faqs.tabs.faqslist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.screens.faqs.tabs.faqslist.adapter.FaqsAdapter;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.widgets.CustomProgressDialog;
import riu.domain.faq.Faqs;

public class FaqsListFragment extends Fragment implements FaqsListView {

    @Inject CustomProgressDialog progressDialog;
    @Inject FaqsListPresenter presenter;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private FaqsAdapter adapter;
    private View view;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The inflated view is kept in a field and returned again on later calls, so injection,
        // binding and the presenter load run only once per fragment instance, not every time the
        // view is recreated.
        if (null != view) {
            return view;
        }

        view = inflater.inflate(R.layout.fragment_faqs_list, container, false);
        ((SlideActivity) getActivity()).getComponent().inject(this);

        ButterKnife.bind(this, view);
        AutoBundle.bind(this);

        initPresenter();

        return view;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView ever injected the
        // presenter.
        if (presenter != null) {
            presenter.dropView(this);
        }
    }

    @Override public void initPresenter() {
        presenter.takeView(this);
        presenter.onLoad(null);
    }

    @Override public void showProgressBar() {
        this.progressDialog.show();
    }

    @Override public void hideProgressBar() {
        this.progressDialog.hide();
    }

    @Override public void initList() {
        // Starts with an empty list; the presenter calls this before the fetch, so the adapter
        // exists by the time updateListData swaps in the real dataset.
        adapter = new FaqsAdapter(new ArrayList<>(), getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
            .color(ContextCompat.getColor(getContext(), R.color.white))
            .size(1)
            .build());
        recyclerView.setAdapter(adapter);
    }

    @Override public void updateListData(Faqs faqs) {
        // A failed or body-less response arrives here as null, and the list then keeps whatever
        // rows it already shows.
        if (faqs == null || faqs.getFaqs() == null) {
            return;
        }
        adapter.setNewDataset(faqs.getFaqs());
    }

    public void scrollToTop(){
        recyclerView.smoothScrollToPosition(0);
    }
}
