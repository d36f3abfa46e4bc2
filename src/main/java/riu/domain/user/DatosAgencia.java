/*
 * A read-only holder: the class never assigns its own fields. Every getter returns null unless
 * something outside fills the fields, as JSON deserialization by field name does. There are no
 * setters and no defaults, so any value absent from the source stays null.
 */
package riu.domain.user;

/**
 * Agency data of the logged user. Every value is a String, because each one goes straight into
 * TextView.setText.
 */
public class DatosAgencia {

    private String agencia;
    private String codigoAgencia;
    private String cadena;
    private String direccion;
    private String codigoPostal;
    private String poblacion;
    private String provincia;
    private String pais;
    private String tlfPai;
    /**
     * Telephone and fax are each kept in three separate parts, tlfPai/tlfPjo/tlfNum and
     * faxPai/faxPjo/faxNum. The getters return the parts one by one, and nothing here joins them.
     */
    private String tlfPjo;
    private String tlfNum;
    private String faxPai;
    private String faxPjo;
    private String faxNum;
    private String email;
    private String web;

    public String getAgencia() {
        return agencia;
    }

    public String getCodigoAgencia() {
        return codigoAgencia;
    }

    public String getCadena() {
        return cadena;
    }

    public String getDireccion() {
        return direccion;
    }

    public String getCodigoPostal() {
        return codigoPostal;
    }

    public String getPoblacion() {
        return poblacion;
    }

    public String getProvincia() {
        return provincia;
    }

    public String getPais() {
        return pais;
    }

    public String getTlfPai() {
        return tlfPai;
    }

    public String getTlfPjo() {
        return tlfPjo;
    }

    public String getTlfNum() {
        return tlfNum;
    }

    public String getFaxPai() {
        return faxPai;
    }

    public String getFaxPjo() {
        return faxPjo;
    }

    public String getFaxNum() {
        return faxNum;
    }

    public String getEmail() {
        return email;
    }

    public String getWeb() {
        return web;
    }
}
