package riu.android.app.deeplink;

/**
 * An action recognised in an incoming link, run by LoginActivity.
 */
public interface DeepLink {

    void execute();
}
