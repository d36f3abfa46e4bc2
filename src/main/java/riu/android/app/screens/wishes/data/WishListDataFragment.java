/*
 * Shows a form for a guest's name, surname, TTOO reference, booking code, hotel, check-in and
 * check-out dates and a recipient email, and passes each change to WishListDataPresenter. On first
 * creation the view is inflated, injected and bound, then initPresenter attaches the presenter.
 * The presenter's onLoad calls back into disableFooterButton, initViews, initHotelAutocomplete and
 * initValidations, in that order. A text change in any field asks the presenter to re-check the
 * form and enable or disable the footer button. Pressing that button hands the email to the
 * presenter and starts the request, and an EventBus event of type DummyEventBusClass makes the
 * presenter clear the form.
 */
package riu.android.app.screens.wishes.data;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.updatepoints.spinner.SpinnerAdapter;
import riu.android.app.screens.updatepoints.spinner.Type;
import riu.android.app.store.Datastore;
import riu.android.app.widgets.BookingAutocompleteTextView;
import riu.android.app.widgets.BookingInputFormView;
import riu.android.app.widgets.EditTextCustomView;
import riu.android.app.widgets.InputDateView;
import riu.android.utils.LanguageUtils;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;
import riu.domain.hotels.Hotel;
import riu.domain.hotels.Hotels;
import riu.domain.user.UserData;

public class WishListDataFragment extends Fragment implements
    WishListDataView {

  /**
   * Filled by WishListDataFragment_MembersInjector when onCreateView calls the activity
   * component's inject; they are null before that, which is why onDestroy checks presenter before
   * using it.
   */
  @Inject WishListDataPresenter presenter;
  @Inject CustomProgressDialog progressDialog;
  @Inject Datastore datastore;
  @Inject SnackbarManager snackbarManager;

  @BindView(R.id.view_title)
  TextView viewTitle;
  @BindView(R.id.wishes_name)
  BookingInputFormView wishesName;
  @BindView(R.id.wishes_surname)
  BookingInputFormView wishesSurname;
  @BindView(R.id.wishes_ttoo)
  BookingInputFormView wishesTtoo;
  @BindView(R.id.wishes_rpc)
  BookingInputFormView wishesBookingCode;
  @BindView(R.id.wishes_hotel)
  BookingAutocompleteTextView wishesHotel;
  @BindView(R.id.wishes_checkin)
  InputDateView wishesCheckin;
  @BindView(R.id.wishes_checkout)
  InputDateView wishesCheckout;
  @BindView(R.id.wishes_email_to_send)
  BookingInputFormView wishesEmailToSend;
  @BindView(R.id.footer_button)
  Button footerButton;

  /**
   * Cached root view. A later onCreateView on the same instance returns it unchanged, so
   * injection, binding and initPresenter run only once per fragment instance.
   */
  private View view;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    if (view != null) {
      return view;
    }

    // Inflation must come before ButterKnife.bind, and injection before initPresenter, because
    // initPresenter uses the injected presenter and the presenter's callbacks touch the bound
    // views.
    view = inflater.inflate(R.layout.fragment_wishlist_data, container, false);
    ((SlideActivity) getActivity()).getComponent().inject(this);
    ButterKnife.bind(this, view);
    AutoBundle.bind(this);

    // Runs before initPresenter, so the language change is already applied when the presenter
    // loads literals and sets up the views.
    LanguageUtils.changeApplicationLanguage(getContext(), datastore);
    initPresenter();
    return view;
  }

  /**
   * Marker type with no fields; EventBus matches subscribers by event type, so posting an instance
   * of it is what reaches onWishSuccessEvent.
   */
  public static class DummyEventBusClass{}

  /**
   * Delivered on the main thread because the presenter reacts by clearing the form's views.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onWishSuccessEvent(DummyEventBusClass event) {
    presenter.onWishSuccessEvent();
  }

  @Override
  public void onStart() {
    super.onStart();
    // onStart can run several times while the fragment restarts, but registration is only undone
    // in onDestroy, so this check keeps EventBus from rejecting a second registration.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // presenter stays null if onCreateView never injected, so dropView is guarded; unregistering
    // from the bus happens either way.
    if (presenter != null) {
      presenter.dropView(this);
    }
    EventBus.getDefault().unregister(this);
  }

  /**
   * takeView must come before onLoad, because onLoad throws a RuntimeException when no view is
   * attached; the null passed to onLoad fills its Void argument.
   */
  @Override public void initPresenter() {
    presenter.takeView(this);
    presenter.onLoad(null);
  }

  @Override public void showProgressBar() {
    progressDialog.show();
  }

  @Override public void hideProgressBar() {
    progressDialog.hide();
  }

  /**
   * Watchers are attached before setViewLabels runs, so the email prefill there already fires
   * refreshFooterButtonState. That check fails while no hotel is picked (id -1), so the footer
   * stays disabled. Both date pickers get the stored date format, a 3-year range and blocked
   * previous dates.
   */
  @Override public void initViews(final Literals literals) {
    //To set textwatchers
    setTextWatchers();
    //Set up Fragment manager for input dates
    wishesCheckin.setFragmentManager(getFragmentManager());
    wishesCheckout.setFragmentManager(getFragmentManager());
    // Set the calendar in the date format stored in the datastore
    String dateFormat = datastore.dateFormat().get();
    wishesCheckin.setDateFormat(dateFormat);
    wishesCheckout.setDateFormat(dateFormat);
    // Set the number of years that the calendar will show
    wishesCheckin.setMaxYear(3);
    wishesCheckin.blockPreviousDates(true);
    wishesCheckout.setMaxYear(3);
    wishesCheckout.blockPreviousDates(true);

    //To set literals
    setViewLabels(literals);

    //To set icons
    setViewIcons();
  }

  /**
   * One watcher object is shared by all eight inputs, so a keystroke in any field re-runs the
   * presenter's full validation; only onTextChanged does any work.
   */
  private void setTextWatchers() {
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
    wishesName.getInput().getEditText().addTextChangedListener(textWatcher);
    wishesSurname.getInput().getEditText().addTextChangedListener(textWatcher);
    wishesTtoo.getInput().getEditText().addTextChangedListener(textWatcher);
    wishesBookingCode.getInput().getEditText().addTextChangedListener(textWatcher);
    wishesHotel.getEditText().addTextChangedListener(textWatcher);
    wishesCheckin.getInput().getEditText().addTextChangedListener(textWatcher);
    wishesCheckout.getInput().getEditText().addTextChangedListener(textWatcher);
    wishesEmailToSend.getInput().getEditText().addTextChangedListener(textWatcher);
    wishesEmailToSend.getInput().setTypeEditText(EditTextCustomView.TypeEditText.EMAIL);
  }

  /**
   * Labels come from the Literals the presenter loaded in onLoad; several fields reuse
   * update-points literal keys.
   */
  private void setViewLabels(Literals literals) {
    viewTitle.setText(literals.myWishesBookingTitle);
    wishesName.getLabel().setText(literals.updatePointsPartnerNameTitle);
    wishesSurname.getLabel().setText(literals.updatePointsPartnerLastNameTitle);
    wishesTtoo.getLabel().setText(literals.myWishesTTOOReferenceTitle);
    wishesBookingCode.getLabel().setText(literals.myWishesBookingCodeTitle);
    wishesHotel.getLabel().setText(literals.updatePointsHotelNameTitle);
    wishesCheckin.getLabel().setText(literals.myWishesDateIn);
    wishesCheckout.getLabel().setText(literals.myWishesDateOut);
    wishesEmailToSend.getLabel().setText(literals.emailHint);
    UserData userData = datastore.userData().get();
    // Pre-fills the recipient with the account email when stored user data with account data
    // exists; otherwise the field stays empty.
    if(userData != null && userData.getDatosCuenta() != null){
      wishesEmailToSend.getInput().getEditText().setText(userData.getDatosCuenta().getEmail());
    }
    footerButton.setText(literals.next);
  }

  /**
   * Each input shows an icon string resource; check-in and check-out use different calendar icons.
   */
  private void setViewIcons() {
    wishesName.getInput().getIconView().setText(R.string.fr_icon_user);
    wishesSurname.getInput().getIconView().setText(R.string.fr_icon_user);
    wishesTtoo.getInput().getIconView().setText(R.string.fr_icon_catact_card);
    wishesBookingCode.getInput().getIconView().setText(R.string.fr_icon_booking);
    wishesHotel.getIconView().setText(R.string.fr_icon_hotels);
    wishesCheckin.getInput().getIconView().setText(R.string.fr_icon_calendar);
    wishesCheckout.getInput().getIconView().setText(R.string.fr_icon_calendar_checkout);
    wishesEmailToSend.getInput().getIconView().setText(R.string.fr_icon_message);
  }

  /**
   * Runs last in onLoad. Limits: 150 characters for name, surname and hotel, 15 for TTOO and
   * booking code, 100 for each date and 50 for the email.
   */
  @Override public void initValidations() {
    wishesName.getInput().setMaxLengthForInput(150);
    wishesSurname.getInput().setMaxLengthForInput(150);
    wishesTtoo.getInput().setMaxLengthForInput(15);
    wishesBookingCode.getInput().setMaxLengthForInput(15);
    wishesHotel.setMaxLengthForInput(150);
    wishesCheckin.getInput().setMaxLengthForInput(100);
    wishesCheckout.getInput().setMaxLengthForInput(100);
    wishesEmailToSend.getInput().setMaxLengthForInput(50);
  }

  @Override public void enableFooterButton() {
    footerButton.setEnabled(true);
  }

  @Override public void disableFooterButton() {
    footerButton.setEnabled(false);
  }

  /**
   * Each getter returns the current raw text of its input, which is empty when the field is empty.
   * The presenter reads these both to validate the form and to build the request.
   */
  @Override public String getName() {
    return wishesName.getInput().getEditText().getText().toString();
  }

  @Override public String getSurname() {
    return wishesSurname.getInput().getEditText().getText().toString();
  }

  @Override public String getTTOO() {
    return wishesTtoo.getInput().getEditText().getText().toString();
  }

  @Override public String getBookingCode() {
    return wishesBookingCode.getInput().getEditText().getText().toString();
  }

  /**
   * Returns the typed text, which onItemClick clears after a pick; the chosen hotel is tracked by
   * the id saved in the presenter, not by this text.
   */
  @Override public String getHotel() {
    return wishesHotel.getEditText().getText().toString();
  }

  @Override public String getCheckIn() {
    return wishesCheckin.getInput().getEditText().getText().toString();
  }

  @Override public String getCheckOut() {
    return wishesCheckout.getInput().getEditText().getText().toString();
  }

  @Override public String getEmailToSend() {
    return wishesEmailToSend.getInput().getEditText().getText().toString();
  }

  @Override public void showErrorMessage(String message) {
    snackbarManager.showMessage(getView(), message);
  }

  /**
   * Builds the suggestion list from the stored hotels, skipping null entries and those whose label
   * is empty. Each Type pairs a hotel's label with its value, which later serves as the hotel id.
   */
  @Override public void initHotelAutocomplete(Hotels hotels, Literals literals) {
    final List<Type> list = new ArrayList<>();
    for(Hotel hotel : hotels.getHoteles()) {
      if(hotel != null && !TextUtils.isEmpty(hotel.getLabel())){
        list.add(new Type(hotel.getLabel(), hotel.getValue()));
      }
    }
    final SpinnerAdapter adapter = new SpinnerAdapter(getContext(), list, literals);

    wishesHotel.getEditText().setAdapter(adapter);
    //Start searching in autocomplete from 3 characters
    wishesHotel.getEditText().setThreshold(3);

    // Any typing in the hotel field resets the saved hotel id to -1, so free text alone can never
    // satisfy the presenter's hotel check; only picking a suggestion sets a real id.
    wishesHotel.getEditText().addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.saveHotelSelected(null);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    // On a pick the text is cleared and the label is shown as the hint instead. Clearing a field
    // that held text fires the watcher above, which resets the id to -1. So saveHotelSelected with
    // the picked id must come after setText(null), and refreshFooterButtonState then re-checks
    // with that id.
    wishesHotel.getEditText().setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        wishesHotel.getEditText().setText(null);
        wishesHotel.getEditText().setHint(list.get(position).getText());
        presenter.saveHotelSelected(list.get(position).getId());
        presenter.refreshFooterButtonState();
      }
    });
  }

  /**
   * Empties every field except the email and drops the hotel hint and id. Each setText(null) on a
   * field that held text fires the shared watcher, so the footer is re-checked as fields empty.
   */
  @Override public void clearAllFields() {
    wishesName.getInput().getEditText().setText(null);
    wishesSurname.getInput().getEditText().setText(null);
    wishesTtoo.getInput().getEditText().setText(null);
    wishesBookingCode.getInput().getEditText().setText(null);
    wishesCheckout.getInput().getEditText().setText(null);
    wishesCheckin.getInput().getEditText().setText(null);
    wishesHotel.getEditText().setText(null);
    wishesHotel.getEditText().setHint(null);
    presenter.saveHotelSelected(null);
  }

  /**
   * The email is pushed into the presenter just before the request, so the response is tagged with
   * the address in the field at press time.
   */
  @OnClick(R.id.footer_button)
  public void onClick() {
    presenter.setEmailToSend(getEmailToSend());
    presenter.onNextButtonPressed();
  }
}
