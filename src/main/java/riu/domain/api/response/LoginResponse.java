/*
 * Login response exposing the user code and session id, both read-only outside the class.
 */
package riu.domain.api.response;

import riu.android.app.api.error.RiuResponse;

public class LoginResponse extends RiuResponse {

	private String codigoRpc;
	private String jsessionid;

	public String getCodigoRpc() {
		return codigoRpc;
	}

	public String getJsessionid() {
		return jsessionid;
	}
}
