/*
 * View contract for presenter setup and for showing or hiding a progress bar.
 */
package riu.android.base.mvp;

public interface BaseView {

    void  initPresenter();
    void showProgressBar();
    void hideProgressBar();
}
