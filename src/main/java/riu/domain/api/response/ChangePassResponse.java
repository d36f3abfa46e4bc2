/*
 * Password-change response adding only a read-only message string.
 */
package riu.domain.api.response;

import riu.android.app.api.error.RiuResponse;

public class ChangePassResponse extends RiuResponse {

    private String mensaje;

    public String getMensaje() {
        return mensaje;
    }

}
