/*
 * Marks a tapped source row as the selected source in a ChangeSourceDialog. It reaches the dialog
 * through the adapter's click listener and stores the BookSource on the dialog and on the dialog's
 * adapter. It then redraws every row so the selection shows.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;

import com.milavik.qbk.data.entities.BookSource;

import app.dialog.ChangeSourceDialog;

public class SourceClickListener implements View.OnClickListener {
    public final SourceAdapter adapter;
    public final SourceAdapter.SourceViewHolder holder;

    public SourceClickListener(SourceAdapter adapter, SourceAdapter.SourceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            int position = holder.getAdapterPosition();
            // -1 means the holder is detached or awaiting layout, so no source is read.
            if (position < 0) {
                return;
            }
            BookSource source = adapter.sources.get(position);
            // the click listener is an inner handler of the source dialog
            ChangeSourceDialog sourceDialog = ((ChangeSourceDialog.SourceItemListener) adapter.clickListener).dialog;
            sourceDialog.selectedSource = source;
            SourceAdapter sourceAdapter = sourceDialog.adapter;
            // Both fields are set, so the dialog's own state and the adapter's row drawing agree
            // on the selected source.
            sourceAdapter.selectedSource = source;
            // A full refresh is used because the previously selected row, wherever it is, must
            // also redraw as unselected.
            sourceAdapter.notifyDataSetChanged();
        }
    }
}
