/*
 * A search bar widget: each constructor inflates the search bar layout into this LinearLayout and
 * binds its input field and close view, which callers then reach through the getters or the hint
 * setter.
 */
package riu.android.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import riu.android.R;

public class SearchCustomView extends LinearLayout {

    @BindView(R.id.view_search_input)
    EditText input;
    @BindView(R.id.view_search_close)
    FontRiuTextView viewSearchClose;


    public SearchCustomView(Context context) {
        super(context);
        initView();
    }

    public SearchCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the layout's views as children, so the bind on the
        // next line can find them by id; binding first would fail on the required views.
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_bar, this);
        ButterKnife.bind(this);
    }

    public void setInputHint(String hint) {
        input.setHint(hint);
    }

    public EditText getInput() {
        return input;
    }

    public FontRiuTextView getViewSearchClose() {
        return viewSearchClose;
    }
}
