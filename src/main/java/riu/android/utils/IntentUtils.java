/*
 * Opens a URL in whichever app handles a view intent; when no app can handle it, the error is
 * printed and nothing opens.
 */
package riu.android.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {

    public static void openUrlInBrowser(Activity c, String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        try {
            c.startActivity(i);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
