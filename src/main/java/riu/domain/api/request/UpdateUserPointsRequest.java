/*
 * Public-field holder for a points-update call combining the user code, booking localizador,
 * hotel, stay dates, number of paxes and guest name. hotel and paxes are boxed Integers, so they
 * may be null.
 */
package riu.domain.api.request;

public class UpdateUserPointsRequest {

    public String codigoRpc;
    public String localizador;
    public String nombreTTOO;
    public Integer hotel;
    public String checkIn;
    public String checkOut;
    public Integer paxes;
    public String nombre;
    public String apellidos;

    public UpdateUserPointsRequest(String codigoRpc, String localizador, String nombreTTOO, Integer hotel, String checkIn, String checkOut, Integer paxes, String nombre, String apellidos) {
        this.codigoRpc = codigoRpc;
        this.localizador = localizador;
        this.nombreTTOO = nombreTTOO;
        this.hotel = hotel;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.paxes = paxes;
        this.nombre = nombre;
        this.apellidos = apellidos;
    }
}
