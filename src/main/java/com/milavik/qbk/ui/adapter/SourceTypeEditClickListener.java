/*
 * Opens an edit dialog for a source type row in a SourceManageDialog. It reads the type name at
 * the tapped position and reaches the manage dialog through the adapter's listener. It then shows
 * a CenterTypeCreateDialog seeded with that name, whose result goes to a ManageDialogCallback.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;

import app.dialog.CenterTypeCreateDialog;
import app.dialog.ManageDialogCallback;
import app.dialog.SourceManageDialog;

public class SourceTypeEditClickListener implements View.OnClickListener {
    public final SourceTypeAdapter adapter;
    public final SourceTypeAdapter.TypeHolder holder;

    public SourceTypeEditClickListener(SourceTypeAdapter adapter, SourceTypeAdapter.TypeHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            int position = holder.getAdapterPosition();
            // -1 means the holder is detached or awaiting layout, so the list is not read.
            if (position < 0) {
                return;
            }
            String source = adapter.types.get(position);
            // the listener is an inner handler of the manage dialog
            SourceManageDialog manageDialog = ((SourceManageDialog.TypeItemListener) adapter.listener).dialog;
            CenterTypeCreateDialog createDialog = new CenterTypeCreateDialog(manageDialog.activity, source);
            // The callback receives the original type name as well as the dialog, so the result
            // can be matched to the entry being edited.
            createDialog.setOnSelectListener(new ManageDialogCallback(manageDialog, source));
            createDialog.show();
        }
    }
}
