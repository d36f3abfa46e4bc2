/*
 * Runs the update-points form and exposes the view callbacks that UpdatePointsView declares for
 * the presenter. On first creation it injects its dependencies through the SlideActivity
 * component, binds views, applies the stored language and hands itself to the presenter. Every
 * edit in the nine form fields asks the presenter to refresh the footer button. areAllFieldsValid
 * reads the fields back through the getters, together with the hotel id the presenter keeps. That
 * id is set by a pick from the hotel autocomplete list and cleared by any text change in that
 * field.
 */
package riu.android.app.screens.updatepoints;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnevex.autobundle.AutoBundle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.literals.Literals;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.updatepoints.spinner.SpinnerAdapter;
import riu.android.app.screens.updatepoints.spinner.Type;
import riu.android.app.store.Datastore;
import riu.android.app.widgets.BookingAutocompleteTextView;
import riu.android.app.widgets.BookingInputFormView;
import riu.android.app.widgets.InputDateView;
import riu.android.utils.LanguageUtils;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;
import riu.domain.hotels.Hotel;
import riu.domain.hotels.Hotels;
import riu.domain.user.UserData;

public class UpdatePointsFragment extends Fragment implements UpdatePointsView {

  @Inject UpdatePointsPresenter presenter;
  @Inject CustomProgressDialog progressDialog;
  @Inject SnackbarManager snackbarManager;
  @Inject Datastore datastore;

  @BindView(R.id.view_title) TextView viewTitle;
  @BindView(R.id.footer_button) Button footerButton;
  @BindView(R.id.update_points_rpc_code) BookingInputFormView updatePointsRpcCode;
  @BindView(R.id.update_points_booking_code) BookingInputFormView updatePointsBookingCode;
  @BindView(R.id.update_points_ttoo) BookingInputFormView updatePointsTtoo;
  @BindView(R.id.update_points_hotel) BookingAutocompleteTextView updatePointsHotel;
  @BindView(R.id.update_points_checkin) InputDateView updatePointsCheckin;
  @BindView(R.id.update_points_checkout) InputDateView updatePointsCheckout;
  @BindView(R.id.update_points_pax) BookingInputFormView updatePointsPax;
  @BindView(R.id.update_points_name) BookingInputFormView updatePointsName;
  @BindView(R.id.update_points_surname) BookingInputFormView updatePointsSurname;

  /**
   * Kept across onCreateView calls, so the fragment inflates, injects and binds only once per
   * instance.
   */
  private View view;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // On any later call the cached view is returned, so injection, binding and initPresenter never
    // run twice for this instance.
    if (this.view != null) return this.view;

    // Inflated without attaching to the container. The cast on the following line requires the
    // host activity to be a SlideActivity, otherwise it throws ClassCastException. Injection must
    // come before the language and presenter steps, since both read injected fields.
    this.view = inflater.inflate(R.layout.fragment_update_points, container, false);

    ((SlideActivity) getActivity()).getComponent().inject(this);
    ButterKnife.bind(this, this.view);
    AutoBundle.bind(this);

    // Reads the injected datastore, so it must stay after the inject call.
    LanguageUtils.changeApplicationLanguage(getContext(), this.datastore);
    this.initPresenter();

    return this.view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The presenter is null when onCreateView never ran and injection did not happen, hence the
    // check before detaching.
    if (this.presenter != null) this.presenter.dropView(this);
  }

  @Override
  public void initPresenter() {
    // takeView comes before onLoad so the presenter has a view to call back into while loading.
    // onLoad is given null here.
    this.presenter.takeView(this);
    this.presenter.onLoad(null);
  }

  @Override
  public void showProgressBar() {
    this.progressDialog.show();
  }

  @Override
  public void hideProgressBar() {
    this.progressDialog.hide();
  }

  @Override
  public void initViews(Literals literals) {
    // Watchers are attached first, so the RPC code that setAutoCompleteFields writes later already
    // fires onTextChanged and refreshes the footer button state.
    this.setTextWatchers();

    this.updatePointsCheckin.setFragmentManager(getFragmentManager());
    // Both date inputs get the fragment manager, the same max-year value and the same date format
    // from the datastore, so check-in and check-out behave alike.
    this.updatePointsCheckin.setMaxYear(3);

    this.updatePointsCheckout.setFragmentManager(getFragmentManager());
    this.updatePointsCheckout.setMaxYear(3);

    String dateFormat = this.datastore.dateFormat().get();
    this.updatePointsCheckin.setDateFormat(dateFormat);
    this.updatePointsCheckout.setDateFormat(dateFormat);

    this.setViewLabels(literals);
    this.setViewIcons();

    this.setDisableFields();
    this.setAutoCompleteFields();
  }

  private void setDisableFields() {
    // Only the RPC code input is disabled; its value comes from the stored account data, not from
    // typing.
    this.updatePointsRpcCode.getInput().getEditText().setEnabled(false);
  }

  private void setAutoCompleteFields() {
    UserData userData = this.datastore.userData().get();

    // Stops silently when the user data, account data or RPC code is missing. The field is left
    // empty, so the form cannot become valid.
    if (userData == null || userData.getDatosCuenta() == null || userData.getDatosCuenta().getCodigoRPC() == null)
      return;

    // An empty code becomes "" and anything else is upper-cased; for example "ab12c" becomes
    // "AB12C".
    String rpcCode = TextUtils.isEmpty(userData.getDatosCuenta().getCodigoRPC())
      ? ""
      : userData.getDatosCuenta().getCodigoRPC().toUpperCase();

    this.updatePointsRpcCode.getInput().getEditText().setText(rpcCode);
  }

  @Override
  public void initHotelAutocomplete(Hotels hotels, Literals literals) {
    // Only hotels that are non-null and have a non-empty label become entries. Each Type pairs the
    // shown label with the value that is later saved as the hotel id.
    final List<Type> list = new ArrayList<>();

    for (Hotel hotel : hotels.getHoteles())
      if (hotel != null && !TextUtils.isEmpty(hotel.getLabel()))
        list.add(new Type(hotel.getLabel(), hotel.getValue()));

    SpinnerAdapter adapter = new SpinnerAdapter(getContext(), list, literals);

    this.updatePointsHotel.getEditText().setAdapter(adapter);
    // With a threshold of 3, suggestions appear only once three characters are typed.
    this.updatePointsHotel.getEditText().setThreshold(3);
    this.updatePointsHotel.getEditText().addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any typing drops an earlier pick, so the user must choose again from the list before the
        // form can be valid.
        presenter.saveHotelSelected(null);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    this.updatePointsHotel.getEditText().setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Clearing the text fires the watcher above, which resets the selection to null; saving
        // the id afterward keeps it, and swapping these lines would wipe the chosen id. The label
        // goes into the hint, so getHotel returns "" after a pick.
        updatePointsHotel.getEditText().setText(null);
        updatePointsHotel.getEditText().setHint(list.get(position).getText());
        presenter.saveHotelSelected(list.get(position).getId());
        // Called explicitly because the id is saved after the last text change has already fired
        // the watchers.
        presenter.refreshFooterButtonState();
      }
    });
  }

  private void setTextWatchers() {
    // One watcher instance is shared by all nine inputs, so every keystroke in any field asks the
    // presenter to refresh the footer button.
    TextWatcher textWatcher = new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.refreshFooterButtonState();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };

    this.updatePointsRpcCode.getInput().getEditText().addTextChangedListener(textWatcher);
    this.updatePointsBookingCode.getInput().getEditText().addTextChangedListener(textWatcher);
    this.updatePointsTtoo.getInput().getEditText().addTextChangedListener(textWatcher);
    this.updatePointsHotel.getEditText().addTextChangedListener(textWatcher);
    this.updatePointsCheckin.getInput().getEditText().addTextChangedListener(textWatcher);
    this.updatePointsCheckout.getInput().getEditText().addTextChangedListener(textWatcher);
    this.updatePointsPax.getInput().getEditText().addTextChangedListener(textWatcher);
    this.updatePointsName.getInput().getEditText().addTextChangedListener(textWatcher);
    this.updatePointsSurname.getInput().getEditText().addTextChangedListener(textWatcher);
  }

  private void setViewLabels(Literals literals) {
    this.viewTitle.setText(literals.refreshPointsEntryTitle);
    this.updatePointsRpcCode.getLabel().setText(literals.updatePointsPartnerCodeTitle);
    this.updatePointsBookingCode.getLabel().setText(literals.updatePointsLocatorCodeTitle);
    this.updatePointsTtoo.getLabel().setText(literals.updatePointsTTOONameTitle);
    this.updatePointsHotel.getLabel().setText(literals.updatePointsHotelNameTitle);
    this.updatePointsCheckin.getLabel().setText(literals.updatePointsCheckInTitle);
    this.updatePointsCheckout.getLabel().setText(literals.updatePointsCheckoutTitle);
    this.updatePointsPax.getLabel().setText(literals.updatePointsPaxTitle);
    this.updatePointsName.getLabel().setText(literals.updatePointsPartnerNameTitle);
    this.updatePointsSurname.getLabel().setText(literals.updatePointsPartnerLastNameTitle);
    this.footerButton.setText(literals.refreshPointsUpdateTitle);
  }

  private void setViewIcons() {
    this.updatePointsRpcCode.getInput().getIconView().setText(R.string.fr_icon_id_card);
    this.updatePointsBookingCode.getInput().getIconView().setText(R.string.fr_icon_booking);
    this.updatePointsTtoo.getInput().getIconView().setText(R.string.fr_icon_catact_card);
    this.updatePointsHotel.getIconView().setText(R.string.fr_icon_hotels);
    this.updatePointsCheckin.getInput().getIconView().setText(R.string.fr_icon_calendar);
    this.updatePointsCheckout.getInput().getIconView().setText(R.string.fr_icon_calendar_checkout);
    this.updatePointsPax.getInput().getIconView().setText(R.string.fr_icon_user_group);
    this.updatePointsName.getInput().getIconView().setText(R.string.fr_icon_user);
    this.updatePointsSurname.getInput().getIconView().setText(R.string.fr_icon_user);
  }

  @Override
  public void initValidations() {
    // Sets a length cap for each field except the booking code. Pax gets a cap of 2, and the digit
    // key listener below accepts only 0 to 9, so getPaxes parses plain digits.
    this.updatePointsRpcCode.getInput().setMaxLengthForInput(5);
    this.updatePointsTtoo.getInput().setMaxLengthForInput(100);
    this.updatePointsHotel.setMaxLengthForInput(150);
    this.updatePointsCheckin.getInput().setMaxLengthForInput(100);
    this.updatePointsCheckout.getInput().setMaxLengthForInput(100);
    this.updatePointsPax.getInput().setMaxLengthForInput(2);
    this.updatePointsName.getInput().setMaxLengthForInput(200);
    this.updatePointsSurname.getInput().setMaxLengthForInput(200);
    this.updatePointsPax.getInput().getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
  }

  @Override
  public boolean areAllFieldsValid() {
    // True only when every text field is non-empty, the presenter holds a hotel id of 0 or more,
    // and pax is above zero. For example, pax "0" gives 0 and an empty pax gives -1, so both fail.
    // The typed hotel text is not checked, only the selected id.
    return !TextUtils.isEmpty(getCodigoRpc())
            && !TextUtils.isEmpty(getLocalizador())
            && !TextUtils.isEmpty(getNombreTTOO())
            && (this.presenter.getIdHotelSelected() != null && this.presenter.getIdHotelSelected() > -1)
            && !TextUtils.isEmpty(getCheckIn())
            && !TextUtils.isEmpty(getCheckOut())
            && getPaxes() > 0
            && !TextUtils.isEmpty(getNombre())
            && !TextUtils.isEmpty(getApellidos());
  }

  @Override
  public void showPointsUpdatedSuccessful(Literals literals) {
    // Built with the current literals in its points-updated setup, then shown at once.
    FullScreenDialog fullScreenDialog = new FullScreenDialog.Builder(getContext())
            .literals(literals)
            .setupAsPointsUpdated()
            .build();

    fullScreenDialog.setListener(new FullScreenDialog.Listener() {
      @Override
      public void onCloseButtonClick() {}

      @Override
      public void onPrimaryButtonClick() {}

      @Override
      public void onFooterContainerClick() {}
    });

    fullScreenDialog.show();
  }

  @Override
  public String getCodigoRpc() {
    return this.updatePointsRpcCode.getInput().getEditText().getText().toString();
  }

  @Override
  public String getLocalizador() {
    return this.updatePointsBookingCode.getInput().getEditText().getText().toString();
  }

  @Override
  public String getNombreTTOO() {
    return this.updatePointsTtoo.getInput().getEditText().getText().toString();
  }

  @Override
  public String getHotel() {
    // Returns the raw field text, which is empty right after a list pick because the pick clears
    // the text and moves the label into the hint.
    return this.updatePointsHotel.getEditText().getText().toString();
  }

  @Override
  public String getCheckIn() {
    return this.updatePointsCheckin.getInput().getEditText().getText().toString();
  }

  @Override
  public String getCheckOut() {
    return this.updatePointsCheckout.getInput().getEditText().getText().toString();
  }

  @Override
  public Integer getPaxes() {
    String pax = this.updatePointsPax.getInput().getEditText().getText().toString();
    // Empty input maps to -1 so that areAllFieldsValid rejects it; for example "12" gives 12.
    return !TextUtils.isEmpty(pax) ? Integer.valueOf(pax) : -1;
  }

  @Override
  public String getNombre() {
    return this.updatePointsName.getInput().getEditText().getText().toString();
  }

  @Override
  public String getApellidos() {
    return this.updatePointsSurname.getInput().getEditText().getText().toString();
  }

  @Override
  public void showErrorMessage(String text) {
    // Anchors the snackbar to the fragment's root view.
    this.snackbarManager.showMessage(this.getView(), text);
  }

  @Override
  public void enableFooterButton() {
    this.footerButton.setEnabled(true);
  }

  @Override
  public void disableFooterButton() {
    this.footerButton.setEnabled(false);
  }

  @OnClick(R.id.footer_button)
  public void onClick() {
    // Submission logic lives in the presenter. The button is switched on and off through
    // enableFooterButton and disableFooterButton.
    this.presenter.onUpdatePointsButtonPressed();
  }
}
