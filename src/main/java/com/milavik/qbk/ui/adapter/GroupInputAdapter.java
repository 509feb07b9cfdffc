/*
 * Shows a list of book groups, each row carrying the group name in a text view and again on a
 * checkbox. The checkbox state comes from a bit mask held by the adapter. The constructor takes
 * the activity used to inflate rows, the group list and that mask. onCreateViewHolder inflates a
 * row and the holder looks up its views. onBindViewHolder then fills them from the group at the
 * holder's adapter position and hands checkbox changes to a new GroupCheckedChangeListener built
 * from this adapter and the holder.
 */
package com.milavik.qbk.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.data.entities.BookGroup;

import java.util.List;

import com.milavik.qbk.R;

public class GroupInputAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<BookGroup> groups;
    /**
     * Bit mask of checked groups: a group counts as checked when ANDing its id with this mask
     * gives a value above zero.
     */
    public long checkedMask;

    public void setOnClick(ItemClickListener mClicklistern) { }

    public GroupInputAdapter(Activity activity, List<BookGroup> groups, long checkedMask) {
        this.activity = activity;
        this.groups = groups;
        this.checkedMask = checkedMask;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        groupViewHolder.nameView.setText(groups.get(groupViewHolder.getAdapterPosition())
                .getGroupName());
        groupViewHolder.checkBox.setText(groups.get(groupViewHolder.getAdapterPosition())
                .getGroupName());
        // Example: a mask of 0b0101 and a group id of 0b0100 give 4, so the box is checked; an id
        // of 0b0010 gives 0, so it is unchecked.
        groupViewHolder.checkBox.setChecked((checkedMask & groups.get(groupViewHolder.getAdapterPosition())
                .getGroupId()) > 0
        );
        // A new listener is attached on every bind, so a recycled holder always reports changes
        // against the group it now shows.
        groupViewHolder.checkBox.setOnCheckedChangeListener(new GroupCheckedChangeListener(this, groupViewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is passed only so the row's layout parameters resolve.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_group_input, parent, false);
        return new GroupViewHolder(view);
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public CheckBox checkBox;

        public GroupViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(com.milavik.qbk.R.id.tv_name);
            checkBox = itemView.findViewById(R.id.checkbox);
            LinearLayout itemLayout = itemView.findViewById(com.milavik.qbk.R.id.item_layout);
        }
    }

    public interface ItemClickListener {
    }

}
