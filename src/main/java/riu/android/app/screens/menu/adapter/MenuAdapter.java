/*
 * Shows the menu entries as a list of rows and keeps one row marked as selected. The selected row
 * gets the regular font, gold text and a visible icon. Every other row gets the light font, the
 * primary text colour and a hidden icon. Tapping a row's text, or calling setSelectedPosition,
 * moves the mark by redrawing the old and new rows, and a tap also passes the entry to the
 * registered listener. The selected index lives only in this adapter and is compared with each
 * position as rows are bound.
 */
package riu.android.app.screens.menu.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import riu.android.R;
import riu.android.app.screens.menu.model.MenuEntry;
import riu.android.app.widgets.FontRiuTextView;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private List<MenuEntry> mDataset;
    private Context context;
    private OnItemClickListener listener;
    private Typeface regularTypeface;
    private Typeface lightTypeface;

    /**
     * Index of the highlighted row; starting at 0 means the first entry is highlighted before any
     * tap or setSelectedPosition call.
     */
    private int selectedPosition = 0;

    // Provide a suitable constructor (depends on the kind of dataset)
    public MenuAdapter(List<MenuEntry> mDataset, Context context) {
        this.mDataset = mDataset;
        this.context = context;
        // Both fonts are loaded once here, from asset paths held in string resources, and are then
        // reused for every bound row.
        regularTypeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_regular));
        lightTypeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font));
    }

    public void setSelectedPosition(int position) {
        changeRowItemSelected(position);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public MenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_menu_item, parent, false);
        return new MenuAdapter.ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(MenuAdapter.ViewHolder holder, final int position) {
        final MenuEntry menuEntry = mDataset.get(position);
        if (menuEntry == null) {
            return;
        }
        holder.mTextView.setText(menuEntry.getName());
        setRowStyle(holder, position);
        // Only the text view takes taps, not the whole row. The listener field is read when the
        // click happens, so a listener set after binding is still called.
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeRowItemSelected(position);
                if (listener != null) {
                    listener.onItemClick(menuEntry);
                }
            }
        });

    }

    /**
     * Redraws the old row first, then stores the new index and redraws that row, so setRowStyle
     * unstyles the old row and styles the new one. For example, moving from 0 to 3 refreshes rows
     * 0 and 3. Passing the current index refreshes the same row twice.
     */
    private void changeRowItemSelected(int selectedPosition) {
        notifyItemChanged(this.selectedPosition);
        this.selectedPosition = selectedPosition;
        notifyItemChanged(this.selectedPosition);
    }

    private void setRowStyle(MenuAdapter.ViewHolder holder, int position) {
        if (selectedPosition == position) {
            holder.mTextView.setTypeface(regularTypeface);
            holder.mTextView.setTextColor(ContextCompat.getColor(context, R.color.gold));
            holder.mIconView.setVisibility(View.VISIBLE);
        } else {
            holder.mTextView.setTypeface(lightTypeface);
            holder.mTextView.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
            holder.mIconView.setVisibility(View.INVISIBLE);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.menu_row_text)
        TextView mTextView;

        @BindView(R.id.menu_row_icon)
        FontRiuTextView mIconView;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(MenuEntry item);
    }
}
