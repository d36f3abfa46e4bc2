/*
 * Reads a file from the app's assets as one UTF-8 string.
 */
package riu.android.utils;

import android.content.Context;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

public class JSONUtils {

    public static String loadJSONFromAsset(Context context, String jsonFileName) {
        try (BufferedSource buffer = Okio.buffer(Okio.source(context.getAssets().open(jsonFileName)))) {
            return buffer.readUtf8();
        } catch (IOException e) {
            // Any open or read failure becomes an unchecked exception naming the file, so callers
            // get either the full text or an exception, never null.
            throw new RuntimeException(String.format("Could not load json file '%s'", jsonFileName));
        }
    }
}
