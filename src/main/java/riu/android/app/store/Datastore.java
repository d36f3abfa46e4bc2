/*
 * Declares the app's stored preferences as typed entries: two string entries and seven object
 * entries. Each is keyed by the name in its @Preference annotation, so changing a key no longer
 * reads values stored under the old name.
 */
package riu.android.app.store;

import com.lacronicus.easydatastorelib.ObjectEntry;
import com.lacronicus.easydatastorelib.Preference;
import com.lacronicus.easydatastorelib.StringEntry;

import riu.android.app.literals.Literals;
import riu.domain.api.request.LoginRequest;
import riu.domain.countries.Countries;
import riu.domain.hotels.Hotels;
import riu.domain.news.News;
import riu.domain.user.UserData;
import riu.domain.user.UserPoints;

public interface Datastore {
    @Preference("sessionId")
    StringEntry sessionId();

    @Preference("date_format")
    StringEntry dateFormat();

    @Preference("loginData")
    ObjectEntry<LoginRequest> loginData();

    @Preference("literals")
    ObjectEntry<Literals> literals();

    @Preference("news")
    ObjectEntry<News> news();

    @Preference("user_points")
    ObjectEntry<UserPoints> userPoints();

    @Preference("countries")
    ObjectEntry<Countries> countries();

    @Preference("hotels")
    ObjectEntry<Hotels> hotels();

    @Preference("user_data")
    ObjectEntry<UserData> userData();

}
