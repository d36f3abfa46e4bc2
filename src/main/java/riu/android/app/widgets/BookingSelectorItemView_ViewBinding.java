/*
 * ButterKnife binder that ButterKnife.bind(this) in BookingSelectorItemView looks up by class
 * name. Its constructor copies the four child views and five integer limits into the view's
 * package-private fields, and unbind later clears the view references.
 */
package riu.android.app.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class BookingSelectorItemView_ViewBinding implements Unbinder {

    private BookingSelectorItemView target;

    @UiThread
    public BookingSelectorItemView_ViewBinding(BookingSelectorItemView target) {
        this(target, target);
    }

    @UiThread
    public BookingSelectorItemView_ViewBinding(BookingSelectorItemView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the inflated layout lacks the id or the view has
        // another type, so a layout change fails at construction rather than at the first click.
        target.label = Utils.findRequiredViewAsType(source, R.id.selector_label, "field 'label'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.selector_value, "field 'value'", TextView.class);
        target.minusFab = Utils.findRequiredViewAsType(source, R.id.selector_less, "field 'minusFab'", FloatingActionButton.class);
        target.plusFab = Utils.findRequiredViewAsType(source, R.id.selector_more, "field 'plusFab'", FloatingActionButton.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.minAdults = res.getInteger(R.integer.booking_min_adults);
        target.maxAdults = res.getInteger(R.integer.booking_max_adults);
        target.maxChildren = res.getInteger(R.integer.booking_max_children);
        target.maxAgeChildren = res.getInteger(R.integer.booking_max_age_children);
        target.ageChildrenBaby = res.getInteger(R.integer.booking_age_children_baby);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookingSelectorItemView target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the integer limits stay in the fields.
        target.label = null;
        target.value = null;
        target.minusFab = null;
        target.plusFab = null;
    }
}
