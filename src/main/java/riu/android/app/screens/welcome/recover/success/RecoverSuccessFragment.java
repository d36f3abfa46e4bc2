package riu.android.app.screens.welcome.recover.success;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnevex.autobundle.AutoBundleField;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.screens.welcome.login.LoginActivity;

/**
 * The hosting activity must be LoginActivity, because injection casts getActivity() to it. The
 * presenter is the only injected field: LoginComponent gives this fragment nothing else.
 */
public class RecoverSuccessFragment extends Fragment implements RecoverSuccessView {

    @Inject
    RecoverSuccessPresenter presenter;

    @BindView(R.id.view_title)
    TextView titleTextView;

    @BindView(R.id.info_text_view)
    TextView messageTextView;

    @BindView(R.id.confirm_button)
    Button backLoginButton;

    /**
     * Holds the e-mail address the password was sent to, although the key is "username".
     */
    @AutoBundleField(required = false)
    String username;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recover_success, null, false);

        // Injection, binding and the argument come before initPresenter, which needs all three.
        ((LoginActivity) getActivity()).getComponent().inject(this);
        ButterKnife.bind(this, rootView);
        RecoverSuccessFragmentAutoBundle.bind(this);

        initPresenter();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is still null if onCreateView never ran.
        if (presenter != null) {
            presenter.dropView(this);
        }
    }

    @Override
    public void initPresenter() {
        presenter.takeView(this);
        presenter.onLoad(username);
    }

    @OnClick(R.id.confirm_button)
    public void onBackLoginPressed() {
        presenter.goToLoginScreen();
    }

    @Override
    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    @Override
    public void setMessage(String message) {
        messageTextView.setText(message);
    }

    @Override
    public void setButtonText(String text) {
        backLoginButton.setText(text);
    }

    /**
     * Nothing on this page loads, so there is no progress to show.
     */
    @Override
    public void showProgressBar() {
    }

    @Override
    public void hideProgressBar() {
    }
}
