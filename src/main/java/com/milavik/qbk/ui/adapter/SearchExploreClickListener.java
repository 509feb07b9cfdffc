/*
 * Forwards a tapped explore row to the adapter's click listener, passing the clicked view, the
 * holder's current position and the kind stored at that position in adapter.kinds.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;

public class SearchExploreClickListener implements View.OnClickListener {
    public final SearchExploreAdapter adapter;
    public final SearchExploreAdapter.SearchExploreViewHolder holder;

    public SearchExploreClickListener(SearchExploreAdapter adapter, SearchExploreAdapter.SearchExploreViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            // Position and kind both come from the holder's current adapter position, so they stay
            // paired after list changes.
            adapter.clickListener.onItemClick(view, holder.getAdapterPosition(),
                    adapter.kinds.get(holder.getAdapterPosition()));
        }
    }
}
