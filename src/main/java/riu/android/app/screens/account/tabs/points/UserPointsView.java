/*
 * Calls the presenter makes, in order: fill the header, build the empty list, then deliver the
 * extract entries.
 */
package riu.android.app.screens.account.tabs.points;

import riu.android.base.mvp.BaseView;
import riu.domain.points.PointsExtract;
import riu.domain.user.UserPoints;

public interface UserPointsView extends BaseView {

    void initPointsHeader(UserPoints userPoints);

    void iniList();

    void updateExtractListData(PointsExtract pointsExtract);
}
