package riu.android.app.deeplink;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import riu.android.R;
import riu.android.app.api.ApiConstants;
import riu.android.director.ScreenDirector;

/**
 * Recognises the change-password link sent by e-mail after a password reset:
 * {@code <deep_link_scheme>://<deep_link_host><deep_link_path>?token=<token>}.
 */
public class DeepLinkFactory {

    private final Resources resources;
    private final ScreenDirector screenDirector;

    public DeepLinkFactory(Resources resources, ScreenDirector screenDirector) {
        this.resources = resources;
        this.screenDirector = screenDirector;
    }

    /**
     * False for null (a normal launch) and for any link that is not the change-password link with
     * a token.
     */
    public boolean hasDeepLink(Uri uri) {
        if (uri == null) {
            return false;
        }
        return resources.getString(R.string.deep_link_scheme).equalsIgnoreCase(uri.getScheme())
                && resources.getString(R.string.deep_link_host).equalsIgnoreCase(uri.getHost())
                && resources.getString(R.string.deep_link_path).equals(uri.getPath())
                && !TextUtils.isEmpty(uri.getQueryParameter(ApiConstants.PARAM_TOKEN));
    }

    /**
     * Call only when {@link #hasDeepLink(Uri)} is true.
     */
    public DeepLink build(Uri uri) {
        final String token = uri.getQueryParameter(ApiConstants.PARAM_TOKEN);
        return new DeepLink() {
            @Override
            public void execute() {
                screenDirector.goToChangePassScreen(token);
            }
        };
    }
}
