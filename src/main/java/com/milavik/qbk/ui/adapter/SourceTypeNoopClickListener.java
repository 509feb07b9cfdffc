/*
 * Row click handler for source types. When the adapter has a listener and the holder has a valid
 * position, it reads the type string at that position and takes no other action.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;

public class SourceTypeNoopClickListener implements View.OnClickListener {
    public final SourceTypeAdapter adapter;
    public final SourceTypeAdapter.TypeHolder holder;

    public SourceTypeNoopClickListener(SourceTypeAdapter adapter, SourceTypeAdapter.TypeHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            int position = holder.getAdapterPosition();
            // The lookup is skipped when the position is -1.
            if (position < 0) {
                return;
            }
            String source = adapter.types.get(position);
        }
    }
}
