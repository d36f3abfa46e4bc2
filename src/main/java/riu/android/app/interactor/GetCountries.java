/*
 * Fetches the country list with no input. Unlike the other interactors here, it extends
 * BaseAsyncInteractor and takes only an ApiService. It makes no super.execute call and queues the
 * request straight onto the caller's callback.
 */
package riu.android.app.interactor;

import javax.inject.Inject;

import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.base.interactor.BaseAsyncInteractor;
import riu.domain.countries.Countries;

public class GetCountries extends BaseAsyncInteractor<Countries, Void> {

    private ApiService apiService;

    @Inject
    public GetCountries(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void execute(Void input, Callback<Countries> callback) {
        apiService.getCountries().enqueue(callback);
    }
}
