package riu.domain.user;

import riu.android.app.api.error.RiuResponse;

/**
 * Objeto con los puntos del usuario.
 * Todos los puntos vienen como tipos String.
 */
public class UserPoints extends RiuResponse {

    /**
     * Puntos totales del usuario
     */
    private String totales;
    /**
     * Puntos disponibles del usuario
     */
    private String disponibles;
    /**
     * Puntos futuros del usuario
     */
    private String futuros;
    /**
     * Puntos bloqueados del usuario
     */
    private String bloqueados;

    /**
     * Puntos totales del usuario
     */
    public String getTotales() {
        // Returned as received with no numeric parsing. Of the four point fields, only totales can
        // be read through this class.
        return totales;
    }


}
