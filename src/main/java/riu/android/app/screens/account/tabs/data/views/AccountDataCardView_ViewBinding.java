/*
 * Binds and releases the view fields of AccountDataCardView. The two-argument constructor looks up
 * each id under source and stores the view in the matching package-private field of target. The
 * one-argument form uses the card itself as source, as ButterKnife.bind(this) in the card's
 * initView does. unbind nulls all those fields and may run only once per binding, on the UI
 * thread.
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

public class AccountDataCardView_ViewBinding implements Unbinder {
	private AccountDataCardView target;

	@UiThread
	public AccountDataCardView_ViewBinding(AccountDataCardView target) {
		this(target, target);
	}

	@UiThread
	public AccountDataCardView_ViewBinding(AccountDataCardView target, View source) {
		// Keeps the card so unbind can later clear this same instance's fields.
		this.target = target;

		// findRequiredViewAsType throws IllegalStateException naming the field when the id is
		// absent under source or the view is not of the given class, so a layout that drops or
		// retypes a row fails here rather than at a later setText.
		target.dataTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'dataTitle'", TextView.class);
		target.dataCardCode = Utils.findRequiredViewAsType(source, R.id.data_card_code, "field 'dataCardCode'", BookingKeyValueView.class);
		target.dataCardAgency = Utils.findRequiredViewAsType(source, R.id.data_card_agency, "field 'dataCardAgency'", BookingKeyValueView.class);
		target.dataCardAddress = Utils.findRequiredViewAsType(source, R.id.data_card_address, "field 'dataCardAddress'", BookingKeyValueView.class);
		target.dataCardPostalCode = Utils.findRequiredViewAsType(source, R.id.data_card_postal_code, "field 'dataCardPostalCode'", BookingKeyValueView.class);
		target.dataCardTown = Utils.findRequiredViewAsType(source, R.id.data_card_town, "field 'dataCardTown'", BookingKeyValueView.class);
		target.dataCardProvince = Utils.findRequiredViewAsType(source, R.id.data_card_province, "field 'dataCardProvince'", BookingKeyValueView.class);
		target.dataCardCountry = Utils.findRequiredViewAsType(source, R.id.data_card_country, "field 'dataCardCountry'", BookingKeyValueView.class);
		target.dataCardPhone = Utils.findRequiredViewAsType(source, R.id.data_card_phone, "field 'dataCardPhone'", BookingKeyValueView.class);
		target.dataCardFax = Utils.findRequiredViewAsType(source, R.id.data_card_fax, "field 'dataCardFax'", BookingKeyValueView.class);
		target.dataCardEmail = Utils.findRequiredViewAsType(source, R.id.data_card_email, "field 'dataCardEmail'", BookingKeyValueView.class);
		target.dataCardWeb = Utils.findRequiredViewAsType(source, R.id.data_card_web, "field 'dataCardWeb'", BookingKeyValueView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AccountDataCardView target = this.target;
		// this.target is cleared before the fields, so a second unbind hits this check and throws
		// instead of quietly doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Once these are null, initLiterals or setData on the card throws NullPointerException, so
		// neither may run after unbind.
		target.dataTitle = null;
		target.dataCardCode = null;
		target.dataCardAgency = null;
		target.dataCardAddress = null;
		target.dataCardPostalCode = null;
		target.dataCardTown = null;
		target.dataCardProvince = null;
		target.dataCardCountry = null;
		target.dataCardPhone = null;
		target.dataCardFax = null;
		target.dataCardEmail = null;
		target.dataCardWeb = null;
	}
}
