/*
 * Reports a tapped source type row to the selection callback of the owning SourceManageDialog. It
 * reads the type string at the row's position, reaches the dialog through the adapter's listener
 * and calls onSourceSelected on the dialog's selectListener.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;

import app.dialog.SourceManageDialog;

public class SourceTypeSelectListener implements View.OnClickListener {
    public final SourceTypeAdapter adapter;
    public final SourceTypeAdapter.TypeHolder holder;

    public SourceTypeSelectListener(SourceTypeAdapter adapter, SourceTypeAdapter.TypeHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            int position = holder.getAdapterPosition();
            // -1 means the holder is detached or awaiting layout, so there is no type to report.
            if (position < 0) {
                return;
            }
            String source = adapter.types.get(position);
            // the listener is an inner handler of the manage dialog
            SourceManageDialog.SourceSelectListener callback =
                    ((SourceManageDialog.TypeItemListener) adapter.listener).dialog.selectListener;
            // With no selectListener on the dialog, the tap does nothing after the lookup.
            if (callback != null) {
                callback.onSourceSelected(position, source);
            }
        }
    }
}
