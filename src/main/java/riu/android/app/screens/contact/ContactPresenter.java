/*
 * Drives the contact form: onLoad hands the view its literals, onSendButtonPressed validates the
 * input and either shows an error or passes the text to SendContact, and onLeaveRequested asks the
 * view for a leave-confirmation dialog. The send callback hides progress in both outcomes, and on
 * a response also shows the success message and empties the input. The literals are read again
 * from the datasource at every use, not held by the presenter.
 */
package riu.android.app.screens.contact;

import android.text.TextUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.api.error.RiuResponse;
import riu.android.app.interactor.SendContact;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.base.mvp.Presenter;
import riu.android.utils.Constants;

/**
 * Sends the contact message. There is no navigation: after a send the user stays on the screen
 * with an empty field.
 */
public class ContactPresenter extends Presenter<ContactView, Void> {

    private LiteralsDatasource literalsDatasource;
    private SendContact sendContact;

    @Inject
    public ContactPresenter(LiteralsDatasource literalsDatasource, SendContact sendContact) {
        this.literalsDatasource = literalsDatasource;
        this.sendContact = sendContact;
    }

    @Override
    public void onLoad(Void data) {
        ContactView view = getView();
        // A missing view here is a programming error, so it throws, while the user-action handlers
        // below simply return.
        if (view == null) {
            throw new RuntimeException("null view");
        }

        view.initViews(literalsDatasource.load());
    }

    public void onSendButtonPressed() {
        ContactView view = getView();
        if (view == null) return;

        String text = view.getTextFromInput();
        // TextUtils.isEmpty treats null and "" alike; text of only spaces, such as "  ", is not
        // empty and goes on to be sent.
        if (TextUtils.isEmpty(text)) {
            Literals literals = literalsDatasource.load();
            // The template's Constants.INVALID_FIELD_KEY placeholder is replaced with the contact
            // request title; when there is no template, "-" is shown instead.
            view.showErrorMessage(literals.invalidField != null
                    ? literals.invalidField.replace(Constants.INVALID_FIELD_KEY, literals.contactRequestTitle) : "-");
            return;
        }

        sendContact(text);
    }

    private void sendContact(String text) {
        // getView() is not null here, because the only caller checked it just before calling.
        getView().showProgressBar();

        sendContact.execute(text, new Callback<RiuResponse>() {
            // Retrofit calls onResponse for every HTTP status, so this path runs for error status
            // codes as well as for successes.
            @Override
            public void onResponse(Call<RiuResponse> call, Response<RiuResponse> response) {
                // The view may have been dropped while the request was in flight.
                if (!hasView()) {
                    return;
                }
                ContactView view = getView();
                view.hideProgressBar();
                view.showContactSentSuccessful(literalsDatasource.load());
                view.clearInput();
            }

            @Override
            public void onFailure(Call<RiuResponse> call, Throwable t) {
                if (!hasView()) {
                    return;
                }
                // Only the progress is hidden on failure; the input keeps its text.
                getView().hideProgressBar();
            }
        });
    }

    /**
     * The user tried to open the drawer or go back while the field holds text.
     */
    public void onLeaveRequested() {
        ContactView view = getView();
        if (view == null) return;

        view.showGoBackDialog(literalsDatasource.load());
    }

    @Override
    public void onDroppingView() {
    }
}
