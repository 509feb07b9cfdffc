/*
 * Adapter whose rows are inflated from item_haowen. The holder looks up a title, subtitle, author,
 * summary, time and count text, two cover images and their layouts, but keeps only the title view
 * as a field. A click listener can be stored through setOnClick for use by the rows.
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

public class HaoWenAdapter extends RecyclerView.Adapter {

    /**
     * Set only through setOnClick; the listener interface declares no methods.
     */
    public HaoWenItemClickListener clickListener;

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HaoWenViewHolder haoWenViewHolder = (HaoWenViewHolder) holder;
        TextView titleView = haoWenViewHolder.titleView;
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context for inflation and attachToRoot false, leaving attachment to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_haowen, parent, false);
        return new HaoWenViewHolder(view);
    }

    public void setOnClick(HaoWenItemClickListener mClicklistern) {
        clickListener = mClicklistern;
    }

    /**
     * Holds the title view of one item_haowen row so binding can reach it without a fresh view
     * lookup.
     */
    public class HaoWenViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public HaoWenViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_haowen_title);
            TextView subtitleView = itemView.findViewById(R.id.tv_subtitle);
            TextView authorView = itemView.findViewById(R.id.tv_author);
            TextView summaryView = itemView.findViewById(R.id.tv_summary);
            TextView timeView = itemView.findViewById(R.id.tv_time);
            TextView countView = itemView.findViewById(R.id.tv_count);
            NiceImageView leftCoverView = itemView.findViewById(R.id.iv_left);
            NiceImageView rightCoverView = itemView.findViewById(R.id.iv_right);
            LinearLayout leftLayout = itemView.findViewById(R.id.ll_left);
            LinearLayout rightLayout = itemView.findViewById(R.id.ll_right);
            LinearLayout linearLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    public interface HaoWenItemClickListener {
    }
}
