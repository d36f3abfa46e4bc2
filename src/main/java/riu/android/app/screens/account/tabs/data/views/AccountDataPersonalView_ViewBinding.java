/*
 * Binds and releases the view fields of AccountDataPersonalView. The two-argument constructor
 * finds each row id under source and assigns the view to the matching package-private field of
 * target. The one-argument form searches the personal view's own children, matching how
 * ButterKnife.bind(this) in its initView binds it. unbind sets every one of those fields back to
 * null, is allowed once per binding, and both run on the UI thread.
 */
package riu.android.app.screens.account.tabs.data.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import riu.android.R;
import riu.android.app.widgets.BookingKeyValueView;

public class AccountDataPersonalView_ViewBinding implements Unbinder {
	private AccountDataPersonalView target;

	@UiThread
	public AccountDataPersonalView_ViewBinding(AccountDataPersonalView target) {
		this(target, target);
	}

	@UiThread
	public AccountDataPersonalView_ViewBinding(AccountDataPersonalView target, View source) {
		// Stored so unbind knows which instance's fields to clear.
		this.target = target;

		// Each lookup throws IllegalStateException, naming the field, if the id is missing under
		// source or holds a view of another class; a layout edit that removes or changes a row
		// therefore fails at bind time.
		target.dataTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'dataTitle'", TextView.class);
		target.dataPersonalCode = Utils.findRequiredViewAsType(source, R.id.data_personal_code, "field 'dataPersonalCode'", BookingKeyValueView.class);
		target.dataPersonalState = Utils.findRequiredViewAsType(source, R.id.data_personal_state, "field 'dataPersonalState'", BookingKeyValueView.class);
		target.dataPersonalName = Utils.findRequiredViewAsType(source, R.id.data_personal_name, "field 'dataPersonalName'", BookingKeyValueView.class);
		target.dataPersonalSurname = Utils.findRequiredViewAsType(source, R.id.data_personal_surname, "field 'dataPersonalSurname'", BookingKeyValueView.class);
		target.dataPersonalLanguage = Utils.findRequiredViewAsType(source, R.id.data_personal_language, "field 'dataPersonalLanguage'", BookingKeyValueView.class);
		target.dataPersonalPosition = Utils.findRequiredViewAsType(source, R.id.data_personal_position, "field 'dataPersonalPosition'", BookingKeyValueView.class);
		target.dataPersonalTreatment = Utils.findRequiredViewAsType(source, R.id.data_personal_treatment, "field 'dataPersonalTreatment'", BookingKeyValueView.class);
		target.dataPersonalBirthdate = Utils.findRequiredViewAsType(source, R.id.data_personal_birthdate, "field 'dataPersonalBirthdate'", BookingKeyValueView.class);
		target.dataPersonalPointsActual = Utils.findRequiredViewAsType(source, R.id.data_personal_points_actual, "field 'dataPersonalPointsActual'", BookingKeyValueView.class);
		target.dataPersonalPointsProvisional = Utils.findRequiredViewAsType(source, R.id.data_personal_points_provisional, "field 'dataPersonalPointsProvisional'", BookingKeyValueView.class);
		target.dataPersonalEmail = Utils.findRequiredViewAsType(source, R.id.data_personal_email, "field 'dataPersonalEmail'", BookingKeyValueView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AccountDataPersonalView target = this.target;
		// Clearing this.target first turns any repeated unbind into an IllegalStateException at
		// this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After these fields are nulled, a later initLiterals or setData on the view throws
		// NullPointerException.
		target.dataTitle = null;
		target.dataPersonalCode = null;
		target.dataPersonalState = null;
		target.dataPersonalName = null;
		target.dataPersonalSurname = null;
		target.dataPersonalLanguage = null;
		target.dataPersonalPosition = null;
		target.dataPersonalTreatment = null;
		target.dataPersonalBirthdate = null;
		target.dataPersonalPointsActual = null;
		target.dataPersonalPointsProvisional = null;
		target.dataPersonalEmail = null;
	}
}
