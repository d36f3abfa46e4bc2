/*
 * Assigns BookingAutocompleteTextView's label, editText and iconView from form_key, edit_text and
 * edit_text_icon under a source view, and nulls them on unbind. Each lookup throws if its id is
 * missing or the view has another type, so the layout and the fields must stay in step.
 */
package riu.android.app.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;

public class BookingAutocompleteTextView_ViewBinding implements Unbinder {
  private BookingAutocompleteTextView target;

  @UiThread
  public BookingAutocompleteTextView_ViewBinding(BookingAutocompleteTextView target) {
    // With no separate source, the lookups search the widget's own hierarchy.
    this(target, target);
  }

  @UiThread
  public BookingAutocompleteTextView_ViewBinding(BookingAutocompleteTextView target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.form_key, "field 'label'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", AutoCompleteTextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.edit_text_icon, "field 'iconView'", FontRiuTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingAutocompleteTextView target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.editText = null;
    target.iconView = null;
  }
}
