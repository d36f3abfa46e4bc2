/*
 * Requests a Valoracion for the given request asynchronously. execute gives the caller's callback
 * to the base execute and unpacks three identifiers from the ValorationRequest. It then enqueues
 * the call on the inherited riuCallback.
 */
package riu.android.app.interactor;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;
import riu.domain.api.request.ValorationRequest;
import riu.domain.valoracion.Valoracion;

public class GetValoration extends RiuBaseAsyncInteractor<Valoracion, ValorationRequest> {

    private ApiService apiService;

    @Inject
    public GetValoration(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        super(requestManager, activityContextOwner);
        this.apiService = apiService;
    }

    @Override
    public void execute(ValorationRequest arguments, Callback<Valoracion> callback) {
        super.execute(arguments, callback);
        // Arguments are read only after super.execute, so a null request throws
        // NullPointerException at this point. The identifiers go to the service in the order
        // IdRiuTarifaHotel, IdRiuHotel, IdReservaForm.
        Call<Valoracion> call = apiService.getValoration(arguments.getIdRiuTarifaHotel(), arguments.getIdRiuHotel(), arguments.getIdReservaForm());
        call.enqueue(riuCallback);
    }
}
