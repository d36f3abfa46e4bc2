/*
 * Builds and shows a Material dialog that the user cannot cancel, with a title, a message and up
 * to two buttons. Each button forwards its tap to a DialogCallback and then dismisses the dialog.
 * The short overload shows only the positive button, and DialogManager_Factory supplies instances
 * for injection.
 */
package riu.android.dialogs;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import javax.inject.Inject;

import riu.android.R;

public class DialogManager {

    @Inject
    public DialogManager() {
    }

    public void showDialog(Activity activity, String title, String msg, String positiveButtonText, final DialogCallback dialogCallback) {
        // A null cancel text leaves out the negative button, so only the positive one is shown.
        showDialog(activity, title, msg, positiveButtonText, null, dialogCallback);
    }

    public void showDialog(Activity activity, String title, String msg, String positiveButtonText,
                           String cancelButtonText, final DialogCallback dialogCallback) {

        // Without an activity nothing is shown and the callback never fires.
        if (activity == null) {
            return;
        }

        // Because the dialog is not cancelable, Back presses and touches outside it do not close
        // it; only the buttons added below do.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .titleColorRes(R.color.colorAccent)
                .cancelable(false)
                .title(title)
                .content(msg);

        // Empty or null text skips both the button and its handler.
        if (!TextUtils.isEmpty(positiveButtonText)) {
            builder.positiveText(positiveButtonText);
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    if (dialogCallback != null) {
                        // The callback runs before the dismiss, while the dialog is still showing;
                        // a null callback only dismisses.
                        dialogCallback.onPositiveButtonPressed();
                    }

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }

        if (!TextUtils.isEmpty(cancelButtonText)) {
            builder.negativeText(cancelButtonText);
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    if (dialogCallback != null) {
                        dialogCallback.onCancelButtonPressed();
                    }

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }

        builder.show();
    }
}
