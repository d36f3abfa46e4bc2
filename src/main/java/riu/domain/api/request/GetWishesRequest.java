/*
 * Plain holder for a wishes lookup keyed by localizador, hotel and stay dates; every field is
 * public and stays mutable after construction.
 */
package riu.domain.api.request;

public class GetWishesRequest {
    public String localizador;
    public Integer hotel;
    public String checkIn;
    public String checkOut;

    public GetWishesRequest(String localizador, Integer hotel, String checkIn, String checkOut) {
        this.localizador = localizador;
        this.hotel = hotel;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
    }
}
