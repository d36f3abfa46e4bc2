/*
 * Drives the cancellation conditions screen. onLoad takes no argument and only asks the attached
 * view to render its text, and dropping the view needs no cleanup.
 */
package riu.android.app.screens.booking.cancellation;

import javax.inject.Inject;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.base.mvp.Presenter;

public class CancellationConditionsPresenter extends Presenter<CancellationConditionsView, Void> {

  private LiteralsDatasource literalsDatasource;

  @Inject
  public CancellationConditionsPresenter(LiteralsDatasource datasource) {
    this.literalsDatasource = datasource;
  }

  @Override
  public void onDroppingView() {
  }

  @Override
  public void onLoad(Void none) {
    CancellationConditionsView view = getView();
    // onLoad called before takeView, or after dropView, ends in a RuntimeException instead of
    // being ignored.
    if (view == null) {
      throw new RuntimeException("null view");
    }

    view.setText();
  }
}
