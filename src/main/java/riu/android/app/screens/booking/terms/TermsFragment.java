/*
 * Fragment that shows a terms text taken from its arguments through a presenter. onCreateView
 * inflates the layout and injects dependencies from the host activity. It then binds the views and
 * the termsString argument and hands itself to TermsPresenter, which pushes the text back through
 * setText. onStart sets the host's title, and onDestroy drops the view from the presenter.
 */
package riu.android.app.screens.booking.terms;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.widgets.CustomProgressDialog;

public class TermsFragment extends Fragment implements TermsView {
    @Inject
    TermsPresenter presenter;
    @Inject
    CustomProgressDialog progressDialog;
    @Inject
    LiteralsDatasource literalsDatasource;

    @AutoBundleField
    String termsString;

    @BindView(R.id.terms_text)
    TextView termsTextView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in a field and returned as-is on later calls. Injection,
        // binding and presenter setup therefore run only the first time for this instance.
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.fragment_terms, container, false);
        // Only BookingActivity and SlideActivity hosts inject; under any other host the injected
        // fields stay null.
        if (getActivity() instanceof BookingActivity) {
            ((BookingActivity) getActivity()).getComponent().inject(this);
        } else if (getActivity() instanceof SlideActivity) {
            ((SlideActivity) getActivity()).getComponent().inject(this);
        }
        ButterKnife.bind(this, view);

        // This must run before initPresenter, because onLoad reads termsString.
        AutoBundle.bind(this);
        initPresenter();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only a BookingActivity host gets its title set, using the literals loaded by the
        // injected datasource.
        if (getActivity() instanceof BookingActivity){
            ((BookingActivity) getActivity()).setTitle(literalsDatasource.load().termsAndConditionsTitle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed without ever having been injected.
        if (presenter != null)
            presenter.dropView(this);
    }

    @Override
    public void initPresenter() {
        presenter.takeView(this);
        presenter.onLoad(termsString);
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
    public void setText(String terms) {
        termsTextView.setText(terms);
    }

    /**
     * FOCUS_UP scrolls to the top of the scroll view's content.
     */
    public void scrollToTop() {
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }
}
