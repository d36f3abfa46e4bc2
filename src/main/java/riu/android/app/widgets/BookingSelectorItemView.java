/*
 * A counter row with minus and plus buttons that tracks one booking count for adults, children or
 * a child's age. setType picks the mode, resets the count to a fixed start value and redraws the
 * text. After that, each button click checks the mode's limit, changes count, redraws and tells
 * the optional listener. The limits are integer resources bound by ButterKnife in initView, so
 * they are in place before any click. setType must be called before the first click, since both
 * click handlers switch on type.
 */
package riu.android.app.widgets;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import riu.android.R;
import riu.android.utils.Constants;

public class BookingSelectorItemView extends LinearLayout {

    @BindView(R.id.selector_label)
    TextView label;
    @BindView(R.id.selector_value)
    TextView value;
    @BindView(R.id.selector_less)
    FloatingActionButton minusFab;
    @BindView(R.id.selector_more)
    FloatingActionButton plusFab;

    @BindInt(R.integer.booking_max_adults)
    int maxAdults;
    @BindInt(R.integer.booking_min_adults)
    int minAdults;
    @BindInt(R.integer.booking_max_children)
    int maxChildren;
    @BindInt(R.integer.booking_max_age_children)
    int maxAgeChildren;
    @BindInt(R.integer.booking_age_children_baby)
    int ageChildrenBaby;

    /**
     * Raw counter value; getCount may report a different number for the age mode.
     */
    private int count;

    private OnSelectedListener listener;

    /**
     * Appended after the age on every AGE_CHILDREN redraw; set it before setType with that mode,
     * as string concatenation would show null otherwise.
     */
    private String ageChildrenSuffix;

    public enum SelectorType { ADULTS, CHILDREN, AGE_CHILDREN }

    private SelectorType type;

    public BookingSelectorItemView(Context context) {
        super(context);
        initView();
    }

    public BookingSelectorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookingSelectorItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_booking_item_selector, this);
        ButterKnife.bind(this);

        minusFab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case ADULTS:
                        if (count > minAdults) {
                            count--;
                            decValue();
                        }
                        break;

                    case CHILDREN:
                        if (count > 0) {
                            count--;
                            decValue();
                        }
                        break;

                    case AGE_CHILDREN:
                        // Unlike the other modes, this allows one step below ageChildrenBaby. With
                        // ageChildrenBaby = 2, count 2 goes to 1, which is shown as the baby
                        // literal; at 1 the test fails and nothing changes.
                        if (count >= ageChildrenBaby) {
                            count--;
                            decValue();
                        }
                        break;
                }
            }
        });

        plusFab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case ADULTS:
                        if (count < maxAdults) {
                            count++;
                            incValue();
                        }
                        break;

                    case CHILDREN:
                        if (count < maxChildren) {
                            count++;
                            incValue();
                        }
                        break;

                    case AGE_CHILDREN:
                        if (count < maxAgeChildren) {
                            count++;
                            incValue();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Resets count each time it is called, discarding any value from setCount or clicks, and fires
     * no listener.
     */
    public void setType(SelectorType type) {
        this.type = type;
        initMinValue(type);
        setValue();
    }

    /**
     * Start values are fixed here and do not read minAdults or the other bound limits.
     */
    private void initMinValue(SelectorType type) {
        switch (type) {
            case ADULTS:
                count = 2;
                break;

            case CHILDREN:
                count = 0;
                break;

            case AGE_CHILDREN:
                count = 1;
                break;
        }
    }

    private void setValue() {
        if (type == SelectorType.AGE_CHILDREN) {
            String valueString = count < ageChildrenBaby ? Constants.AGE_CHILDREN_BABY : String.valueOf(count);
            value.setText(valueString + " " + ageChildrenSuffix);
        } else {
            value.setText(String.valueOf(count));
        }
    }

    /**
     * Redraws first, then notifies; the listener gets no value and must call getCount for the new
     * count.
     */
    private void incValue() {
        setValue();
        if (listener != null) {
            listener.onAddSelected();
        }
    }

    private void decValue() {
        setValue();
        if (listener != null) {
            listener.onRemoveSelected();
        }
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setChildrenAgeSuffixLiteral(String ageChildrenSuffix) {
        this.ageChildrenSuffix = ageChildrenSuffix;
    }

    public TextView getLabel() {
        return label;
    }

    public TextView getValue() {
        return value;
    }

    /**
     * For the age selector, a count below ageChildrenBaby (shown as "<2") is reported as 1; every
     * other count is returned unchanged.
     */
    public int getCount() {
        return type == SelectorType.AGE_CHILDREN && count < ageChildrenBaby ? 1 : count;
    }

    /**
     * Stores the value without checking it against the limits and notifies no listener; a later
     * click only moves it if it passes that mode's test.
     */
    public void setCount(int count) {
        this.count = count;
        setValue();
    }

    public FloatingActionButton getMinusFab() {
        return minusFab;
    }

    public FloatingActionButton getPlusFab() {
        return plusFab;
    }

    public interface OnSelectedListener {
        void onAddSelected();
        void onRemoveSelected();
    }
}
