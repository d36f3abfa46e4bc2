/*
 * Presenter for the FAQ screen: onLoad asks the attached view to build its tabs and throws when no
 * view is attached.
 */
package riu.android.app.screens.faqs;

import javax.inject.Inject;

import riu.android.base.mvp.Presenter;

public class FaqsPresenter extends Presenter<FaqsView, Void> {

    @Inject
    public FaqsPresenter() {

    }

    @Override
    public void onLoad(Void savedData) {
        FaqsView view = getView();
        if (view == null) {
            throw new RuntimeException("null view");
        }
        view.initTabsView();
    }

    @Override
    public void onDroppingView() {

    }

}
