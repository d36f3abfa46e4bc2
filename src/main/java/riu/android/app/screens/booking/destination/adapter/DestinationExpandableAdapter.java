/*
 * Feeds an expandable list from a Countries object. Each Pais in getPaises is a group row, and
 * each of its Destino entries is a child row. Rows are recycled through a view holder kept in the
 * view's tag, and group and child ids are parsed from the entries' value strings. Tapping a child
 * flags that Destino selected and passes its value to the registered
 * OnDestinationSelectedListener. setNewData swaps the whole data set.
 */
package riu.android.app.screens.booking.destination.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import riu.android.R;
import riu.domain.countries.Countries;
import riu.domain.countries.Destino;
import riu.domain.countries.Pais;

public class DestinationExpandableAdapter extends BaseExpandableListAdapter {
    private Countries groups;
    private OnDestinationSelectedListener onDestinationSelectedListener;

    public DestinationExpandableAdapter(Countries countries) {
        groups = countries;
    }

    /**
     * Replaces the data object rather than editing it. notifyDataSetChanged then makes the list
     * ask again for counts and rows.
     */
    public void setNewData(Countries data){
        this.groups = data;
        notifyDataSetChanged();
    }

    public void setOnDestinationSelectedListener(OnDestinationSelectedListener listener){
        onDestinationSelectedListener = listener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups
                .getPaises()
                .get(groupPosition)
                .getDestinos()
                .get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        final Destino destino =
                groups
                .getPaises()
                .get(groupPosition)
                .getDestinos()
                .get(childPosition);
        // The id is the Destino value parsed as an int, so "42" gives 42 and a non-numeric value
        // throws NumberFormatException. Because hasStableIds returns true, the list treats these
        // ids as fixed per entry.
        return Integer.valueOf(destino.getValue());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {

        final ViewHolderChild viewHolder;
        // A null view means there is nothing to recycle, so the row is inflated and its holder
        // stored in the tag. getChildTypeCount reports one type, so any recycled view passed here
        // was built in this branch and carries a ViewHolderChild.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_destination_child, null);
            viewHolder = new ViewHolderChild(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderChild) view.getTag();
        }

        final Destino destino = (Destino) getChild(groupPosition, childPosition);

        if (destino == null) {
            return view;
        }

        viewHolder.childName.setText(destino.getLabel());

        // A fresh listener is attached on every bind, so a recycled row acts on the Destino it now
        // shows. The selected flag is set before the optional callback runs.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destino.setSelected(true);
                if(onDestinationSelectedListener != null){
                    onDestinationSelectedListener.onDestinationSelected(destino.getValue());
                }
            }
        });

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups
                .getPaises()
                .get(groupPosition)
                .getDestinos()
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.getPaises().get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Only this method allows getPaises to be null, reporting zero groups. The other lookups
        // call get on the list directly and expect it to exist.
        return groups.getPaises() == null ? 0 : groups.getPaises().size();
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        final Pais pais = groups
                .getPaises()
                .get(groupPosition);
        // Group ids follow the same rule as child ids: the Pais value string is parsed as an int.
        return Integer.valueOf(pais.getValue());
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {

        final ViewHolderGroup viewHolder;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_destination_group, null);
            viewHolder = new ViewHolderGroup(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderGroup) view.getTag();
        }

        final Pais pais = (Pais) getGroup(groupPosition);

        if (pais == null) {
            return view;
        }

        viewHolder.groupName.setText(pais.getLabel());

        // The icon text is reset on every bind, because a recycled group row may come from a group
        // in the other expanded state.
        if (isExpanded) {
            viewHolder.groupIcon.setText(R.string.fr_icon_up);
        } else {
            viewHolder.groupIcon.setText(R.string.fr_icon_down);
        }

        return view;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getChildTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Both fields are nullable because the binding leaves them null when the layout lacks the id.
     */
    static class ViewHolderGroup {
        @Nullable
        @BindView(R.id.group_text) TextView groupName;
        @Nullable
        @BindView(R.id.group_icon) TextView groupIcon;


        public ViewHolderGroup(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderChild {
        @BindView(R.id.child_text) TextView childName;
        @BindView(R.id.child_icon) TextView childIcon;

        public ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the raw value string of the tapped Destino, the same string its child id is parsed
     * from.
     */
    public interface OnDestinationSelectedListener{
        void onDestinationSelected(String destinationValue);
    }
}
