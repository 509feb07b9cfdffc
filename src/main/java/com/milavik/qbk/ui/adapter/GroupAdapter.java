/*
 * Lists book groups, each with a name, a show switch, a top icon, an edit icon and a clickable
 * row. Binding reads the group at the holder's adapter position, sets its name and switch state,
 * and hides the edit icon and switch for a group whose id is -1. Each control gets its own
 * listener object built from this adapter and the holder.
 */
package com.milavik.qbk.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.data.entities.BookGroup;
import com.milavik.qbk.widget.SwitchButton;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<BookGroup> groups;
    public GroupAdapter.GroupClickListener clickListener;

    public GroupAdapter(Activity activity, List<BookGroup> groups) {
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupAdapter.GroupViewHolder vh = ((GroupAdapter.GroupViewHolder) holder);
        vh.nameView.setText(groups.get(vh.getAdapterPosition()).getGroupName());
        vh.showSwitch.setChecked(groups.get(vh.getAdapterPosition()).getShow());
        // Both branches set visibility because a recycled row may have been hidden for a -1 group
        // and must show its controls again for any other id.
        if (groups.get(vh.getAdapterPosition()).getGroupId() == -1) {
            vh.editIcon.setVisibility(View.GONE);
            vh.showSwitch.setVisibility(View.GONE);
        } else {
            vh.editIcon.setVisibility(View.VISIBLE);
            vh.showSwitch.setVisibility(View.VISIBLE);
        }
        // Listeners are rebuilt on every bind with the current holder, so each one acts for the
        // group the row now shows.
        vh.showSwitch.setOnCheckedChangeListener(new GroupShowSwitchListener(this, vh));
        vh.topIcon.setOnClickListener(new GroupEditClickListener(this, vh));
        vh.editIcon.setOnClickListener(new GroupSelectClickListener(this, vh));
        vh.itemLayout.setOnClickListener(new GroupNoopClickListener(this, vh));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_group_manage, parent, false);
        return new GroupAdapter.GroupViewHolder(view);
    }

    public void setOnClick(GroupAdapter.GroupClickListener listener) {
        clickListener = listener;
    }

    public interface GroupClickListener {

    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public SwitchButton showSwitch;
        public ImageView topIcon;
        public ImageView editIcon;
        public LinearLayout itemLayout;

        /**
         * Looks up the five row views once when the row is inflated.
         */
        public GroupViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_group_name);
            showSwitch = itemView.findViewById(R.id.sb_switch);
            topIcon = itemView.findViewById(R.id.iv_top);
            editIcon = itemView.findViewById(R.id.iv_edit);
            itemLayout = itemView.findViewById(R.id.ll_item);
        }
    }
}
