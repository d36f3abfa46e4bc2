/*
 * Request and error helpers. addJSessionToUrl rewrites a request's URL so it carries the session
 * id from the Datastore. The other methods detect 401 responses and show either the server's error
 * text or a no-network message. Every error path ends in showFullScreenErrorInUiThread, which
 * posts a full-screen dialog to the activity's UI thread.
 */
package riu.android.app.api;

import static riu.android.app.api.ApiConstants.JSP;
import static riu.android.app.api.ApiConstants.PARAM_JSESSIONID;

import android.text.TextUtils;

import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import riu.android.app.api.error.ApiErrorUtils;
import riu.android.app.api.error.RiuResponse;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.store.Datastore;
import riu.android.director.ActivityContextOwner;

public class ApiUtils {

    /**
     * Inserts ";jsessionid=<id>" right after the first ".jsp" and before any query. For example
     * "…/login.jsp?a=1" becomes "…/login.jsp;jsessionid=ABC?a=1". With no stored session id, the
     * request is copied unchanged.
     */
    public static Request.Builder addJSessionToUrl(Request original, Datastore datastore) {
        HttpUrl url;
        Request.Builder requestBuilder;
        String sessionId = datastore.sessionId().get();
        if (!TextUtils.isEmpty(sessionId)) {

            String originalUrl = original.url().toString();
            // The limit of 2 keeps any later ".jsp" inside parts[1]. For example, "a.jsp?x=b.jsp"
            // splits into "a" and "?x=b.jsp". A URL without ".jsp" gives a single element.
            String[] parts = originalUrl.split(Pattern.quote(JSP), 2);
            int arrLen = parts.length;
            if(arrLen > 1) {
                originalUrl = parts[0] + JSP +
                        ";" + PARAM_JSESSIONID + "=" + sessionId + parts[1];
            } else {
                // With no ".jsp" in the URL, the parameter is added after the whole string,
                // including any query.
                originalUrl = originalUrl + ";" + PARAM_JSESSIONID + "=" + sessionId;
            }
            url = HttpUrl.parse(originalUrl);
            requestBuilder = original.newBuilder().url(url);
        } else {
            requestBuilder = original.newBuilder();
        }
        return requestBuilder;
    }

    public static boolean isResponseUnauthorized(Response response) {
        return response.code() == 401;
    }

    public static void handleApiError(ResponseBody errorBody, ActivityContextOwner activity) {
        // parseError can return null. In that case, or when the response has no error text,
        // nothing is shown to the user.
        RiuResponse riuResponse = ApiErrorUtils.parseError(errorBody);

        if(riuResponse != null && riuResponse.getError() != null) {
            showFullScreenErrorInUiThread(activity, riuResponse.getError());
        }
    }

    public static void handleApiError(RiuResponse response, ActivityContextOwner activity) {
        if(response != null && response.getError() != null) {
            showFullScreenErrorInUiThread(activity, response.getError());
        }
    }



    public static void handleNoNetworkAvailable(ActivityContextOwner activity, String message) {
        showFullScreenErrorInUiThread(activity, message);
    }

    public static void showFullScreenErrorInUiThread(final ActivityContextOwner activity, final String msg) {
        // Skipped while the activity is finishing, so that no dialog is attached to a window that
        // is being torn down.
        if (!activity.getActivity().isFinishing()) {
            activity.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog takes its context from activity.get(), but the finishing check
                    // used getActivity(). setupAsNoNetwork is applied to every message, including
                    // server errors.
                    new FullScreenDialog.Builder(activity.get())
                            .setupAsNoNetwork(msg)
                            .build()
                            .show();
                }
            });
        }
    }
}
