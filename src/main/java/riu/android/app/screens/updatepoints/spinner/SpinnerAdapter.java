/*
 * Adapts a list of Type items for a spinner that shows each item's text and can be narrowed by a
 * case-insensitive substring search. The constructor passes the list to ArrayAdapter and also
 * keeps a separate copy, itemsOriginal, which every filter run searches, so each new search starts
 * from the full set. getView inflates the custom item layout and getDropDownView reuses
 * ArrayAdapter's view, and both take their text from items. The filter collects its matches in the
 * shared suggestions list, and publishResults then replaces the adapter contents with a copy of
 * them.
 */
package riu.android.app.screens.updatepoints.spinner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import riu.android.R;
import riu.android.app.literals.Literals;

/**
 * Adaptador personalizado con filtro de búsqueda
 */
public class SpinnerAdapter extends ArrayAdapter<Type> {

    // reference to the global literals
    private Literals literals;

    /**
     * Reused by every filter run: it is cleared at the start of each run and published only as a
     * copy, so clearing it later does not empty the adapter.
     */
    private List<Type> suggestions = new ArrayList<>();
    /**
     * The same list handed to ArrayAdapter, so clear and addAll in publishResults also change it,
     * and getItem and both views read the filtered contents through it.
     */
    private List<Type> items;
    private List<Type> itemsOriginal;
    private Context context;

    // default contructor
    public SpinnerAdapter(Context context, List<Type> items, Literals literals) {
        super(context, R.layout.simple_spinner_item_custom, items);
        this.items = items;
        // The copy is taken before any filtering happens and is never modified afterwards, so
        // narrowing a search and then widening it again can bring back items that were dropped.
        this.itemsOriginal = new ArrayList<>(items);
        this.context = context;
        this.literals = literals;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Recycles convertView through ArrayAdapter. The cast requires the item layout's root to
        // be a TextView.
        TextView label = (TextView) super.getView(position, convertView, parent);
        if (label == null) {
            label = new TextView(context);
        }
        // Replaces the text ArrayAdapter set (the item's toString) with getText, so both views
        // show the same label.
        label.setText(items.get(position).getText());
        return label;
    }

    @Override
    public Type getItem(int position) {
        // Positions refer to the current filtered contents, not to the original order.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id string is parsed as a decimal long, so "42" gives 42L. A null or empty id gives
        // 0. A non-numeric id throws NumberFormatException.
        String id = items.get(position).getId();
        if (!TextUtils.isEmpty(id)) {
            return Long.valueOf(id);
        }
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. A new row is inflated without a parent.
        View label = convertView;
        if (label == null) {
            label = LayoutInflater
                    .from(this.context)
                    .inflate(R.layout.simple_spinner_dropdown_item_custom, null);
        }

        // The inflated layout must contain a view with android.R.id.text1.
        TextView textView = label.findViewById(android.R.id.text1);
        textView.setText(items.get(position).getText());
        return label;
    }

    /**
     * Returns a filter that keeps the items whose text contains the constraint, ignoring case
     */
    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Both sides are lowercased before the contains test, so the constraint "ma"
                // matches "Madrid" and "ROMA". A null constraint returns empty results with count
                // 0.
                if (constraint != null) {
                    suggestions.clear();
                    for (Type item : itemsOriginal) {
                        // Null entries in the original list are skipped rather than matched.
                        if (item != null) {
                            if (item.getText().toLowerCase().contains(constraint.toString().toLowerCase()))
                                suggestions.add(item);
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                    return filterResults;
                } else {
                    return new FilterResults();
                }
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                    // With zero matches, or a null constraint, the adapter keeps its previous
                    // contents, so a search that finds nothing leaves the list it was showing.
                    if (results != null && results.count > 0) {
                        ArrayList<Type> filterList = (ArrayList<Type>) results.values;
                        clear();
                        // Copies suggestions so that the next filter run's clear does not wipe
                        // what the adapter now shows.
                        addAll(new ArrayList<>(filterList));
                        notifyDataSetChanged();
                    }
                } catch (Exception ex) {
                    // Any failure here, for example in the cast of results.values, is only
                    // printed, and the adapter stays as it was.
                    ex.printStackTrace();
                }
            }
        };
    }

}
