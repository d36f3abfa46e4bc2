/*
 * Shows a DatosCuenta record as a titled card of eleven labelled key-value rows, running from
 * codes and names to two point totals and an email. The constructors inflate
 * view_account_data_personal into this LinearLayout and bind the fields through ButterKnife.
 * initLiterals then writes the labels from a Literals object, and setData writes the values. Each
 * works on its own and can be repeated, since every call overwrites what it sets.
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
import riu.domain.user.DatosCuenta;

public class AccountDataPersonalView extends LinearLayout {

	/**
	 * ButterKnife assigns this and every row below during construction; a row id absent from
	 * view_account_data_personal makes construction fail with an exception naming the field.
	 */
	@BindView(R.id.view_title)
	TextView dataTitle;
	@BindView(R.id.data_personal_code)
	BookingKeyValueView dataPersonalCode;
	@BindView(R.id.data_personal_state)
	BookingKeyValueView dataPersonalState;
	@BindView(R.id.data_personal_name)
	BookingKeyValueView dataPersonalName;
	@BindView(R.id.data_personal_surname)
	BookingKeyValueView dataPersonalSurname;
	@BindView(R.id.data_personal_language)
	BookingKeyValueView dataPersonalLanguage;
	@BindView(R.id.data_personal_position)
	BookingKeyValueView dataPersonalPosition;
	@BindView(R.id.data_personal_treatment)
	BookingKeyValueView dataPersonalTreatment;
	@BindView(R.id.data_personal_birthdate)
	BookingKeyValueView dataPersonalBirthdate;
	@BindView(R.id.data_personal_points_actual)
	BookingKeyValueView dataPersonalPointsActual;
	@BindView(R.id.data_personal_points_provisional)
	BookingKeyValueView dataPersonalPointsProvisional;
	@BindView(R.id.data_personal_email)
	BookingKeyValueView dataPersonalEmail;

	/**
	 * Each constructor ends in initView, so the view works both when created in code and when
	 * inflated from XML with attributes or a style.
	 */
	public AccountDataPersonalView(Context context) {
		super(context);
		initView();
	}

	public AccountDataPersonalView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public AccountDataPersonalView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		// Using this as root attaches the inflated rows to this view; bind has to follow, because
		// it searches those rows for the ids.
		LayoutInflater.from(getContext()).inflate(R.layout.view_account_data_personal, this);
		ButterKnife.bind(this);
	}

	/**
	 * Sets the title and field labels
	 */
	public void initLiterals(Literals literals) {
		dataTitle.setText(literals.myDataPersonalInformation);
		dataPersonalCode.getLabel().setText(literals.myDataUserCode);
		dataPersonalState.getLabel().setText(literals.myDataAccountStatus);
		dataPersonalName.getLabel().setText(literals.name);
		dataPersonalSurname.getLabel().setText(literals.surnames);
		dataPersonalLanguage.getLabel().setText(literals.language);
		dataPersonalPosition.getLabel().setText(literals.myDataPosition);
		dataPersonalTreatment.getLabel().setText(literals.myDataTreatment);
		dataPersonalBirthdate.getLabel().setText(literals.birthdate);
		dataPersonalPointsActual.getLabel().setText(literals.myDataCurrentPoints);
		dataPersonalPointsProvisional.getLabel().setText(literals.myDataProvisionalPoints);
		dataPersonalEmail.getLabel().setText(literals.email);
	}

	public void setData(DatosCuenta data) {
		// Email and treatment values have all-caps turned off so they show with the record's own
		// letter case; every other value keeps the caps setting its row already has.
		dataPersonalEmail.getValue().setAllCaps(false);
		dataPersonalTreatment.getValue().setAllCaps(false);

		// Each getter result goes straight to setText with no formatting, so values appear exactly
		// as the record holds them; a null data argument throws NullPointerException here.
		dataPersonalCode.getValue().setText(data.getCodigoRPC());
		dataPersonalState.getValue().setText(data.getCuenta());
		dataPersonalName.getValue().setText(data.getNombre());
		dataPersonalSurname.getValue().setText(data.getApellidos());
		dataPersonalLanguage.getValue().setText(data.getIdioma());
		dataPersonalPosition.getValue().setText(data.getCargo());
		dataPersonalTreatment.getValue().setText(data.getTratamiento());
		dataPersonalBirthdate.getValue().setText(data.getFechaNacimiento());
		dataPersonalPointsActual.getValue().setText(data.getPuntosDefinitivos());
		dataPersonalPointsProvisional.getValue().setText(data.getPuntosProvisionales());
		dataPersonalEmail.getValue().setText(data.getEmail());
	}
}
