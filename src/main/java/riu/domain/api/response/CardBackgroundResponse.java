/*
 * Response exposing a single image string.
 */
package riu.domain.api.response;

import com.google.gson.annotations.SerializedName;

import riu.android.app.api.error.RiuResponse;

public class CardBackgroundResponse extends RiuResponse{

    /**
     * Gson matches this dotted key as one literal member name, not as a nested path.
     */
    @SerializedName("app_rpc.imagen_fondo")
    private String image;

    public String getImage() {
        return image;
    }
}
