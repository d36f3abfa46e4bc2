/*
 * Runs the contact form screen: it injects itself from SlideActivity's component, binds its views,
 * and hands itself to ContactPresenter, which drives it through the ContactView callbacks for
 * texts, progress, errors and dialogs. The footer button sends the form through the presenter. A
 * leave request posted on EventBus reaches the presenter, whose go-back dialog can empty the field
 * and open the drawer.
 */
package riu.android.app.screens.contact;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnevex.autobundle.AutoBundle;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import riu.android.R;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.literals.Literals;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.wishes.data.WishListDataFragment;
import riu.android.app.widgets.ContactEditTextView;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;

/**
 * Contact form. While the field holds text, SlideActivity refuses to open the drawer or go back and
 * posts WishListDataFragment.DummyEventBusClass instead; this fragment answers it with the go-back
 * confirmation.
 */
public class ContactFragment extends Fragment implements ContactView {

    /**
     * Injected in the first onCreateView, so both are null until then; onDestroy checks presenter
     * for that reason.
     */
    @Inject ContactPresenter presenter;
    @Inject CustomProgressDialog progressDialog;

    @BindView(R.id.view_title) TextView viewTitle;
    @BindView(R.id.contact_input_view) ContactEditTextView contactInput;
    @BindView(R.id.footer_button) Button footerButton;

    /**
     * Cached first inflation; onCreateView returns it while the fragment instance lives.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reuses the first inflated view, so injection, binding and presenter setup run once per
        // fragment instance and the typed text survives.
        if (view != null) return view;

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_contact, container, false);
        ((SlideActivity) getActivity()).getComponent().inject(this);
        // Binding must follow inflation; the @BindView fields stay null until this line.
        ButterKnife.bind(this, view);
        AutoBundle.bind(this);

        // Runs last because onLoad may call back into initViews, which needs the injected
        // presenter and the bound views.
        initPresenter();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects a second registration, and onStart runs on every start.
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registered on start but only unregistered in onDestroy, so leave events still arrive
            // while the fragment is stopped.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Releases the view reference the presenter took in initPresenter.
            presenter.dropView(this);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted by SlideActivity when the drawer or back is held because the field holds text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeaveRequestedEvent(WishListDataFragment.DummyEventBusClass event) {
        // ThreadMode.MAIN delivers this on the UI thread, so the presenter can show the dialog
        // directly.
        presenter.onLeaveRequested();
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
    public void initViews(Literals literals) {
        viewTitle.setText(literals.contactRequestTitle);
        footerButton.setText(literals.continueTitle);
    }

    @Override
    public String getTextFromInput() {
        // Returns the raw text, possibly empty; the send button hands it to the presenter.
        return contactInput.getEditText().getText().toString();
    }

    @Override
    public void clearInput() {
        // Leaves the field empty, which is the state in which SlideActivity stops holding the
        // drawer and back.
        contactInput.getEditText().setText(null);
    }

    @Override
    public void showErrorMessage(String message) {
        // getView() is the cached layout while the fragment is attached, so the snackbar anchors
        // to it.
        new SnackbarManager().showMessage(getView(), message);
    }

    @Override
    public void showContactSentSuccessful(Literals literals) {
        // No listener and the default dismissOnAction, so any button simply closes the dialog.
        new FullScreenDialog.Builder(getContext())
                .literals(literals)
                .setupAsContactSent()
                .build()
                .show();
    }

    @Override
    public void showGoBackDialog(Literals literals) {
        FullScreenDialog dialog = new FullScreenDialog.Builder(getContext())
                .literals(literals)
                .setupAsGoBackPressed()
                .build();
        // The dialog dismisses itself after each button, so the listener only handles the leave
        // action.
        dialog.setListener(new FullScreenDialog.Listener() {
            @Override
            public void onPrimaryButtonClick() {
                // With the field empty, SlideActivity no longer holds the drawer.
                clearInput();
                ((SlideActivity) getActivity()).openDrawer();
            }

            // Close only dismisses; the footer never shows because setupAsGoBackPressed passes no
            // footer text.
            @Override
            public void onCloseButtonClick() {
            }

            @Override
            public void onFooterContainerClick() {
            }
        });
        dialog.show();
    }

    /**
     * ButterKnife wires this to the footer button during bind.
     */
    @OnClick(R.id.footer_button)
    public void onClick() {
        presenter.onSendButtonPressed();
    }
}
