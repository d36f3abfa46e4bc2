/*
 * Gson target that pairs the ID_RUMBO string with the IMAGENES wrapper; no setters exist, so only
 * deserialization or reflection fills the fields.
 */
package riu.domain.hotels.images;

import com.google.gson.annotations.SerializedName;

public class HotelImages {

    @SerializedName("ID_RUMBO")
    private String idRumbo;

    @SerializedName("IMAGENES")
    private Images images;

    public String getIdRumbo() {
        return idRumbo;
    }

    public Images getImages() {
        return images;
    }
}
