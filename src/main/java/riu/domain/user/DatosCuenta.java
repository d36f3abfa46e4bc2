package riu.domain.user;

/**
 * Account data of the logged user. Every value is a String, because each one goes straight into
 * TextView.setText. The JSON keys are the field names (note codigoRPC, not codigoRpc).
 */
public class DatosCuenta {

    private String codigoRPC;
    private String cuenta;
    private String nombre;
    private String apellidos;
    private String idioma;
    private String cargo;
    private String tratamiento;
    private String fechaNacimiento;
    private String puntosDefinitivos;
    private String puntosProvisionales;
    private String email;

    public String getCodigoRPC() {
        return codigoRPC;
    }

    public String getCuenta() {
        return cuenta;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellidos() {
        return apellidos;
    }

    public String getIdioma() {
        return idioma;
    }

    public String getCargo() {
        return cargo;
    }

    public String getTratamiento() {
        return tratamiento;
    }

    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    public String getPuntosDefinitivos() {
        return puntosDefinitivos;
    }

    public String getPuntosProvisionales() {
        return puntosProvisionales;
    }

    public String getEmail() {
        return email;
    }
}
