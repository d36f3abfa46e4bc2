/*
 * Public-field holder for posting wishes. The constructor sets the holder's name, booking, hotel,
 * stay dates, numRiuClass and email, while codigoGlobalList starts empty and is filled separately.
 */
package riu.domain.api.request;

import java.util.HashMap;
import java.util.Map;

public class PostWishesRequest {
    public String nombreTitular;
    public String apellidosTitular;
    public String localizador;
    public String nombreTTOO;
    public Integer hotel;
    public String checkIn;
    public String checkOut;
    public String numRiuClass;
    /**
     * Starts as an empty HashMap so callers can put entries without a null check.
     */
    public Map<String, String> codigoGlobalList = new HashMap<>();
    public String emailToSend;

    public PostWishesRequest(String nombreTitular, String apellidosTitular, String localizador, String nombreTTOO, Integer hotel, String checkIn, String checkOut, String numRiuClass, String emailToSend) {
        this.nombreTitular = nombreTitular;
        this.apellidosTitular = apellidosTitular;
        this.localizador = localizador;
        this.nombreTTOO = nombreTTOO;
        this.hotel = hotel;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.numRiuClass = numRiuClass;
        this.emailToSend = emailToSend;
    }

    public Map<String, String> getCodigoGlobalList() {
        return codigoGlobalList;
    }

    /**
     * Replaces the map reference outright; passing null removes the empty default.
     */
    public void setCodigoGlobalList(Map<String, String> codigoGlobalList) {
        this.codigoGlobalList = codigoGlobalList;
    }
}
