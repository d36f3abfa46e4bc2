/*
 * Receives DialogManager's positive and cancel button taps from a shown dialog.
 */
package riu.android.dialogs;

public interface DialogCallback {

    void onPositiveButtonPressed();

    void onCancelButtonPressed();
}
