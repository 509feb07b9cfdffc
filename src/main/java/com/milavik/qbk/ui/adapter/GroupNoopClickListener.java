/*
 * Row click handler for group items. When the adapter has a click listener and the holder has a
 * valid position, it reads the BookGroup at that position and takes no other action.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;

import com.milavik.qbk.data.entities.BookGroup;

public class GroupNoopClickListener implements View.OnClickListener {
    public final GroupAdapter adapter;
    public final GroupAdapter.GroupViewHolder holder;

    public GroupNoopClickListener(GroupAdapter adapter, GroupAdapter.GroupViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            int position = holder.getAdapterPosition();
            // A position of -1 means the row is detached or awaiting layout, so the lookup is
            // skipped.
            if (position < 0) {
                return;
            }
            BookGroup group = adapter.groups.get(position);
        }
    }
}
