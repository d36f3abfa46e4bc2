/*
 * Shows a list of ListadoNoticia items as rows inflated from row_news_item. onCreateViewHolder
 * inflates a row, and ViewHolder binds its subviews through ButterKnife. onBindViewHolder writes
 * the item's description and attaches a click handler that forwards the item to the adapter's
 * listener. The listener is read only when a click happens, so setOnItemClickListener can be
 * called before or after rows are bound.
 */
package riu.android.app.screens.home.adapter;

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
import riu.android.app.widgets.FontRiuTextView;
import riu.domain.news.ListadoNoticia;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private List<ListadoNoticia> mDataset;
    private Context context;
    private OnItemClickListener listener;

    public NewsAdapter(List<ListadoNoticia> myDataset, Context context) {
        // The caller's list is stored by reference, so getItemCount and binding read its current
        // contents.
        mDataset = myDataset;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_news_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ListadoNoticia noticia = mDataset.get(position);
        // A null entry returns early, so a recycled holder keeps the text and click handler from
        // the item it showed before.
        if (noticia == null) {
            return;
        }

        holder.textView.setText(noticia.getDescripcion());

        setItemClickListener(holder, noticia);
    }

    /**
     * A new handler is set on each bind and replaces the previous one on the recycled container,
     * so a click reports the item currently bound to that row.
     */
    private void setItemClickListener(ViewHolder holder,final ListadoNoticia noticia) {
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, clicks are ignored.
                if (listener != null) {
                    listener.onItemClick(noticia);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ListadoNoticia noticia);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.news_row_container)
        ViewGroup container;
        @BindView(R.id.news_row_text)
        TextView textView;
        @BindView(R.id.news_row_icon)
        FontRiuTextView iconView;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
