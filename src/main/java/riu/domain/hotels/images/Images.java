/*
 * Wraps the IMAGEN array. The list starts empty, so a freshly built instance returns an empty list
 * rather than null.
 */
package riu.domain.hotels.images;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Images {

    @SerializedName("IMAGEN")
    private List<Image> images = new ArrayList<Image>();

    public List<Image> getImages() {
        return images;
    }
}
