/*
 * Each setupAs… method ends in setup, which resets all six text and input fields, so the last
 * setupAs… call on a builder wins and an input turned on by an earlier one is turned off. build()
 * creates the dialog, whose constructor inflates the layout and wires the click handlers, and then
 * apply copies the builder's values into the views. The listener and the dismiss setting are set
 * on the built dialog and are read only when a click happens, so setting them after build() but
 * before show() is enough.
 */
package riu.android.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import riu.android.R;
import riu.android.app.literals.Literals;

/**
 * Full-screen message dialog: a close mark, a title, a message, an optional input, one primary
 * button and an optional footer link. Built with {@link Builder} and one of its setupAs… methods.
 * <p>
 * The close mark always dismisses the dialog. The primary button and the footer dismiss it after
 * calling the listener unless {@link #setDismissOnAction(boolean)} was given false.
 */
public class FullScreenDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final EditText inputView;
    private final Button primaryButton;
    private final TextView footerView;

    private Listener listener;
    private boolean dismissOnAction = true;

    /**
     * Private, so Builder.build() is the only way to create one.
     */
    private FullScreenDialog(Context context) {
        super(context);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_full_screen);

        // The transparent background and MATCH_PARENT size let the layout fill the screen instead
        // of sitting in the default dialog frame.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        titleView = findViewById(R.id.full_screen_dialog_title);
        messageView = findViewById(R.id.full_screen_dialog_message);
        inputView = findViewById(R.id.full_screen_dialog_input);
        primaryButton = findViewById(R.id.full_screen_dialog_primary_button);
        footerView = findViewById(R.id.full_screen_dialog_footer);
        // ORs the underline bit into the existing flags, so the other paint flags are kept.
        footerView.setPaintFlags(footerView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Dismisses whatever dismissOnAction says.
        findViewById(R.id.full_screen_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseButtonClick();
                }
                dismiss();
            }
        });
        // The listener runs before dismiss; with dismissOnAction false, closing the dialog is left
        // to the listener or the caller.
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPrimaryButtonClick();
                }
                if (dismissOnAction) {
                    dismiss();
                }
            }
        });
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFooterContainerClick();
                }
                if (dismissOnAction) {
                    dismiss();
                }
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * True by default. False keeps the dialog open after the primary button or footer, so the
     * caller closes it itself (for example after validating the input).
     */
    public void setDismissOnAction(boolean dismissOnAction) {
        this.dismissOnAction = dismissOnAction;
    }

    /**
     * The input view is always inflated, so this returns the empty string, not null, when the
     * input was never shown.
     */
    public String getInputTextValue() {
        return inputView.getText().toString();
    }

    /**
     * The input is only ever made visible here, never hidden, so without showInput it keeps the
     * visibility the layout gives it.
     */
    private void apply(Builder builder) {
        setTextOrHide(titleView, builder.title);
        setTextOrHide(messageView, builder.message);
        setTextOrHide(footerView, builder.footer);
        // Set without a check; every setupAs… method passes ok(), yes() or or(...), so the label
        // is never empty once one of them has been called.
        primaryButton.setText(builder.buttonText);
        if (builder.showInput) {
            inputView.setVisibility(View.VISIBLE);
            inputView.setHint(builder.inputHint);
        }
    }

    /**
     * Null and "" both hide the view; the VISIBLE branch undoes a GONE from an earlier call.
     */
    private static void setTextOrHide(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    public interface Listener {
        void onPrimaryButtonClick();

        void onCloseButtonClick();

        void onFooterContainerClick();
    }

    /**
     * Call {@link #literals(Literals)} before a setupAs… method that reads literals. Texts that are
     * missing fall back to plain English button labels; an empty title, message or footer is
     * hidden.
     */
    public static class Builder {
        /**
         * Button labels used when the literals lack the text or are empty.
         */
        private static final String FALLBACK_OK = "OK";
        private static final String FALLBACK_YES = "Yes";
        private static final String FALLBACK_SEND = "Send";
        private static final String FALLBACK_CANCEL_BOOKING = "Cancel booking";

        private final Context context;
        /**
         * Null until literals(Literals) is called; the private literals() then returns a new
         * Literals instead, so the setupAs… methods never fail with a null pointer.
         */
        private Literals literals;

        private String title;
        private String message;
        private String buttonText;
        private String footer;
        private boolean showInput;
        private String inputHint;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder literals(Literals literals) {
            this.literals = literals;
            return this;
        }

        /**
         * Message and accept button only: a null title and footer are hidden by apply.
         */
        public Builder setupAsNoNetwork(String message) {
            return setup(null, message, ok(), null);
        }

        public Builder setupAsApiError(String message) {
            return setup(null, message, ok(), null);
        }

        /**
         * secondaryButtonText becomes the primary button's label; when it is empty the fallback is
         * "OK", not the accept literal.
         */
        public Builder setupAsLogout(String title, String description, String secondaryButtonText) {
            return setup(title, description, or(secondaryButtonText, FALLBACK_OK), null);
        }

        public Builder setupAsPasswordChanged(String message) {
            return setup(null, message, ok(), null);
        }

        /**
         * Shows an e-mail input whose hint is emailHint; read it with getInputTextValue().
         */
        public Builder setupAsSendBookingVoucher(String emailHint) {
            // setup runs first because it clears showInput and inputHint; setting them before the
            // call would lose the input.
            Literals l = literals();
            setup(l.myBookingModifySendEmailTitle, l.myBookingModifySendEmailInfo,
                    or(l.myBookingModifySendEmailButtonTitle, FALLBACK_SEND), null);
            this.showInput = true;
            this.inputHint = emailHint;
            return this;
        }

        public Builder setupAsPointsUpdated() {
            return setup(literals().updatePointsSendSuccessTitle, null, ok(), null);
        }

        /**
         * The footer is the link to the cancellation conditions.
         */
        public Builder setupAsBookingCancel() {
            Literals l = literals();
            return setup(l.myBookingsReserveCancelAlertTitle, l.myBookingsReserveCancelAlertMessage,
                    or(l.myBookingsReserveCancel, FALLBACK_CANCEL_BOOKING),
                    l.myBookingsReserveCancelAlertTermsAndConditions);
        }

        /**
         * No title, so only the literal message and the accept button show.
         */
        public Builder setupAsBookingMaxPointsReached() {
            return setup(null, literals().bookingMaxPointsReached, ok(), null);
        }

        public Builder setupAsBookingMaxReservationsReached() {
            return setup(null, literals().bookingMaxReservationsReached, ok(), null);
        }

        public Builder setupAsBookingGoBackPressed() {
            Literals l = literals();
            return setup(l.bookingGoBackTitle, l.bookingGoBackMessage, yes(), null);
        }

        public Builder setupAsGoBackPressed() {
            return setup(null, literals().goBackMessage, yes(), null);
        }

        public Builder setupAsWishesSent() {
            return setup(literals().myWishesSentSuccessful, null, ok(), null);
        }

        public Builder setupAsContactSent() {
            return setup(literals().contactMessageSendSuccessTitle, null, ok(), null);
        }

        public FullScreenDialog build() {
            FullScreenDialog dialog = new FullScreenDialog(context);
            dialog.apply(this);
            return dialog;
        }

        /**
         * Clears the input fields, so a builder reused with another setupAs… call does not keep
         * the e-mail input of setupAsSendBookingVoucher.
         */
        private Builder setup(String title, String message, String buttonText, String footer) {
            this.title = title;
            this.message = message;
            this.buttonText = buttonText;
            this.footer = footer;
            this.showInput = false;
            this.inputHint = null;
            return this;
        }

        private Literals literals() {
            return literals != null ? literals : new Literals();
        }

        /**
         * For example, an accept literal that is null or "" gives "OK"; "Aceptar" is kept as it
         * is.
         */
        private String ok() {
            return or(literals().accept, FALLBACK_OK);
        }

        private String yes() {
            return or(literals().yes, FALLBACK_YES);
        }

        /**
         * TextUtils.isEmpty is true for both null and "".
         */
        private static String or(String text, String fallback) {
            return TextUtils.isEmpty(text) ? fallback : text;
        }
    }
}
