/*
 * Checkbox row: inflates a layout with a label and an icon, and tapping the icon flips a boolean,
 * swaps the icon's checkbox glyph and color, then notifies an optional listener. The state lives
 * in this class's own field, which the overridden isSelected and setSelected read and write. A
 * free string value can be attached for callers.
 */
package riu.android.app.screens.booking.guest.views;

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

public class AcceptTermsView extends LinearLayout {

	public interface OnCheckedClickListener {
		void onCheckClick();
	}

	@BindView(R.id.terms_label)
	TextView label;
	@BindView(R.id.terms_icon)
	FontRiuTextView icon;

	private OnCheckedClickListener callback;
	private String value;

	private boolean selected = false;

	public AcceptTermsView(Context context) {
		super(context);
		initView();
	}

	public AcceptTermsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public AcceptTermsView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		// Inflation must come before binding, and binding before the setSelected call below, since
		// setSelectionIconState writes to icon.
		LayoutInflater.from(getContext()).inflate(R.layout.view_check_terms_and_conditions, this);
		ButterKnife.bind(this);
		icon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// State flips before the callback runs, so a listener that calls isSelected sees
				// the new value.
				setSelected(!selected);
				if (callback != null)
					callback.onCheckClick();
			}
		});
		setSelected(false);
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
		// The View implementation is not called, so the view's own selected flag and drawable
		// state stay unchanged; only this field and the icon follow the new value.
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
		icon.setText(R.string.fr_icon_checkbox_off);
	}

	private void setOnIcon() {
		icon.setText(R.string.fr_icon_checkbox_on_check);
	}

	public void setCallback(OnCheckedClickListener callback) {
		this.callback = callback;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
