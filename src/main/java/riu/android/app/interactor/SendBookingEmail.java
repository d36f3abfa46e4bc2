/*
 * Asks the service to send a booking by email, with RiuResponse as the result type. execute passes
 * the caller's callback to the base execute and takes the Reserva's localizador and secuencia plus
 * the address from Arguments. It then enqueues the call on the inherited riuCallback.
 */
package riu.android.app.interactor;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.error.RiuResponse;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;
import riu.domain.booking.list.Reserva;

public class SendBookingEmail extends RiuBaseAsyncInteractor<RiuResponse, SendBookingEmail.Arguments> {

    private ApiService apiService;

    @Inject
    public SendBookingEmail(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        super(requestManager, activityContextOwner);
        this.apiService = apiService;
    }

    @Override
    public void execute(Arguments arguments, Callback<RiuResponse> callback) {
        super.execute(arguments, callback);

        // Read after super.execute, so null arguments or a null reserva throw NullPointerException
        // only after the base execute has run.
        Reserva reserva = arguments.reserva;
        String email = arguments.email;
        Call<RiuResponse> call = apiService.sendBookingEmail(reserva.getLocalizador(), reserva.getSecuencia(), email);
        call.enqueue(riuCallback);
    }

    /**
     * Pairs a booking with a target address. Its fields are package-private, so only code in this
     * package reads them directly.
     */
    public static class Arguments {
        Reserva reserva;
        String email;

        public Arguments(Reserva reserva, String email) {
            this.reserva = reserva;
            this.email = email;
        }

        public static Arguments build(Reserva reserva, String email) {
            return new Arguments(reserva, email);
        }
    }
}
