/*
 * Pair of codigoRpc and mail for a password-recovery call, set once in the constructor.
 */
package riu.domain.api.request;

public class RecoverPassRequest {

    private String codigoRpc;
    private String mail;

    public RecoverPassRequest(String codigoRpc, String mail) {
        this.codigoRpc = codigoRpc;
        this.mail = mail;
    }

    public String getCodigoRpc() {
        return codigoRpc;
    }

    public String getMail() {
        return mail;
    }
}
