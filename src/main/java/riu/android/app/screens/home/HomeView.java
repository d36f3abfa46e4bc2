/*
 * Callbacks the home screen's presenter uses to push localized literals, the card background URL,
 * user data, user points and news into the view.
 */
package riu.android.app.screens.home;

import riu.android.app.literals.Literals;
import riu.android.base.mvp.BaseView;
import riu.domain.news.News;
import riu.domain.user.UserData;
import riu.domain.user.UserPoints;

public interface HomeView extends BaseView {

    void initLiterals(final Literals literals);

    void setCardBackground(final String url);

    void initUserData(final UserData userData);

    void initUserPoints(final UserPoints userPoints);

    void initNews(final News news);
}
