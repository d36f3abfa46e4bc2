/*
 * Response that extends RiuResponse with one DatosCuenta and one DatosAgencia object. Each stays
 * null until its setter is called or the response is populated.
 */
package riu.domain.user;

import riu.android.app.api.error.RiuResponse;

public class UserData extends RiuResponse {

    private DatosCuenta datosCuenta;
    private DatosAgencia datosAgencia;

    public DatosCuenta getDatosCuenta() {
        return datosCuenta;
    }

    public void setDatosCuenta(DatosCuenta datosCuenta) {
        this.datosCuenta = datosCuenta;
    }

    public DatosAgencia getDatosAgencia() {
        return datosAgencia;
    }

    public void setDatosAgencia(DatosAgencia datosAgencia) {
        this.datosAgencia = datosAgencia;
    }
}
