/*
 * Keeps a group bitmask on GroupInputAdapter in step with the row checkboxes. Each user-initiated
 * check adds the row group's id to adapter.checkedMask, and each uncheck subtracts it, so the mask
 * totals the ids of the checked groups.
 */
package com.milavik.qbk.ui.adapter;

import android.widget.CompoundButton;

public class GroupCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final GroupInputAdapter adapter;
    public final GroupInputAdapter.GroupViewHolder holder;

    public GroupCheckedChangeListener(GroupInputAdapter adapter, GroupInputAdapter.GroupViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // isPressed is true only while the user is touching the button, so setChecked calls made
        // while binding rows leave the mask unchanged.
        if (compoundButton.isPressed()) {
            if (b) {
                // For example, a mask of 5 with group id 2 checked becomes 7, and unchecking it
                // restores 5.
                adapter.checkedMask += adapter.groups.get(holder.getAdapterPosition()).getGroupId();
            } else {
                adapter.checkedMask -= adapter.groups.get(holder.getAdapterPosition()).getGroupId();
            }
        }
    }
}
