/*
 * Lists the user's points extract entries in a RecyclerView, one row_points_extract row per
 * ListaExtracto. Each bind writes the four labels from the literals, then the entry's date, points
 * moved, balance and concept. setNewDataset swaps the whole list and redraws every row.
 */
package riu.android.app.screens.account.tabs.points.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.widgets.BookingKeyValueView;
import riu.domain.points.ListaExtracto;

public class UserPointsAdapter extends RecyclerView.Adapter<UserPointsAdapter.ViewHolder> {

    /**
     * setNewDataset replaces this list without copying it, and getItemCount reads its size, so it
     * must not be null.
     */
    private List<ListaExtracto> mDataset;

    private Context context;

    private Literals literals;

    public UserPointsAdapter(List<ListaExtracto> listaExtractos,
                             Context context,
                             Literals literals) {
        this.mDataset = listaExtractos;
        this.context = context;
        this.literals = literals;
    }

    /**
     * notifyDataSetChanged makes the RecyclerView rebind every row, since no finer change is
     * known.
     */
    public void setNewDataset(List<ListaExtracto> data) {
        this.mDataset = data;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_points_extract, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Labels are written before the null check, so a null entry still gets its labels while
        // its value texts are left as they were.
        holder.extractDateView.getLabel().setText(literals.date);
        holder.extractPointsChargedView.getLabel().setText(literals.chargedPoints);
        holder.extractPointsTotalView.getLabel().setText(literals.myDataPointsBalance);
        holder.extractConceptView.getLabel().setText(literals.concept);

        ListaExtracto listaExtracto = mDataset.get(position);
        if (listaExtracto == null) {
            return;
        }

        // Lets a long concept wrap onto several lines.
        holder.extractConceptView.getValue().setSingleLine(false);
        // Points moved by this entry: the charge if negative, otherwise the credit if positive
        int points = 0;
        // Example: abono 0 with cargo -50 gives -50, and cargo 0 with abono 120 gives 120. Both
        // non-zero, both zero, or abono 0 with a positive cargo all leave 0.
        if (listaExtracto.getAbono() == 0 &&
                listaExtracto.getCargo() < 0) {
            points = listaExtracto.getCargo();
        } else if (listaExtracto.getCargo() == 0 &&
                listaExtracto.getAbono() > 0) {
            points = listaExtracto.getAbono();
        }

        holder.extractDateView.getValue().setText(listaExtracto.getFecha());
        holder.extractPointsChargedView.getValue().setText(points + " " + literals.pointsAbbreviation);
        holder.extractPointsTotalView.getValue().setText(listaExtracto.getSaldo() + " " + literals.pointsAbbreviation);
        holder.extractConceptView.getValue().setText(listaExtracto.getConcepto());
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public int getItemViewType(int position) {
        return android.R.attr.type;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.extract_date_view)
        BookingKeyValueView extractDateView;

        @BindView(R.id.extract_points_changed_view)
        BookingKeyValueView extractPointsChargedView;

        @BindView(R.id.extract_points_total_view)
        BookingKeyValueView extractPointsTotalView;

        @BindView(R.id.extract_concept_view)
        BookingKeyValueView extractConceptView;

        /**
         * Binding here fills the four row fields once per holder, so onBindViewHolder only has to
         * set text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
