/*
 * Credential pair for a login call; codigoRpc is fixed at construction, while pwd can be replaced
 * through setPwd.
 */
package riu.domain.api.request;

public class LoginRequest {

    private String codigoRpc;
    private String pwd;

    public LoginRequest(String codigoRpc, String pwd) {
        this.codigoRpc = codigoRpc;
        this.pwd = pwd;
    }

    public String getCodigoRpc() {
        return codigoRpc;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String password) {
        pwd = password;
    }

}
