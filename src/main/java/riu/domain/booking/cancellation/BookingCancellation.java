/*
 * Holds the result of a booking cancellation: four string fields with a setter and getter each, on
 * top of what RiuResponse carries. The ok flag is kept as a string, not a boolean.
 */
package riu.domain.booking.cancellation;

import riu.android.app.api.error.RiuResponse;

public class BookingCancellation extends RiuResponse{
    private String msg;
    private String numSeq;
    private String localizadorRiu;
    private String ok;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setNumSeq(String numSeq) {
        this.numSeq = numSeq;
    }

    public String getNumSeq() {
        return numSeq;
    }

    public void setLocalizadorRiu(String localizadorRiu) {
        this.localizadorRiu = localizadorRiu;
    }

    public String getLocalizadorRiu() {
        return localizadorRiu;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public String getOk() {
        return ok;
    }
}
