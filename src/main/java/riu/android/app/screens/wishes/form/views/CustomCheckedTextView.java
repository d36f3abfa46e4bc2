/*
 * A row widget with a label and an icon that shows a circle or checkbox glyph depending on
 * singleSelection, coloured gold when selected. It inflates row_destination_child into itself,
 * binds the label and icon, and forwards any click on the row to an OnCheckedClickListener. It
 * never toggles its own selection, so whoever owns the listener must call setSelected.
 * codigoGlobal and value are plain data held for the caller.
 */
package riu.android.app.screens.wishes.form.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import riu.android.R;
import riu.android.app.widgets.FontRiuTextView;

public class CustomCheckedTextView extends LinearLayout {

    @BindView(R.id.child_text)
    TextView label;
    @BindView(R.id.child_icon)
    FontRiuTextView icon;

    /**
     * Backs the overridden isSelected and setSelected; setSelected does not call the View
     * implementation, so the framework's own selected state is left as it was.
     */
    private boolean selected;
    /**
     * Picks circle glyphs when true and checkbox glyphs when false.
     */
    private boolean singleSelection;
    private String codigoGlobal;
    private String value;

    private OnCheckedClickListener callback;

    public CustomCheckedTextView(Context context) {
        super(context);
        initView();
    }

    public CustomCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.row_destination_child, this);

        View viewRoot = findViewById(R.id.root_view);

        viewRoot.setPadding(0, 0, 0, 0);

        // Binding must follow the inflate, since child_text and child_icon exist only once the
        // layout is inside this view.
        ButterKnife.bind(this);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before setCallback is called are ignored.
                if (callback != null) {
                    callback.onCheckClick();
                }
            }
        });
    }

    public TextView getLabel() {
        return label;
    }

    public FontRiuTextView getIcon() {
        return icon;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        setSelectionIconState(selected);
    }

    private void setSelectionIconState(boolean selected) {
        if (selected) {
            setOnIcon();
            icon.setTextColor(ContextCompat.getColor(getContext(), R.color.gold));
        } else {
            setOffIcon();
            icon.setTextColor(ContextCompat.getColor(getContext(), R.color.text_primary));
        }
    }

    private void setOffIcon() {
        if (singleSelection) {
            icon.setText(R.string.fr_icon_circle_off);
        } else {
            icon.setText(R.string.fr_icon_checkbox_off);

        }
    }

    private void setOnIcon() {
        if (singleSelection) {
            icon.setText(R.string.fr_icon_circle_on);

        } else {
            icon.setText(R.string.fr_icon_checkbox_on);
        }
    }

    public void setCallback(OnCheckedClickListener callback) {
        this.callback = callback;
    }

    public String getCodigoGlobal() {
        return codigoGlobal;
    }

    public void setCodigoGlobal(String codigoGlobal) {
        this.codigoGlobal = codigoGlobal;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;
        // Always shows the off glyph, whatever the current selection. For example,
        // setSelected(true) followed by setSingleSelection(true) leaves isSelected true and the
        // icon gold, but the glyph reads circle off; call this before setSelected.
        setOffIcon();
    }

    public interface OnCheckedClickListener {
        void onCheckClick();
    }

}
