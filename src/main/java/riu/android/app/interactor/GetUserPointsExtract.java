/*
 * Requests the user's points extract covering the past year. execute hands the caller's callback
 * to the base execute, then formats today and the same day a year earlier using the stored date
 * format. Finally it enqueues the call on riuCallback.
 */
package riu.android.app.interactor;

import java.util.Calendar;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.app.store.Datastore;
import riu.android.director.ActivityContextOwner;
import riu.android.utils.DateUtils;
import riu.domain.points.PointsExtract;

public class GetUserPointsExtract extends RiuBaseAsyncInteractor<PointsExtract, Void> {

    private ApiService apiService;

    private Datastore datastore;

    @Inject
    public GetUserPointsExtract(ApiService apiService, Datastore datastore, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        super(requestManager, activityContextOwner);
        this.apiService = apiService;
        this.datastore = datastore;
    }

    @Override
    public void execute(Void arguments, Callback<PointsExtract> callback) {
        super.execute(arguments, callback);
        // Read on every execute, so a changed format applies from the next request onward.
        String dateFormat = datastore.dateFormat().get();

        Calendar calendar = Calendar.getInstance();
        // Must be formatted before add, because add changes this same Calendar in place. If today
        // is a leap day, add clamps the start date to the end of February.
        String endDate = DateUtils.getCalendarDateFromInput(calendar.getTime(), dateFormat);
        calendar.add(Calendar.YEAR, -1);
        String startDate = DateUtils.getCalendarDateFromInput(calendar.getTime(), dateFormat);

        Call<PointsExtract> call = apiService.getUserPointsExtract(startDate, endDate);
        call.enqueue(riuCallback);
    }
}
