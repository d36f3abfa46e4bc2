/*
 * A BookingInputFormView that adds one string, codigoGlobal, read and written through plain
 * accessors; all three constructors just pass through to the parent.
 */
package riu.android.app.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class WishInputTextView extends BookingInputFormView {

    /**
     * Stays null until setCodigoGlobal is called.
     */
    private String codigoGlobal;

    public WishInputTextView(Context context) {
        super(context);
    }

    public WishInputTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WishInputTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getCodigoGlobal() {
        return codigoGlobal;
    }

    public void setCodigoGlobal(String codigoGlobal) {
        this.codigoGlobal = codigoGlobal;
    }
}
