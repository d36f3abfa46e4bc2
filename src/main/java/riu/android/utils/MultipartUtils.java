/*
 * Builds a multipart form part that uploads an image file from disk under the form field "file".
 */
package riu.android.utils;

import android.support.annotation.NonNull;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartUtils {

    public static final String AUDIO_MP4A = "audio/mp4a";
    public static final String JPEG_EXTENSION = ".jpeg";
    public static final String MULTIPART_FORM_DATA = "multipart/form-data";
    public static final String IMAGE_JPEG = "image/jpeg";
    public static final String FILE = "file";

    /**
     * The media type is always image/jpeg, and the sent file name comes from the current time, so
     * millis 1234 gives "image1234.jpeg"; the path's own file name is not sent.
     */
    @NonNull
    public static MultipartBody.Part getImagePart(String imagePath) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse(IMAGE_JPEG), new File(imagePath));

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(
                FILE,
                "image" + System.currentTimeMillis() + JPEG_EXTENSION,
                requestFile);
    }

}
