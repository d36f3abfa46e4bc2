package riu.android.app.api.error;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * Reads an error body sent by the backend as a RiuResponse.
 */
public class ApiErrorUtils {

    /**
     * Returns null when there is no body or it is not a JSON RiuResponse. Reading consumes the body.
     */
    public static RiuResponse parseError(ResponseBody errorBody) {
        if (errorBody == null) {
            return null;
        }
        try {
            return new Gson().fromJson(errorBody.charStream(), RiuResponse.class);
        } catch (Exception e) {
            return null;
        } finally {
            errorBody.close();
        }
    }
}
