/*
 * Loads the FAQ list and drives a FaqsListView through it. onLoad needs a view already attached
 * with takeView; it sets up the empty list, shows progress, then starts the GetFaqs call. That
 * call's callback hides progress and passes the response body to the view.
 */
package riu.android.app.screens.faqs.tabs.faqslist;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import riu.android.app.interactor.GetFaqs;
import riu.android.base.mvp.Presenter;
import riu.domain.faq.Faqs;

public class FaqsListPresenter extends Presenter<FaqsListView, Void> {

    private GetFaqs getFaqs;

    @Inject public FaqsListPresenter(GetFaqs getFaqs) {
        this.getFaqs = getFaqs;
    }

    @Override public void onLoad(Void aVoid) {
        FaqsListView view = getView();
        // Throws when onLoad runs before takeView, since every later step calls into the view.
        if (view == null) {
            throw new RuntimeException("null view");
        }

        view.initList();
        getFaqs();
    }

    private void getFaqs() {
        getView().showProgressBar();

        getFaqs.execute(null, new Callback<Faqs>() {

            @Override public void onResponse(Call<Faqs> call, Response<Faqs> response) {
                // The callback can arrive after the fragment dropped itself in onDestroy; with no
                // view there is nothing to update.
                if (!hasView()) {
                    return;
                }
                getView().hideProgressBar();
                getView().updateListData(response.body());
            }

            @Override public void onFailure(Call<Faqs> call, Throwable t) {
                if (!hasView()) {
                    return;
                }
                // On failure only the dialog is hidden; the list stays as initList left it, empty.
                getView().hideProgressBar();
            }
        });
    }

    @Override public void onDroppingView() {
        //nothing to dispose
    }
}
