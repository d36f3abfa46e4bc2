/*
 * Builds the wish form at run time from the first group of the bound Deseo: for each wish item it
 * adds a title, spacing and a black separator, then either a free-text input or one option view
 * per value, with single or multiple selection. The inflated view is cached, so a second
 * onCreateView returns it without injecting, binding or loading again. The presenter is attached
 * and loaded once the view exists and detached in onDestroy. A footer click asks the presenter to
 * send, and the presenter reads the answers back through getCodigoGlobalDeseos as a map keyed by
 * global code, with option keys indexed by position.
 */
package riu.android.app.screens.wishes.form;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.literals.Literals;
import riu.android.app.screens.wishes.form.views.CustomCheckedTextView;
import riu.android.app.widgets.WishInputTextView;
import riu.android.widgets.CustomProgressDialog;
import riu.domain.wishes.Deseo;
import riu.domain.wishes.ListaDeseosItem;
import riu.domain.wishes.ValoresItem;

public class WishListFormFragment extends Fragment
    implements WishListFormView {

    /**
     * Cached across onCreateView calls, so the dynamically built form and its selections survive
     * and nothing is added twice.
     */
    private View view;
    @BindView(R.id.view_title)
    TextView viewTitle;
    @BindView(R.id.footer_button)
    Button footerButton;
    @BindView(R.id.wish_form_container)
    LinearLayout wishFormContainer;

    @AutoBundleField
    Deseo deseo;
    @Inject
    WishListFormPresenter presenter;
    @Inject
    CustomProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Returning early skips injection, binding and initPresenter, so the presenter is taken
        // and loaded only once per fragment instance.
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.fragment_wishlist_form, container, false);
        ((WishListFormActivity) getActivity()).getComponent().inject(this);
        ButterKnife.bind(this, view);
        // Reads deseo from the fragment arguments; with no arguments deseo stays null and initForm
        // builds nothing.
        AutoBundle.bind(this);

        // Must come after injection and binding, because it uses the injected presenter and the
        // bound deseo.
        initPresenter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null when no view was ever created, so the check avoids a
        // NullPointerException.
        if (presenter != null) {
            presenter.dropView(this);
        }
    }

    @Override
    public void initPresenter() {
        // The view is taken before onLoad, so the presenter can call back into this fragment while
        // it loads.
        presenter.takeView(this);
        presenter.onLoad(deseo);
    }

    @Override
    public void showProgressBar() {
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        progressDialog.hide();
    }

    @Override
    public void initLiterals(Literals literals) {
        viewTitle.setText(literals.contactRequestTitle);
        footerButton.setText(literals.recoverButton);
    }

    @Override
    public void initForm() {
        // A null deseo leaves the container empty; otherwise getGrupoDeseo must hold at least one
        // group, because only index 0 is read.
        if (deseo != null) {
            for (ListaDeseosItem item : deseo.getGrupoDeseo().get(0).getListaDeseos()) {
                wishFormContainer.addView(getSectionTitle(item));
                wishFormContainer.addView(getSpace());
                wishFormContainer.addView(getSeparator(R.color.black));
                wishFormContainer.addView(getSpace());
                if (item.isTexto()) {
                    fillInputView(item.getCodigoGlobal());
                } else {
                    // Single selection needs radio set and checkbox not set: radio true with
                    // checkbox true still gives multiple selection.
                    fillCheckViews(item, item.isRadio() && !item.isCheckBox());
                }
            }
        }
    }

    private void fillInputView(String codigoGlobal) {
        WishInputTextView inputView = new WishInputTextView(getContext());
        // A text input keeps the plain section code, so its answer is keyed without an index,
        // unlike the option views.
        inputView.setCodigoGlobal(codigoGlobal);
        inputView.getInput().getIconView().setText(R.string.fr_icon_edit);
        wishFormContainer.addView(inputView);
    }

    private String getIndexedGlobalCode(String codigoGlobal, int i) {

        // A null code stays null rather than becoming "null[i]"; for example "BED" with i 2 gives
        // "BED[2]".
        if (codigoGlobal == null) {
            return null;
        } else {
            return codigoGlobal + "[" + i + "]";
        }
    }

    private void fillCheckViews(ListaDeseosItem section, boolean isSingleSelection) {
        // Sections with no value list add no views at all, including no footer spacing.
        if (section == null || section.getValores() == null) {
            return;
        }
        for (int i = 0; i < section.getValores().size(); i++) {
            ValoresItem item = section.getValores().get(i);

            final CustomCheckedTextView valueView = inflateValueView();
            valueView.setSingleSelection(isSingleSelection);
            valueView.getLabel().setText(item.getLabel());
            valueView.setValue(item.getValue());
            valueView.setCodigoGlobal(getIndexedGlobalCode(section.getCodigoGlobal(), i));
            // In single mode every option of the section, this one included, is cleared first, so
            // the toggle below always ends selected and a second click cannot deselect it; in
            // multiple mode the click simply flips this option.
            valueView.setCallback(new CustomCheckedTextView.OnCheckedClickListener() {
                @Override public void onCheckClick() {
                    if (isSingleSelection) {
                        unSelectOtherOptions(section.getCodigoGlobal());
                    }
                    valueView.setSelected(!valueView.isSelected());
                }
            });
            wishFormContainer.addView(valueView);
            wishFormContainer.addView(getSpace());
            wishFormContainer.addView(getSeparator(R.color.white));
            wishFormContainer.addView(getSpace());
        }

        // The two extra gaps come only after a section with at least one option.
        addFooterSpace(section.getValores().size() > 0);
    }

    private void addFooterSpace(boolean condition) {
        if (condition) {
            wishFormContainer.addView(getSpace());
            wishFormContainer.addView(getSpace());
        }
    }

    /**
     * Clears every option of the section with the given code, whose keys are that code indexed
     * ("X[0]", "X[1]"...), ignoring case.
     */
    private void unSelectOtherOptions(String codigoGlobal) {
        // The "[" in the prefix keeps code "BED" from matching "BEDS[0]", and String.valueOf turns
        // a null option code into "null", which does not start with "null[", so a section with a
        // null code clears nothing.
        for (int i = 0; i < wishFormContainer.getChildCount(); i++) {
            View childAt = wishFormContainer.getChildAt(i);
            if (childAt instanceof CustomCheckedTextView && String.valueOf(
                ((CustomCheckedTextView) childAt).getCodigoGlobal()).toLowerCase().startsWith(String.valueOf(codigoGlobal).toLowerCase() + "[")) {
                childAt.setSelected(false);
            }
        }
    }

    @NonNull
    private CustomCheckedTextView inflateValueView() {
        return new CustomCheckedTextView(getContext());
    }

    @NonNull
    private TextView getSectionTitle(ListaDeseosItem item) {
        TextView title = new TextView(getContext());
        // The title is full width and only as tall as its text.
        title.setLayoutParams(
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        title.setText(item.getNombre());
        // The text appearance is set before the colour, because the appearance has its own colour
        // that would otherwise replace text_primary.
        title.setTextAppearance(getContext(), android.R.style.TextAppearance_Small);
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.text_primary));
        title.setAllCaps(true);
        // The font is loaded from assets at the path held in a string resource, once for each
        // title built.
        title.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
            getContext().getString(R.string.font_regular)));
        return title;
    }

    @NonNull
    private View getSeparator(int colorResId) {
        View separator = new View(getContext());
        separator.setLayoutParams(
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
        separator.setBackgroundColor(ContextCompat.getColor(getContext(), colorResId));
        return separator;
    }

    @NonNull private Space getSpace() {
        Space space = new Space(getContext());
        // Zero width with the default padding as height makes the space a pure gap between rows.
        LinearLayout.LayoutParams spaceParams =
            new LinearLayout.LayoutParams(0, getResources().getDimensionPixelSize(
                R.dimen.default_padding));
        space.setLayoutParams(spaceParams);
        return space;
    }

    @Override
    public Map<String, String> getCodigoGlobalDeseos() {
        // Walks the container's direct children: selected options map their indexed code to their
        // value, and text inputs map their code to their text only when not empty; for example,
        // selecting the second option of "BED" whose value is "K" gives {"BED[1]" = "K"}. A later
        // view with the same key overwrites an earlier one.
        Map<String, String> selectedValues = new HashMap<>();

        for (int i = 0; i < wishFormContainer.getChildCount(); i++) {
            View childAt = wishFormContainer.getChildAt(i);
            if (childAt instanceof CustomCheckedTextView && childAt.isSelected()) {
                CustomCheckedTextView customCheckedTextView = (CustomCheckedTextView) childAt;
                selectedValues.put(customCheckedTextView.getCodigoGlobal(),
                    customCheckedTextView.getValue());
            } else if (childAt instanceof WishInputTextView) {
                WishInputTextView inputText = (WishInputTextView) childAt;
                if (isObservationsFilled(inputText)) {
                    selectedValues.put(inputText.getCodigoGlobal(),
                        inputText.getInput().getEditText().getText().toString());
                }
            }
        }
        return selectedValues;
    }

    private boolean isObservationsFilled(WishInputTextView inputText) {
        String text = inputText.getInput().getEditText().getText().toString();
        // Only an empty string counts as unfilled; text made only of spaces is still sent.
        return !TextUtils.isEmpty(text);
    }

    @Override
    public void showWishesSentDialog(Literals literals) {
        // Both the primary and the close button send the same close event to the presenter; a tap
        // on the footer container does nothing.
        FullScreenDialog dialog = new FullScreenDialog.Builder(getContext()) //
            .literals(literals) //
            .setupAsWishesSent() //
            .build();
        dialog.setListener(new FullScreenDialog.Listener() {
            @Override public void onPrimaryButtonClick() {
                presenter.onDialogCloseButtonPressed();
            }

            @Override public void onCloseButtonClick() {
                presenter.onDialogCloseButtonPressed();
            }

            @Override public void onFooterContainerClick() {
                // Nothing to do
            }
        });
        dialog.show();
    }

    /**
     * Bound through the generated view binding, which passes the click on through a debouncing
     * listener.
     */
    @OnClick(R.id.footer_button)
    public void onClick() {
        presenter.onSendWishesButtonPressed();
    }
}
