package riu.android.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

import riu.android.app.store.Datastore;
import riu.domain.user.DatosCuenta;
import riu.domain.user.UserData;

/**
 * Applies the user's language (misDatos.datosCuenta.idioma) to the app's resources.
 */
public class LanguageUtils {

    /**
     * Does nothing until user data with a language has been stored (for example right after
     * login), so the current locale stays in place.
     */
    public static void changeApplicationLanguage(Context context, Datastore datastore) {
        if (context == null || datastore == null || datastore.userData() == null) {
            return;
        }
        UserData userData = datastore.userData().get();
        if (userData == null) {
            return;
        }
        DatosCuenta datosCuenta = userData.getDatosCuenta();
        if (datosCuenta == null || TextUtils.isEmpty(datosCuenta.getIdioma())) {
            return;
        }

        // Accepts "es", "es_ES" or "es-ES".
        String[] parts = datosCuenta.getIdioma().trim().split("[_-]");
        Locale locale = parts.length > 1
                ? new Locale(parts[0].toLowerCase(Locale.ROOT), parts[1].toUpperCase(Locale.ROOT))
                : new Locale(parts[0].toLowerCase(Locale.ROOT));

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
