/*
 * A TextView that loads its typeface from the asset named by the font_riu string in every
 * constructor. The attribute set is accepted but not read, so XML attributes have no effect on the
 * font.
 */
package riu.android.app.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import riu.android.R;

public class FontRiuTextView extends TextView {
    private static final String TAG = "FontRiuTextView";

    public FontRiuTextView(Context context) {
        super(context);
        setCustomFont(context);
    }

    public FontRiuTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public FontRiuTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    private void setCustomFont(Context context, AttributeSet attrs) {
        setCustomFont(context);
    }

    /**
     * Returns false and logs when loading fails, leaving the current typeface unchanged; returns
     * true after the font is applied.
     */
    public boolean setCustomFont(Context context) {
        Typeface tf = null;
        try {
            tf = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_riu));
        } catch (Exception e) {
            Log.e(TAG, "Could not get typeface: " + e.getMessage());
            return false;
        }

        setTypeface(tf);
        return true;
    }
}
