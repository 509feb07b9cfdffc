/*
 * Adapter whose rows are inflated from item_history, with a holder that looks up a title, a cover
 * image and the row layout. Binding branches on the row's position: the first row works with 15
 * dp, while every later row works with 9 dp, each passed through DisplayUtils.dpToPx. A click
 * listener can be stored through setOnClick.
 */
package com.milavik.qbk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.widget.NiceImageView;

import display.DisplayUtils;

public class HistoryAdapter extends RecyclerView.Adapter {

    public HistoryItemClickListener clickListener;
    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        // Position 0 is the only case that uses 15 dp; positions 1, 2 and every later one use 9
        // dp.
        if (position == 0) {
            View itemView = historyViewHolder.itemView;
            DisplayUtils.dpToPx(null, 15.0);
            throw null;
        } else if (position == 1) {
            View itemView = historyViewHolder.itemView;
            DisplayUtils.dpToPx(null, 9.0);
            throw null;
        } else if (position == 2) {
            View itemView = historyViewHolder.itemView;
            DisplayUtils.dpToPx(null, 9.0);
            throw null;
        } else {
            View itemView = historyViewHolder.itemView;
            DisplayUtils.dpToPx(null, 9.0);
            throw null;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false so RecyclerView attaches the
        // row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    /**
     * Stores the listener in clickListener; the listener interface declares no methods.
     */
    public void setOnClick(HistoryItemClickListener mClicklistern) {
        clickListener = mClicklistern;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public HistoryViewHolder(View itemView) {
            super(itemView);
            TextView titleView = itemView.findViewById(R.id.tv_history_title);
            NiceImageView coverView = itemView.findViewById(R.id.iv_cover);
            LinearLayout linearLayout = itemView.findViewById(R.id.ll_item_layout);
        }
    }

    public interface HistoryItemClickListener {
    }
}
