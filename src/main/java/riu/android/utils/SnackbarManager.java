/*
 * Shows long-duration snackbar messages with an action label, letting the text wrap to five lines.
 */
package riu.android.utils;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import riu.android.R;

public class SnackbarManager {

    @Inject
    public SnackbarManager() {
        // Empty constructor required for Dagger
    }

    public void showMessage(View view, String message) {
        // Uses the platform's OK string as the action label.
        showMessage(view, message, view.getContext().getString(android.R.string.ok));
    }

    public void showMessage(View view, String message, String actionMessage) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setAction(actionMessage, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

        // Raising the line limit keeps longer messages from being cut off.
        TextView snackbarText = snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarText.setMaxLines(5);

        snackbar.show();
    }
}
