package riu.android.widgets;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;

import riu.android.R;

/**
 * This is a Dialog with a progress bar that should be
 * used by creating an instance and then calling
 * {@link android.app.Dialog#show()} and {@link android.app.Dialog#dismiss()} to
 * show and close the dialog.
 */
public class CustomProgressDialog extends Dialog {

    /**
     * Creates a new instance of {@link CustomProgressDialog} using
     * {@link R.style#CustomDialogStyle} as the theme. If you want to pass your
     * own theme you can call {@link #CustomProgressDialog(Context, int)}.
     *
     * @param context The Context where this will be shown.
     */
    public CustomProgressDialog(final Context context) {
        this(context, R.style.CustomDialogStyle);
    }

    /**
     * Creates a new instance of {@link CustomProgressDialog} using the
     * theme passed as second parameter. If you want to use the default theme
     * you can call {@link #CustomProgressDialog(Context)}.
     *
     * @param context Context where it will be shown.
     * @param theme   Theme used for this dialog.
     */
    public CustomProgressDialog(final Context context, final int theme) {
        super(context, theme);
        // Neither back press nor an outside touch closes it, so only dismiss() ends it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.progress_dialog_background);
        // Leaves the screen behind the progress bar undimmed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * See {@link #CustomProgressDialog(Context)}
     * Uses a plain dialog with the progress layout.
     *
     * @param context Context where it will be shown.
     * @return The instance of the created dialog with a plain dialog with the progress layout.
     */
    public static AlertDialog create(final Context context) {
        // Returns a plain AlertDialog, not this class, so the non-cancelable settings and theme
        // from the constructor do not apply.
        return new AlertDialog.Builder(context)
                .setView(R.layout.progress_dialog_background)
                .create();
    }
}
