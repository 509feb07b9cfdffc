/*
 * Opens an edit dialog for a group row in the group manage list. It finds the tapped BookGroup and
 * the owning GroupManageDialog2, then shows a CreateGroupDialog for that group. The dialog's
 * result goes to a GroupCreateCallback bound to the same manage dialog.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;

import com.milavik.qbk.data.entities.BookGroup;

import app.dialog.CreateGroupDialog;
import app.dialog.GroupCreateCallback;
import app.dialog.GroupManageDialog2;

public class GroupEditClickListener implements View.OnClickListener {
    public final GroupAdapter adapter;
    public final GroupAdapter.GroupViewHolder holder;

    public GroupEditClickListener(GroupAdapter adapter, GroupAdapter.GroupViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            int position = holder.getAdapterPosition();
            // getAdapterPosition returns -1 when the holder has been removed or a layout pass is
            // pending, and that would make the list lookup throw.
            if (position < 0) {
                return;
            }
            BookGroup group = adapter.groups.get(position);
            // the click listener is an inner handler of the manage dialog
            GroupManageDialog2 manageDialog = ((GroupManageDialog2.GroupItemListener) adapter.clickListener).dialog;
            // The dialog is built on the manage dialog's activity and seeded with the existing
            // group, so it edits that group rather than starting blank.
            CreateGroupDialog createDialog = new CreateGroupDialog(manageDialog.activity, group);
            createDialog.setOnSelectListener(new GroupCreateCallback(manageDialog));
            createDialog.show();
        }
    }
}
