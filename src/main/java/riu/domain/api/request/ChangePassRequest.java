/*
 * Holds the fields of a password-change call. It is built through one of two static factories, and
 * each factory leaves one field null: the token variant leaves passAnterior unset, and the account
 * variant leaves token unset.
 */
package riu.domain.api.request;

public class ChangePassRequest {

    private String token;

    private String passAnterior;

    private String nuevoPass;

    private String passRepetido;

    /**
     * Variant that proves identity with a token instead of the previous password, so passAnterior
     * stays null.
     */
    public static ChangePassRequest buildLoginChangePass(String token, String nuevoPass, String passRepetido) {
        ChangePassRequest crequest = new ChangePassRequest();
        crequest.token = token;
        crequest.nuevoPass = nuevoPass;
        crequest.passRepetido = passRepetido;
        return crequest;
    }

    /**
     * Variant that requires the previous password instead of a token, so token stays null.
     */
    public static ChangePassRequest buildAccountChangePass(String passAnterior, String nuevoPass, String passRepetido) {
        ChangePassRequest crequest = new ChangePassRequest();
        crequest.passAnterior = passAnterior;
        crequest.nuevoPass = nuevoPass;
        crequest.passRepetido = passRepetido;
        return crequest;
    }

    public String getToken() {
        return token;
    }

    public String getPassAnterior() {
        return passAnterior;
    }

    public String getNuevoPass() {
        return nuevoPass;
    }

    public String getPassRepetido() {
        return passRepetido;
    }
}
