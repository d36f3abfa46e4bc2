/*
 * Adapts a list of Faq items to RecyclerView rows, each inflated from row_faq_item and showing a
 * question and an answer. setNewDataset replaces the whole dataset and then asks the RecyclerView
 * to refresh every row.
 */
package riu.android.app.screens.faqs.tabs.faqslist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import riu.android.R;
import riu.domain.faq.Faq;

public class FaqsAdapter extends RecyclerView.Adapter<FaqsAdapter.ViewHolder> {

    /**
     * Held by reference; getItemCount calls size() on it, so a null list would make that call
     * throw.
     */
    private List<Faq> mDataset;
    private Context context;

    public FaqsAdapter(List<Faq> myDataset, Context context) {
        this.mDataset = myDataset;
        this.context = context;
    }

    public void setNewDataset(List<Faq> newDataset) {
        this.mDataset = newDataset;
        // notifyDataSetChanged rebinds all visible rows without per-item animation, since the new
        // list may differ anywhere.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.faq_question) TextView faqQuestion;
        @BindView(R.id.faq_answer) TextView faqAnswer;

        ViewHolder(View v) {
            super(v);
            // The fields are looked up once per row view here, so binding a position only sets
            // text.
            ButterKnife.bind(this, v);
        }
    }

    @Override public FaqsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_faq_item, parent, false);
        return new ViewHolder(v);
    }

    @Override public void onBindViewHolder(FaqsAdapter.ViewHolder holder, int position) {

        Faq faq = mDataset.get(position);

        // A null entry in the list is skipped without setting any text.
        if (faq == null) {
            return;
        }

        holder.faqQuestion.setText(faq.getTitulo());
        holder.faqAnswer.setText(faq.getTexto());
    }

    @Override public int getItemCount() {
        return mDataset.size();
    }

    @Override public int getItemViewType(final int position) {
        // Returns the same constant for every position, so all rows share one view type and one
        // recycling pool.
        return android.R.attr.type;
    }
}
