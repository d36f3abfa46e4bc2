/*
 * Shows a DatosAgencia record as a titled card of eleven labelled key-value rows: codes, address
 * parts, phone, fax, email and web. Each constructor inflates view_account_data_card into this
 * LinearLayout and has ButterKnife fill the bound fields. After that, initLiterals writes the
 * labels and setData writes the values. The two can run in either order and more than once, since
 * each call overwrites the texts it sets.
 */
package riu.android.app.screens.account.tabs.data.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.widgets.BookingKeyValueView;
import riu.domain.user.DatosAgencia;

public class AccountDataCardView extends LinearLayout {

	/**
	 * ButterKnife.bind fills this title and the eleven rows below from the matching ids in the
	 * inflated layout; an id missing from that layout makes construction fail.
	 */
	@BindView(R.id.view_title)
	TextView dataTitle;
	@BindView(R.id.data_card_code)
	BookingKeyValueView dataCardCode;
	@BindView(R.id.data_card_agency)
	BookingKeyValueView dataCardAgency;
	@BindView(R.id.data_card_address)
	BookingKeyValueView dataCardAddress;
	@BindView(R.id.data_card_postal_code)
	BookingKeyValueView dataCardPostalCode;
	@BindView(R.id.data_card_town)
	BookingKeyValueView dataCardTown;
	@BindView(R.id.data_card_province)
	BookingKeyValueView dataCardProvince;
	@BindView(R.id.data_card_country)
	BookingKeyValueView dataCardCountry;
	@BindView(R.id.data_card_phone)
	BookingKeyValueView dataCardPhone;
	@BindView(R.id.data_card_fax)
	BookingKeyValueView dataCardFax;
	@BindView(R.id.data_card_email)
	BookingKeyValueView dataCardEmail;
	@BindView(R.id.data_card_web)
	BookingKeyValueView dataCardWeb;

	/**
	 * All three constructors end in initView, so the card works whether it is built in code or
	 * inflated from XML.
	 */
	public AccountDataCardView(Context context) {
		super(context);
		initView();
	}

	public AccountDataCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public AccountDataCardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		// Inflating with this as root attaches the layout's children to this view; it must come
		// before bind, which looks the ids up among those children.
		LayoutInflater.from(getContext()).inflate(R.layout.view_account_data_card, this);
		ButterKnife.bind(this);
	}

	public void initLiterals(Literals literals) {
		dataTitle.setText(literals.partnerClubCardTitle);
		dataCardCode.getLabel().setText(literals.myDataAgencyCode);
		dataCardAgency.getLabel().setText(literals.myDataAgencyChain);
		dataCardAddress.getLabel().setText(literals.address);
		dataCardPostalCode.getLabel().setText(literals.postalCode);
		dataCardTown.getLabel().setText(literals.population);
		dataCardProvince.getLabel().setText(literals.province);
		dataCardCountry.getLabel().setText(literals.country);
		dataCardPhone.getLabel().setText(literals.phone);
		dataCardFax.getLabel().setText(literals.fax);
		dataCardEmail.getLabel().setText(literals.emailHint);
		dataCardWeb.getLabel().setText(literals.webPage);
	}

	public void setData(DatosAgencia data) {
		// Turns off all-caps on the email and web values so those addresses keep their own letter
		// case.
		dataCardEmail.getValue().setAllCaps(false);
		dataCardWeb.getValue().setAllCaps(false);

		// A null data argument throws NullPointerException here, the first line that reads it.
		dataCardCode.getValue().setText(data.getCodigoAgencia());
		dataCardAgency.getValue().setText(data.getCadena());
		dataCardAddress.getValue().setText(data.getDireccion());
		dataCardPostalCode.getValue().setText(data.getCodigoPostal());
		dataCardTown.getValue().setText(data.getPoblacion());
		dataCardProvince.getValue().setText(data.getProvincia());
		dataCardCountry.getValue().setText(data.getPais());
		// The three phone parts are joined in order by single spaces, e.g. "34", "971" and
		// "123456" give "34 971 123456"; string concatenation writes a null part as "null", and
		// the fax row below is built the same way.
		dataCardPhone.getValue().setText(data.getTlfPai() + " " + data.getTlfPjo() + " " + data.getTlfNum());
		dataCardFax.getValue().setText(data.getFaxPai() + " " + data.getFaxPjo() + " " + data.getFaxNum());
		dataCardEmail.getValue().setText(data.getEmail());
		dataCardWeb.getValue().setText(data.getWeb());
	}
}
