/*
 * Runs the shared booking search form: a hotel or destination label, check-in and check-out dates,
 * adult and child counts with one age selector per child, and loyalty points to spend. Dagger
 * fills the presenter and data sources, ButterKnife binds the views once in onCreateView, and
 * initPresenter then attaches this view and hands the presenter bookingAvailabilityUi. The
 * BookingFormView overrides let the presenter set up the labels (initViews, fillViewData), toggle
 * the footer button, show errors and read the form values. Dates arrive as CalendarEvent posts on
 * the default EventBus and are written into bookingAvailabilityUi. That object must be set before
 * onCreateView, since onLoad, onCalendarEvent and the date getters all dereference it.
 */
package riu.android.app.screens.booking.form;

import android.os.Bundle;
import android.support.transition.TransitionManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.calendar.ui.CalendarEvent;
import riu.android.app.screens.booking.form.ui.BookingAvailabilityUi;
import riu.android.app.store.Datastore;
import riu.android.app.widgets.BookingDatesView;
import riu.android.app.widgets.BookingInputFormView;
import riu.android.app.widgets.BookingKeyValueView;
import riu.android.app.widgets.BookingSelectorItemView;
import riu.android.app.widgets.FontRiuTextView;
import riu.android.utils.Constants;
import riu.android.utils.DateUtils;
import riu.android.utils.SnackbarManager;
import riu.domain.user.UserPoints;

public class BookingFormBaseFragment
        extends Fragment
        implements BookingFormView {

    @Inject
    BookingFormPresenter presenter;
    @Inject
    Datastore datastore;
    @Inject
    SnackbarManager snackbarManager;
    @Inject
    protected LiteralsDatasource literalsDatasource;
    @BindView(R.id.booking_key_value_view)
    protected BookingKeyValueView keyValueView;
    @BindView(R.id.booking_dates_view)
    protected BookingDatesView datesView;
    @BindView(R.id.booking_selector_adults)
    protected BookingSelectorItemView adultsSelectorView;
    @BindView(R.id.booking_selector_children)
    protected BookingSelectorItemView childrenSelectorView;
    @BindView(R.id.booking_children_ages_container)
    protected ViewGroup childrenAgesContainer;
    @BindView(R.id.booking_points_view)
    protected BookingKeyValueView pointsSummaryView;
    @BindView(R.id.booking_input_form_view)
    protected BookingInputFormView pointsInputView;
    @BindView(R.id.footer_button)
    protected Button footerButton;
    @BindView(R.id.booking_modify_info_container)
    protected LinearLayout bookingModifyInfoContainer;
    @BindView(R.id.booking_detail_image)
    protected ImageView bookingDetailImage;
    @BindView(R.id.booking_code_label)
    protected TextView bookingCodeLabel;
    @BindView(R.id.booking_code)
    protected TextView bookingCode;
    @BindView(R.id.booking_detail_code_container)
    protected LinearLayout bookingDetailCodeContainer;
    @BindView(R.id.hotel_detail_name)
    protected TextView hotelDetailName;
    @BindView(R.id.hotel_detail_location)
    protected TextView hotelDetailLocation;
    @BindView(R.id.hotel_info_button)
    protected FontRiuTextView hotelInfoButton;
    @BindView(R.id.booking_detail_user_data_view)
    protected BookingKeyValueView bookingDetailUserDataView;
    @BindView(R.id.booking_detail_rpc_code_view)
    protected BookingKeyValueView bookingDetailRpcCodeView;
    /**
     * Caps the number of digits in the points field; it is applied in initViews.
     */
    @BindInt(R.integer.booking_max_length_points)
    int maxLengthPoints;
    @BindInt(R.integer.booking_max_length_age_children)
    int maxLengthAgeChildren;
    protected Date checkinDate;
    protected Date checkoutDate;
    protected BookingAvailabilityUi bookingAvailabilityUi;
    protected String dateFormat;
    /**
     * Root view cached across view creations, so a later onCreateView returns it with its
     * bindings, child-age rows and typed text intact.
     */
    private View             view;
    /**
     * Set only by initViews. initPointsView, the child-age rows and showErrorMessage all read it,
     * so initViews must run before them.
     */
    private Literals         literals;
    /**
     * Compared in initViews against BOOKING_HOTEL and BOOKING_DESTINATION. Any other value leaves
     * the key-value label text unchanged.
     */
    private int              bookingType;

    public BookingFormBaseFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A second call returns the cached view without binding again or calling initPresenter.
        // onResume still re-attaches the presenter each time.
        if (view != null) {
            return view;
        }

        view = inflater.inflate(R.layout.fragment_booking_form, container, false);
        ButterKnife.bind(this, view);
        dateFormat = datastore.dateFormat().get();
        // Runs after binding, so any presenter callback into this view finds the widgets already
        // set.
        initPresenter();
        // Shows a Done action on the keyboard for the points field.
        pointsInputView.getInput()
                       .getEditText()
                       .setImeOptions(EditorInfo.IME_ACTION_DONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a format changed while the screen was hidden is picked up.
        dateFormat = datastore.dateFormat().get();
        // The view is attached again and the current bookingAvailabilityUi is pushed on each
        // resume. User points are also fetched again every time the screen returns.
        presenter.takeView(this);
        presenter.setBookingAvailabilityUi(bookingAvailabilityUi);
        presenter.getUserPoints();
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart can run several times before onDestroy unregisters, and EventBus throws if a
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault()
                     .isRegistered(this)) {
            EventBus.getDefault()
                    .register(this);
        }
        ((BookingActivity) getActivity()).setTitle(literalsDatasource.load().newBooking);
    }

    @Override
    public void onDestroy() {
        // presenter stays null if injection never ran, so it is only detached when present.
        if (presenter != null) {
            presenter.dropView(this);
        }
        // Unregistering here rather than in onStop keeps events flowing while the fragment is
        // stopped, for example while another screen covers it.
        EventBus.getDefault()
                .unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onCalendarEvent(CalendarEvent event) {
        // Events that arrive after the views were unbound, when datesView is null, are ignored.
        if (event != null && datesView != null) {
            checkinDate = event.getCheckIn()
                               .getDate();
            checkoutDate = event.getCheckOut()
                                .getDate();
            // Both dates are shown with Constants.DATE_SHOW_FORMAT, not with the dateFormat field.
            String checkinString = DateUtils.getCalendarDateFromInput(checkinDate, Constants.DATE_SHOW_FORMAT);
            String checkoutString = DateUtils.getCalendarDateFromInput(checkoutDate, Constants.DATE_SHOW_FORMAT);
            // The dates are stored in the shared bookingAvailabilityUi, which getCheckin and
            // getCheckout read back. checkinDate and checkoutDate hold the same values for
            // subclasses.
            bookingAvailabilityUi.setCheckIn(checkinDate);
            bookingAvailabilityUi.setCheckOut(checkoutDate);
            datesView.getCheckInValue()
                        .setText(checkinString);
            datesView.getCheckOutValue()
                        .setText(checkoutString);
            // The presenter is notified only after the model and labels hold the new dates.
            presenter.onDatesSelected();
        }
    }

    @Override
    public void initPresenter() {
        presenter.takeView(this);
        presenter.onLoad(bookingAvailabilityUi);
    }

    @Override
    public void initViews(Literals literals) {
        this.literals = literals;
        // 0: hotel booking, 1: destination booking
        switch (bookingType) {
            case BookingActivity.BOOKING_HOTEL:
                keyValueView.getLabel()
                               .setText(literals.hotel);
                break;
            case BookingActivity.BOOKING_DESTINATION:
                keyValueView.getLabel()
                               .setText(literals.destination);
                break;
        }
        datesView.getCheckInName()
                    .setText(literals.dateFrom);
        datesView.getCheckOutName()
                    .setText(literals.dateTo);
        datesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDatesPressed();
            }
        });
        adultsSelectorView.getLabel()
                             .setText(literals.adults);
        childrenSelectorView.getLabel()
                               .setText(literals.children);
        pointsSummaryView.getLabel()
                            .setText(literals.points);
        pointsInputView.getLabel()
                          .setText(literals.bookingPointsToUse);
        pointsInputView.getInput()
                          .getIconView()
                          .setText(R.string.fr_icon_user_in_card);
        // The hint is upper-cased with the device locale. A null literal gives an empty hint
        // instead of a NullPointerException.
        pointsInputView.getInput()
                          .getEditText()
                          .setHint(literals.partnerClubPoints != null
                                   ? literals.partnerClubPoints.toUpperCase(Locale.getDefault())
                                   : "");
        pointsInputView.getInput()
                          .setMaxLengthForInput(maxLengthPoints);
        pointsInputView.getInput()
                          .setInputAsNumeric();
        // Only the digits 0-9 are accepted, with no sign or separator, so getPointsValue's
        // Integer.valueOf only ever parses digits.
        pointsInputView.getInput()
                          .getEditText()
                          .setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        footerButton.setText(literals.newBooking);
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void fillViewData() {
        // Both steps read literals, so initViews must have run first.
        initAdultsChildrenView();
        initPointsView();
    }

    /**
     * Shows the stored total followed by the points label, for example "1200 Points", or "-
     * Points" when the total is null. A null total also disables the input, so getPointsValue then
     * returns 0.
     */
    private void initPointsView() {
        UserPoints userPoints = datastore.userPoints()
                                         .get();
        String totalPoints = userPoints.getTotales();
        pointsSummaryView.getValue()
                            .setText(String.format("%s %s",
                                                   totalPoints != null ? totalPoints : "-",
                                                   literals.points));
        if (totalPoints == null) {
            pointsInputView.getInput()
                              .getEditText()
                              .setEnabled(false);
        }
    }

    /**
     * The children selector's listener keeps exactly one AGE_CHILDREN row per child in
     * childrenAgesContainer.
     */
    private void initAdultsChildrenView() {
        adultsSelectorView.setType(BookingSelectorItemView.SelectorType.ADULTS);
        childrenSelectorView.setType(BookingSelectorItemView.SelectorType.CHILDREN);
        childrenSelectorView.setListener(new BookingSelectorItemView.OnSelectedListener() {
            @Override
            public void onRemoveSelected() {
                // Removes the last age row, and only when at least one exists, so decrementing at
                // zero does nothing.
                if (childrenAgesContainer != null && childrenAgesContainer.getChildCount() > 0) {
                    // The transition is started before the change so it can capture the layout as
                    // it was.
                    animateChildContainerEdit();
                    int position = childrenAgesContainer.getChildCount() - 1;
                    childrenAgesContainer.removeViewAt(position);
                }
            }

            @Override
            public void onAddSelected() {
                animateChildContainerEdit();
                BookingSelectorItemView selectorItemView = new BookingSelectorItemView(
                        getContext());
                selectorItemView.setChildrenAgeSuffixLiteral(literals.years);
                selectorItemView.setType(BookingSelectorItemView.SelectorType.AGE_CHILDREN);
                // The row number is the current row count plus one. With two rows present, the new
                // label reads childrenAge followed by " 3".
                selectorItemView.getLabel()
                                .setText(literals.childrenAge + " " + String.valueOf(
                                        childrenAgesContainer.getChildCount() + 1));
                childrenAgesContainer.addView(selectorItemView);
            }
        });
    }

    private void animateChildContainerEdit() {
        TransitionManager.beginDelayedTransition(childrenAgesContainer);
    }

    @Override
    public void enableFooterButton() {
        footerButton.setEnabled(true);
    }

    @Override
    public void disableFooterButton() {
        footerButton.setEnabled(false);
    }

    /**
     * Parses the count shown on the selector. Text that is not an integer throws
     * NumberFormatException.
     */
    @Override
    public int getAdultsValue() {
        return Integer.valueOf(adultsSelectorView.getValue()
                                                 .getText()
                                                 .toString());
    }

    @Override
    public int getChildrenValue() {
        return Integer.valueOf(childrenSelectorView.getValue()
                                                   .getText()
                                                   .toString());
    }

    /**
     * Collects getCount of each selector row in container order, so index i holds the age of child
     * i+1. Views of other types are skipped.
     */
    @Override
    public List<Integer> getChildrenAgeValues() {
        List<Integer> childrenAgeValues = new ArrayList<>();

        for (int i = 0; i < childrenAgesContainer.getChildCount(); i++) {

            View childViewAtPosition = childrenAgesContainer.getChildAt(i);
            if (childViewAtPosition instanceof BookingSelectorItemView) {
                BookingSelectorItemView selectorItemView = (BookingSelectorItemView)
                        childViewAtPosition;
                childrenAgeValues.add(selectorItemView.getCount());
            }
        }
        return childrenAgeValues;
    }


    @Override
    public String getLocalizador() {
        return null;
    }

    @Override
    public java.lang.String getSecuence() {
        return null;
    }

    /**
     * Reads bookingAvailabilityUi rather than checkinDate, so a date set before any calendar event
     * is reported too.
     */
    @Override
    public java.util.Date getCheckin() {
        return bookingAvailabilityUi.getCheckIn();
    }

    @Override
    public java.util.Date getCheckout() {
        return bookingAvailabilityUi.getCheckOut();
    }

    @Override
    public Integer getPointsValue() {
        // Empty text gives 0. Otherwise the digits are parsed, so "250" becomes 250.
        if (!TextUtils.isEmpty(pointsInputView.getInput()
                                                .getEditText()
                                                .getText())) {
            return Integer.valueOf(pointsInputView.getInput()
                                                     .getEditText()
                                                     .getText()
                                                     .toString());
        }
        return 0;
    }

    /**
     * Bound by BookingFormBaseFragment_ViewBinding through a debouncing click listener.
     */
    @OnClick(R.id.footer_button)
    public void onClick() {
        presenter.onFooterButtonPressed();
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows the message on the fragment's root view with the accept literal as the action
        // label, which requires literals to be set.
        snackbarManager.showMessage(getView(),
                                    message,
                                    literals.accept);
    }

    /**
     * Read only by initViews, so it must be set before that call to choose the label.
     */
    public void setBookingType(int bookingType) {
        this.bookingType = bookingType;
    }

    /**
     * The object is stored by reference, so onCalendarEvent's changes to it are visible to whoever
     * passed it in.
     */
    public void setBookingAvailabilityUi(BookingAvailabilityUi bookingAvailabilityUi) {
        this.bookingAvailabilityUi = bookingAvailabilityUi;
    }

    public BookingKeyValueView getKeyValueView() {
        return keyValueView;
    }
}
