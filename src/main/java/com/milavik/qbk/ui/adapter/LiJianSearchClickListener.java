/*
 * Turns a tap on a book row into a search request. When the adapter has a click listener, it takes
 * the title of the CustomBookBean at the row's position and posts it on the LiveEventBus
 * "SEARCH_KEY" channel, where any subscriber to that key receives it.
 */
package com.milavik.qbk.ui.adapter;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.milavik.qbk.data.bean.CustomBookBean;

public class LiJianSearchClickListener implements View.OnClickListener {
    public final LiJianAdapter adapter;
    public final LiJianAdapter.LiJianViewHolder holder;

    public LiJianSearchClickListener(LiJianAdapter adapter, LiJianAdapter.LiJianViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            int position = holder.getAdapterPosition();
            CustomBookBean group = adapter.mList.get(holder.getAdapterPosition());
            String s = group.getTitle();
            // The title string is the whole payload, so subscribers see only the text and not the
            // bean.
            LiveEventBus.get("SEARCH_KEY").post(s);
        }

    }
}
