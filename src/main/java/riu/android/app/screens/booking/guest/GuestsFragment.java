/*
 * Shows the guest-details booking step: an expandable list of guest forms, a terms label with two
 * tappable links, and a footer button that stays disabled until the terms box is ticked.
 * onCreateView injects dependencies, binds the views and the "valoracion" argument, then hands
 * itself to GuestsPresenter, whose onLoad calls back into initListView, initFooterButton and
 * initAcceptTermViews in that order. Taps on the footer and on the links go back to the presenter,
 * which checks the forms and starts the reservation. The host activity must be a BookingActivity,
 * because the fragment casts to it for its title and its injection component.
 */
package riu.android.app.screens.booking.guest;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.guest.adapter.GuestsExpandableAdapter;
import riu.android.app.screens.booking.guest.adapter.ui.GuestGroup;
import riu.android.app.screens.booking.guest.views.AcceptTermsView;
import riu.android.app.store.Datastore;
import riu.android.utils.KeyboardUtils;
import riu.android.utils.SnackbarManager;
import riu.android.widgets.CustomProgressDialog;
import riu.domain.valoracion.Valoracion;

public class GuestsFragment extends Fragment implements GuestsView {
    @Inject GuestsPresenter presenter;
    @Inject CustomProgressDialog progressDialog;
    @Inject Datastore datastore;
    @Inject LiteralsDatasource literalsDatasource;
    @Inject SnackbarManager snackbarManager;
    @BindView(R.id.expandable_list_view) ExpandableListView listView;
    @BindView(R.id.footer_button) Button footerButton;
    @BindView(R.id.accept_terms_view) AcceptTermsView acceptTermsView;
    /**
     * Filled from the fragment arguments by AutoBundle.bind, which throws when the "valoracion"
     * key is absent, so the fragment has to be created with GuestsFragmentAutoBundle's builder.
     */
    @AutoBundleField Valoracion valoracion;
    /**
     * Kept across onCreateView calls so that injection, binding and presenter setup run once per
     * fragment instance.
     */
    private View view;
    private GuestsExpandableAdapter adapter;

    public GuestsFragment() {
    }

    @Override public void onStart() {
        super.onStart();
        ((BookingActivity) getActivity()).setTitle(literalsDatasource.load().bookingGuestsDetailTitle);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // When the view already exists, the same view is returned and nothing is rebound, so the
        // presenter is not loaded a second time.
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.fragment_guests, container, false);
        ((BookingActivity) getActivity()).getComponent().inject(this);
        ButterKnife.bind(this, view);
        // Must run before initPresenter because onLoad reads valoracion.
        AutoBundle.bind(this);
        initPresenter();
        return view;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // presenter is still null if onCreateView never ran, because injection only happens there.
        if (presenter != null) {
            presenter.dropView(this);
        }
    }

    @Override public void initPresenter() {
        presenter.takeView(this);
        presenter.onLoad(valoracion);
    }

    @Override public void showProgressBar() {
        progressDialog.show();
    }

    @Override public void hideProgressBar() {
        progressDialog.hide();
    }

    @Override public void initFooterButton() {
        footerButton.setText(literalsDatasource.load().bookingFinish);
        // Starts disabled; only the terms checkbox callback set in initAcceptTermViews enables it.
        disableFooterButton();
        footerButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                presenter.onFooterButtonPressed();
            }
        });
    }

    @Override public void initListView(int guestCount, List<GuestGroup> guestGroups, Valoracion valoracion) {
        adapter = new GuestsExpandableAdapter(
                literalsDatasource.load(),
                guestGroups,
                valoracion.getResumenConfirmacion(),
                guestCount,
                datastore.dateFormat().get());
        adapter.setFragmentManager(getActivity().getSupportFragmentManager());
        listView.setAdapter(adapter);
        // The first group starts expanded. The click listener returns true for it, which consumes
        // the click so that group cannot be collapsed, while other groups keep the default toggle.
        listView.expandGroup(0);
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return groupPosition == 0;
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Closes the keyboard as soon as the user starts dragging the list, so it does not
                // cover the rows being scrolled to.
                if (SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                    KeyboardUtils.hideKeyboardFromCurrentFocus(getActivity());
                }
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override public void showValidationErrorMessage(String message) {
        // Uses the fragment's root view as the snackbar anchor, with the "accept" literal as the
        // action text.
        snackbarManager.showMessage(getView(), message, literalsDatasource.load().accept);
    }

    @Override public void initAcceptTermViews(Literals literals) {
        SpannableString spannableString;
        // A null literal becomes an empty string. The text is uppercased in the device locale
        // before it is split, so the '#' marks are still there to split on.
        String text = literals.bookingAcceptTerms != null ? literals.bookingAcceptTerms.toUpperCase(Locale.getDefault()) : "";
        try {
            // The text marks the terms link and the cancellation link with '#' separators
            String[] parts = text.split("#");
            // Example: "ACCEPT #TERMS# AND #POLICY" splits into lengths 7, 5, 5 and 6. That gives
            // 7 and 12 for the first link and a start of 17 for the second link, which runs to
            // length 23 once the '#' marks are removed. With fewer than three parts, the array
            // access throws.
            int firstSpanEndIndex = parts[0].length();
            int secondSpanStartIndex = firstSpanEndIndex;
            int secondSpanEndIndex = secondSpanStartIndex + parts[1].length();
            int thirdSpanStartIndex = secondSpanEndIndex + parts[2].length();
            text = text.replace("#", "");
            spannableString = new SpannableString(text);
            setSpanColors(text, firstSpanEndIndex, secondSpanEndIndex, thirdSpanStartIndex, spannableString);
            setSpanUnderline(text, firstSpanEndIndex, secondSpanEndIndex, thirdSpanStartIndex, spannableString);
            setSpanClickListeners(text, firstSpanEndIndex, secondSpanEndIndex, thirdSpanStartIndex, spannableString);
        } catch (Exception e) {
            e.printStackTrace();
            spannableString = new SpannableString(text);
        }
        // Set on both paths, so the footer button is always tied to the checkbox.
        setTermsStateCallback();
        acceptTermsView.getLabel().setText(spannableString);
    }

    private void setTermsStateCallback() {
        acceptTermsView.setCallback(new AcceptTermsView.OnCheckedClickListener() {
            @Override public void onCheckClick() {
                // Reads the checkbox state after the click, enabling the footer only while the box
                // is selected.
                if (acceptTermsView.isSelected()) {
                    enableFooterButton();
                } else {
                    disableFooterButton();
                }
            }
        });
    }

    private void setSpanClickListeners(final String text, int firstSpanEndIndex, int secondSpanEndIndex, int thirdSpanStartIndex,
            Spannable spannableString) {
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter.onTermsAndConditionsPressed();
            }
        }, firstSpanEndIndex, secondSpanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter.onTermsCancellationPressed();
            }
        }, thirdSpanStartIndex, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the ClickableSpans would be drawn but taps would not reach
        // them.
        acceptTermsView.getLabel().setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setSpanUnderline(String text, int firstSpanEndIndex, int secondSpanEndIndex, int thirdSpanStartIndex, Spannable spannableString) {
        spannableString.setSpan(new UnderlineSpan(), firstSpanEndIndex, secondSpanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the two link ranges are underlined; the plain text around them is not.
        spannableString.setSpan(new UnderlineSpan(), thirdSpanStartIndex, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setSpanColors(String text, int firstSpanEndIndex, int secondSpanEndIndex, int thirdSpanStartIndex, Spannable spannableString) {
        int colorPrimary = ContextCompat.getColor(getContext(), R.color.text_primary);
        int colorGold = ContextCompat.getColor(getContext(), R.color.gold);
        // Plain text ranges use the primary text color and the two link ranges use gold, covering
        // the whole string from 0 to text.length().
        spannableString.setSpan(new ForegroundColorSpan(colorPrimary), 0, firstSpanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorGold), firstSpanEndIndex, secondSpanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorPrimary), secondSpanEndIndex, thirdSpanStartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorGold), thirdSpanStartIndex, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void enableFooterButton() {
        footerButton.setEnabled(true);
    }

    private void disableFooterButton() {
        footerButton.setEnabled(false);
    }
}
