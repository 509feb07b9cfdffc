/*
 * Reports a tapped group row to the selection callback of the owning GroupManageDialog2. It
 * resolves the row's position and BookGroup, reaches the dialog through the adapter's click
 * listener, and calls onGroupMove on the dialog's selectListener.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;

import com.milavik.qbk.data.entities.BookGroup;

import app.dialog.GroupManageDialog2;

public class GroupSelectClickListener implements View.OnClickListener {
    public final GroupAdapter adapter;
    public final GroupAdapter.GroupViewHolder holder;

    public GroupSelectClickListener(GroupAdapter adapter, GroupAdapter.GroupViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            int position = holder.getAdapterPosition();
            // Returning on -1 avoids reading the list while the holder is detached or awaiting
            // layout.
            if (position < 0) {
                return;
            }
            BookGroup group = adapter.groups.get(position);
            // the click listener is an inner handler of the manage dialog
            GroupManageDialog2.GroupManageListener callback =
                    ((GroupManageDialog2.GroupItemListener) adapter.clickListener).dialog.selectListener;
            // selectListener may be unset, in which case the tap does nothing after the lookup.
            if (callback != null) {
                // The callback receives both the adapter position and the group, so callers can
                // use either the index or the entity.
                callback.onGroupMove(position, group);
            }
        }
    }
}
