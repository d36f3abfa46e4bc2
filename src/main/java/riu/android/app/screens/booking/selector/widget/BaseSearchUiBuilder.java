/*
 * Abstract base for search UI builders: subclasses return a T when an element is selected, when a
 * search value is applied and when filters are cleared. It also gives them an accent-insensitive
 * substring test.
 */
package riu.android.app.screens.booking.selector.widget;

import android.text.TextUtils;

import java.text.Normalizer;

public abstract class BaseSearchUiBuilder<T> {


    public abstract T setElementSelected(T element, String filterValue);

    public abstract T applyFilterForSearchValue(String searchValue);

    public abstract T clearFilters();


    /**
     * Returns false when either string is null or empty. Both strings are NFD-normalized and
     * stripped of combining marks, but only textToVerify is lowercased. For example, "Café"
     * becomes "Cafe" and then "cafe", which contains the filter "caf".
     */
    protected boolean containsFilterValue(final String filterValue, final String textToVerify) {
        if (!TextUtils.isEmpty(textToVerify) && !TextUtils.isEmpty(filterValue)) {
            final String filterValueNormalized = getNormalizedText(filterValue);
            final String toVerifyNormalized = getNormalizedText(textToVerify).toLowerCase();
            return toVerifyNormalized.contains(filterValueNormalized);
        } else {
            return false;
        }
    }

    private String getNormalizedText(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }
}
