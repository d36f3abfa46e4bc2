/*
 * Home screen made of a user data card, a news heading and a news list, all filled in by
 * HomePresenter. onCreateView inflates a fresh view each time, injects the progress dialog and
 * presenter from the SlideActivity component, binds views and starts the presenter. The presenter
 * then calls initLiterals, initUserData, initUserPoints, initNews and setCardBackground as its
 * data comes in. A tap on a news row goes back to the presenter through onNewPressed, and
 * onDestroy detaches the fragment.
 */
package riu.android.app.screens.home;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.screens.home.adapter.NewsAdapter;
import riu.android.app.screens.home.widget.UserDataCardView;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.widgets.CustomProgressDialog;
import riu.domain.news.ListadoNoticia;
import riu.domain.news.News;
import riu.domain.user.UserData;
import riu.domain.user.UserPoints;

public class HomeFragment extends Fragment implements HomeView {

    @Inject CustomProgressDialog progressDialog;
    @Inject HomePresenter presenter;

    @BindView(R.id.my_data_cardview) UserDataCardView myDataCardView;
    @BindView(R.id.news_title) TextView newsTitle;
    @BindView(R.id.news_list) RecyclerView newsList;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Unlike the FAQ list, no view is cached here, so each recreation of the view injects
        // again and reloads all home data.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ((SlideActivity) getActivity()).getComponent().inject(this);

        ButterKnife.bind(this, view);
        AutoBundle.bind(this);
        // Must follow ButterKnife.bind: onLoad calls initLiterals straight away, which writes into
        // the bound card and title views.
        initPresenter();
        return view;
    }

    @Override public void onDestroy() {
        super.onDestroy();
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

    @Override public void initLiterals(Literals literals) {
        myDataCardView.initLiterals(literals);
        // literals is used without a null check, so the data source has to return a value.
        newsTitle.setText(literals.partnerClubCardNewsTitle);
    }

    @Override public void initUserData(UserData userData) {
        myDataCardView.initUserData(userData);
    }

    @Override public void initUserPoints(UserPoints userPoints) {
        myDataCardView.initUserPoints(userPoints);
    }

    @Override public void initNews(News news) {
        // A failed or body-less news response arrives as null and leaves the list unset.
        if (news == null) {
            return;
        }
        // Layout manager, divider and adapter are set up only when news arrives, not at view
        // creation; each call builds a fresh adapter from this response's listing.
        newsList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        newsList.setLayoutManager(layoutManager);

        ColorDrawable dividerColor =
            new ColorDrawable(ContextCompat.getColor(getContext(), R.color.white));

        DividerItemDecoration dividerItemDecoration =
            new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(dividerColor);
        newsList.addItemDecoration(dividerItemDecoration);

        NewsAdapter adapter = new NewsAdapter(news.getListadoNoticias(), getContext());

        // Taps are routed to the presenter, which opens the tapped item's link.
        adapter.setOnItemClickListener(new NewsAdapter.OnItemClickListener() {

            @Override public void onItemClick(ListadoNoticia listadoNoticia) {
                presenter.onNewPressed(listadoNoticia);
            }
        });
        newsList.setAdapter(adapter);
    }

    /**
     * Receives the image reference from the card background response; loading it is left to the
     * card view.
     */
    @Override public void setCardBackground(String imageUrl) {
        myDataCardView.setBackgroundFromUrl(imageUrl);
    }
}
