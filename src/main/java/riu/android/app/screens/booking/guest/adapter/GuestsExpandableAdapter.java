/*
 * Shows a guest list as an expandable list where each group is the header for one guest and holds
 * one child row, an editable form. Group and child views both read the same groups list by group
 * position. The group's type picks one of three row layouts, and a recycled child row is reused
 * only when its holder's stored type matches. Typed text flows back through TextWatchers straight
 * into the GuestUi objects held by the groups, so callers read entered data from those objects.
 * setFragmentManager must be called before child rows are bound, or the birthday field receives
 * null.
 */
package riu.android.app.screens.booking.guest.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import riu.android.R;
import riu.android.app.literals.Literals;
import riu.android.app.screens.booking.guest.adapter.ui.GuestGroup;
import riu.android.app.screens.booking.guest.adapter.ui.GuestUi;
import riu.android.app.widgets.BookingInputGuestView;
import riu.android.app.widgets.BookingKeyValueView;
import riu.android.app.widgets.EditTextCustomView;
import riu.android.app.widgets.GuestBirthdayView;
import riu.domain.valoracion.ResumenConfirmacion;

public class GuestsExpandableAdapter extends BaseExpandableListAdapter {
    private ResumenConfirmacion resumenConfirmacion;
    private Literals literals;
    private int guestCount;
    /**
     * May be null; getGroupCount then reports zero groups, so the list never asks the other
     * accessors for a position.
     */
    private List<GuestGroup> groups;
    private String dateFormat;
    /**
     * Stays null until setFragmentManager runs; it is handed to every birthday view on each child
     * bind.
     */
    private FragmentManager fragmentManager;

    public GuestsExpandableAdapter(Literals literals, List<GuestGroup> groups, ResumenConfirmacion resumenConfirmacion, int guestCount, String dateFormat) {
        this.groups = groups;
        this.literals = literals;
        this.resumenConfirmacion = resumenConfirmacion;
        this.guestCount = guestCount;
        this.dateFormat = dateFormat;
    }

    /**
     * Keeps the given list itself rather than a copy, then tells the list view to rebuild every
     * row from it.
     */
    public void setNewData(List<GuestGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because every group holds exactly one guest.
        return this.groups.get(groupPosition).guest;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0, since childPosition 0 is the only child any group has.
        return childPosition;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, @Nullable final View convertView, final ViewGroup parent) {
        ViewHolderChild holder;
        final int type = getChildType(groupPosition, childPosition);
        View cv = convertView;

        // A recycled row is reused only if its layout matches. For example, an adult row (type 1)
        // handed back for an owner group (type 0) lacks the owner widgets, so its owner fields
        // would be null. The cast holds because every row built below gets a ViewHolderChild tag.
        if (convertView != null && ((ViewHolderChild) convertView.getTag()).childType == type) {
            holder = (ViewHolderChild) convertView.getTag();
        } else {
            cv = getChildLayoutType(parent, type);
            holder = new ViewHolderChild(cv);
            holder.childType = type;
            cv.setTag(holder);
        }

        final GuestUi guest = this.groups.get(groupPosition).guest;

        // A group without a guest gets the row back unfilled, with whatever the recycled row
        // showed before.
        if (guest == null)
            return cv;
        // Must be set before the binds below. Their setText calls fire every watcher already on
        // each EditText, and watchers for earlier guests then skip because their rank no longer
        // matches.
        holder.position = guest.rank;
        // child types: 0 owner, 1 adult, 2 child
        switch (type) {
            case GuestGroup.GUEST_OWNER:
                bindOwnerView(holder, guest);
                break;
            case GuestGroup.GUEST_ADULT:
                bindAdultView(holder, guest);
                break;
            case GuestGroup.GUEST_CHILD:
                bindChildView(holder, guest);
                break;
        }
        return cv;
    }

    /**
     * Any type other than owner or child, including adult, falls through to the adult layout.
     */
    private View getChildLayoutType(ViewGroup parent, int type) {
        View cv;
        switch (type) {
            case GuestGroup.GUEST_OWNER:
                cv = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_guest_owner, null);
                break;
            case GuestGroup.GUEST_CHILD:
                cv = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_guest_children, null);
                break;
            default:
                cv = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_guest_adult, null);
        }
        return cv;
    }

    /**
     * Name and code are read-only key/value views, while email and observations are editable and
     * write back into guest.
     */
    private void bindOwnerView(ViewHolderChild holder, GuestUi guest) {
        holder.ownerNameView.getLabel().setText(literals.partnerClubCardUsernameTitle);
        // Name and surname are joined with one space for display; edits never flow back from this
        // view.
        holder.ownerNameView.getValue().setText(guest.name + " " + guest.surname);

        holder.ownerCodeView.getLabel().setText(literals.partnerClubCardRPCCodeTitle);
        holder.ownerCodeView.getValue().setText(guest.rpcCode);

        holder.ownerEmailView.getLabel().setText(literals.email);
        holder.ownerEmailView.getInput().getEditText().setHint(literals.emailHint);
        holder.ownerEmailView.getInput().getEditText().setText(guest.email);
        holder.ownerEmailView.getInput().getIconView().setText(R.string.fr_icon_message);
        holder.ownerEmailView.setImeOptionAsNext();
        holder.ownerEmailView.getInput().getEditText().setSingleLine();
        holder.ownerEmailView.getInput().setTypeEditText(EditTextCustomView.TypeEditText.EMAIL);
        // Added after setText, so this watcher does not fire for the initial fill, only for later
        // changes.
        addTextWatcher(holder, holder.ownerEmailView.getInput().getEditText(), guest, GuestUi.EMAIL);

        holder.observationsView.getLabel().setText(literals.observations);
        holder.observationsView.setImeOptionAsDone();
        holder.observationsView.getInput().getEditText().setHint(literals.observations);
        holder.observationsView.getInput().getEditText().setText(guest.observations);
        addTextWatcher(holder, holder.observationsView.getInput().getEditText(), guest, GuestUi.OBSERVATIONS);
        holder.observationsView.getInput().getIconView().setText(R.string.fr_icon_edit);
    }

    private void bindAdultView(ViewHolderChild holder, GuestUi guest) {
        holder.adultNameView.getLabel().setText(literals.name);
        holder.adultNameView.getInput().getEditText().setHint(literals.name);
        holder.adultNameView.getInput().getIconView().setText(R.string.fr_icon_user);
        holder.adultNameView.getInput().getEditText().setSingleLine();
        holder.adultNameView.getInput().getEditText().setText(guest.name);
        holder.adultNameView.setImeOptionAsNext();
        // Adult and child rows both write into the same name and surname fields of GuestUi; only
        // the layout differs.
        addTextWatcher(holder, holder.adultNameView.getInput().getEditText(), guest, GuestUi.NAME);

        holder.adultSurnameView.getLabel().setText(literals.surname);
        holder.adultSurnameView.getInput().getEditText().setHint(literals.surname);
        holder.adultSurnameView.getInput().getIconView().setText(R.string.fr_icon_user);
        holder.adultSurnameView.getInput().getEditText().setSingleLine();
        holder.adultSurnameView.getInput().getEditText().setText(guest.surname);
        holder.adultSurnameView.setImeOptionAsDone();
        addTextWatcher(holder, holder.adultSurnameView.getInput().getEditText(), guest, GuestUi.SURNAME);
    }

    private void bindChildView(ViewHolderChild holder, GuestUi guest) {
        holder.childNameView.getLabel().setText(literals.name);
        holder.childNameView.getInput().getEditText().setHint(literals.name);
        holder.childNameView.getInput().getIconView().setText(R.string.fr_icon_user);
        holder.childNameView.getInput().getEditText().setSingleLine();
        holder.childNameView.getInput().getEditText().setText(guest.name);
        holder.childNameView.setImeOptionAsNext();
        addTextWatcher(holder, holder.childNameView.getInput().getEditText(), guest, GuestUi.NAME);

        holder.childSurnameView.getLabel().setText(literals.surname);
        holder.childSurnameView.getInput().getEditText().setHint(literals.surname);
        holder.childSurnameView.getInput().getIconView().setText(R.string.fr_icon_user);
        holder.childSurnameView.getInput().getEditText().setSingleLine();
        holder.childSurnameView.getInput().getEditText().setText(guest.surname);
        holder.childSurnameView.setImeOptionAsDone();
        addTextWatcher(holder, holder.childSurnameView.getInput().getEditText(), guest, GuestUi.SURNAME);

        // The format and fragment manager are set again on every bind, because a recycled row may
        // come from an earlier bind.
        holder.childBirthdayView.setDateFormat(dateFormat);
        holder.childBirthdayView.getLabel().setText(literals.birthdate);
        holder.childBirthdayView.getInput().getEditText().setHint(literals.birthdate);
        holder.childBirthdayView.getInput().getIconView().setText(R.string.fr_icon_calendar);
        holder.childBirthdayView.setFragmentManager(fragmentManager);
        holder.childBirthdayView.getInput().getEditText().setText(guest.birthday);
        // The birthday is stored as the EditText's raw text, with no parsing or validation here.
        addTextWatcher(holder, holder.childBirthdayView.getInput().getEditText(), guest, GuestUi.BIRTHDAY);
    }

    // guestField: 0 name, 1 surname, 2 observations, 3 birthday, 4 email
    private void addTextWatcher(final ViewHolderChild holder, EditText edit, final GuestUi guest, final int guestField) {
        // Each bind adds one more watcher to the EditText, and none is ever removed, so a recycled
        // row piles them up.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A recycled row keeps the watchers of the guests it showed before; only the guest
                // the row shows now takes the text.
                if (holder.position != guest.rank) {
                    return;
                }
                // guestField picks which GuestUi string to overwrite; a code outside these five
                // changes nothing.
                switch (guestField) {
                    case GuestUi.NAME:
                        guest.name = s.toString();
                        break;
                    case GuestUi.SURNAME:
                        guest.surname = s.toString();
                        break;
                    case GuestUi.OBSERVATIONS:
                        guest.observations = s.toString();
                        break;
                    case GuestUi.BIRTHDAY:
                        guest.birthday = s.toString();
                        break;
                    case GuestUi.EMAIL:
                        guest.email = s.toString();
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Exactly one child per group, the guest form, whatever the group.
        return 1;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // The group's type must lie in 0..2, because getChildTypeCount declares three child types.
        return this.groups.get(groupPosition).type;
    }

    @Override
    public int getChildTypeCount() {
        return 3;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids equal positions, so after setNewData an id refers to whichever group now sits at
        // that index.
        return groupPosition;
    }

    @Override
    public int getGroupTypeCount() {
        return 1;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups rather than failing.
        int numItem = 0;
        if (this.groups == null)
            return numItem;
        numItem = this.groups.size();
        return numItem;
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
    public View getGroupView(final int groupPosition, boolean isExpanded, @Nullable final View convertView, final ViewGroup parent) {
        ViewHolderGroup holder;
        View cv = convertView;
        // All group rows share one layout (getGroupTypeCount is 1), so any recycled group view is
        // reused without a type check.
        if (cv == null) {
            cv = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.row_guest_group, null);
            holder = new ViewHolderGroup(cv);
            cv.setTag(holder);
        } else {
            holder = (ViewHolderGroup) cv.getTag();
        }

        // A null entry returns the row with the text it showed before.
        final GuestGroup group = this.groups.get(groupPosition);
        if (group == null)
            return cv;

        String text = getGroupTitle(group);

        // The number comes from group.position, not the list index. For example, a child group
        // with position 2 shows literals.child followed by " 2".
        holder.groupName.setText(String.format(Locale.getDefault(), "%s %d", text, group.position));
        // The first group never shows the arrow; INVISIBLE hides it but keeps its space in the
        // layout.
        if (groupPosition == 0) {
            holder.groupIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.groupIcon.setVisibility(View.VISIBLE);
            if (isExpanded) {
                // The up icon marks an expanded group and the down icon a collapsed one.
                holder.groupIcon.setText(R.string.fr_icon_up);
            } else {
                holder.groupIcon.setText(R.string.fr_icon_down);
            }
        }

        return cv;
    }

    private String getGroupTitle(GuestGroup group) {
        // Owner and adult groups share the guest title; only child groups use the child title.
        return group.type != GuestGroup.GUEST_CHILD
                ? literals.guest : literals.child;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class ViewHolderChild {
        @Nullable
        @BindView(R.id.owner_name_view)
        BookingKeyValueView ownerNameView;
        @Nullable
        @BindView(R.id.owner_code_view)
        BookingKeyValueView ownerCodeView;
        @Nullable
        @BindView(R.id.owner_email_view)
        BookingInputGuestView ownerEmailView;
        @Nullable
        @BindView(R.id.owner_observations_view)
        BookingInputGuestView observationsView;

        @Nullable
        @BindView(R.id.adult_name_view)
        BookingInputGuestView adultNameView;
        @Nullable
        @BindView(R.id.adult_surname_view)
        BookingInputGuestView adultSurnameView;

        @Nullable
        @BindView(R.id.child_name_view)
        BookingInputGuestView childNameView;
        @Nullable
        @BindView(R.id.child_surname_view)
        BookingInputGuestView childSurnameView;
        @Nullable
        @BindView(R.id.child_birthday_view)
        GuestBirthdayView childBirthdayView;

        /**
         * Set once, when the row is created, to the type whose layout was inflated; compared on
         * reuse.
         */
        int childType;
        /**
         * Rank of the guest the row currently shows; every watcher on the row compares its own
         * guest's rank against it.
         */
        int position;

        public ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the header title and icon; both views must exist in the group layout.
     */
    static class ViewHolderGroup {
        @BindView(R.id.group_text)
        TextView groupName;
        @BindView(R.id.group_icon)
        TextView groupIcon;

        public ViewHolderGroup(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
