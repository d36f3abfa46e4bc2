/*
 * Presenter whose load step passes the terms string straight to the attached view's setText. With
 * no view attached it throws RuntimeException, so takeView must be called before onLoad.
 */
package riu.android.app.screens.booking.terms;

import javax.inject.Inject;

import riu.android.base.mvp.Presenter;

public class TermsPresenter extends Presenter<TermsView, String> {

    @Inject
    public TermsPresenter() {
    }

    @Override
    public void onLoad(String terms) {
        if (getView() != null) {
            getView().setText(terms);
        } else {
            throw new RuntimeException("null view");
        }
    }

    @Override
    public void onDroppingView() {

    }
}
