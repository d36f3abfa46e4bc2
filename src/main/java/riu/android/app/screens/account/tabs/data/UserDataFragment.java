/*
 * Shows the user-data tab, which holds two panels: a card view and a personal view, switched by a
 * footer button. On the first onCreateView it inflates, injects, binds and registers with the
 * presenter, whose onLoad passes the stored UserData to initViews. A footer click asks the
 * presenter to flip its selection, and the presenter answers with showCardData or showUserData.
 * Each of these animates the visibility swap and relabels the footer to name the panel a further
 * click will show.
 */
package riu.android.app.screens.account.tabs.data;

import android.os.Bundle;
import android.support.transition.TransitionManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnevex.autobundle.AutoBundle;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.account.tabs.data.views.AccountDataCardView;
import riu.android.app.screens.account.tabs.data.views.AccountDataPersonalView;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.widgets.CustomProgressDialog;
import riu.domain.user.UserData;

public class UserDataFragment extends Fragment implements UserDataView {

    @BindView(R.id.user_data_card_view)
    AccountDataCardView userDataCardView;

    @BindView(R.id.user_data_personal_view)
    AccountDataPersonalView userDataPersonalView;

    @BindView(R.id.account_data_footer_button)
    TextView accountDataFooterButton;

    @Inject
    UserDataPresenter presenter;

    @Inject
    CustomProgressDialog progressDialog;

    @Inject
    LiteralsDatasource literalsDatasource;

    /**
     * Non-null after the first onCreateView, so setup and onLoad run only once per instance.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reusing the cached root avoids injecting and binding twice, and avoids re-reading the
        // user data.
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.fragment_account_user_data, container, false);
        ((SlideActivity) getActivity()).getComponent().inject(this);
        ButterKnife.bind(this, view);
        AutoBundle.bind(this);
        // Injection and binding must come before this call, because onLoad calls initViews, which
        // uses the bound views and the literals source.
        initPresenter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if the fragment is destroyed before onCreateView injected it.
        if (presenter != null) {
            presenter.dropView(this);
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
    public void initViews(UserData data) {
        // The first label is the same one showCardData sets, which matches the presenter's
        // starting state of cardDataSelected = true.
        accountDataFooterButton.setText(literalsDatasource.load().myDataPersonalInformation);

        // Literals are loaded again for each view. The card view receives getDatosAgencia and the
        // personal view receives getDatosCuenta.
        userDataCardView.initLiterals(literalsDatasource.load());
        userDataCardView.setData(data.getDatosAgencia());

        userDataPersonalView.initLiterals(literalsDatasource.load());
        userDataPersonalView.setData(data.getDatosCuenta());
    }

    @Override
    public void showCardData() {
        // The transition starts before the visibility changes so that the swap is animated rather
        // than instant.
        TransitionManager.beginDelayedTransition(userDataCardView);
        userDataCardView.setVisibility(View.VISIBLE);
        userDataPersonalView.setVisibility(View.GONE);
        accountDataFooterButton.setText(literalsDatasource.load().myDataPersonalInformation);
    }

    @Override
    public void showUserData() {
        TransitionManager.beginDelayedTransition(userDataPersonalView);
        userDataCardView.setVisibility(View.GONE);
        userDataPersonalView.setVisibility(View.VISIBLE);
        // The footer always names the panel the next click switches to: personal information while
        // the card shows, and the card title while personal data shows.
        accountDataFooterButton.setText(literalsDatasource.load().partnerClubCardTitle);
    }

    @OnClick(R.id.account_data_footer_button)
    public void onClick() {
        presenter.onSwipeViewsPressed();
    }
}
