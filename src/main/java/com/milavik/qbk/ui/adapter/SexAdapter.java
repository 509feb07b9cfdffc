/*
 * Banner adapter that shows CustomBookBean books in rows inflated from item_sex. The holder keeps
 * the title, author, subtitle, summary and cover views, and also looks up a rating text and the
 * row layout. Binding casts the holder and the data to these types and starts loading the book's
 * image through ImageFlowUtils. A click listener can be stored through setOnClick; its interface
 * declares no methods.
 */
package com.milavik.qbk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.data.bean.CustomBookBean;
import com.milavik.qbk.widget.NiceImageView;
import com.youth.banner.adapter.BannerAdapter;

import flow.ImageFlowUtils;

public class SexAdapter extends BannerAdapter {

    /**
     * Set only through setOnClick.
     */
    public SexItemClickListener clickListener;
    @Override
    public void onBindView(Object o, Object data, int position, int size) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) o;
        CustomBookBean bean = (CustomBookBean) data;
        SexViewHolder sexViewHolder = (SexViewHolder) holder;
        ImageFlowUtils.loadImage(null, bean.getImg());
        throw null;
    }

    @Override
    public Object onCreateHolder(ViewGroup o, int i) {
        // Inflates each row with the banner container's context and attachToRoot false, leaving
        // attachment to the banner's list.
        return new SexViewHolder(LayoutInflater.from(o.getContext()).inflate(R.layout.item_sex, o, false));
    }

    public void setOnClick(SexItemClickListener mClicklistern) {
        clickListener = mClicklistern;
    }

    protected SexAdapter() {
        super(null);
    }

    /**
     * Keeps the text and cover views of one banner row for direct access while binding.
     */
    public class SexViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, authorView, subtitleView, summaryView;
        public NiceImageView coverView;
        public SexViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_sex_title);
            TextView ratingView = itemView.findViewById(R.id.tv_rating);
            authorView = itemView.findViewById(R.id.tv_sex_author);
            coverView = itemView.findViewById(R.id.iv_cover);
            subtitleView = itemView.findViewById(R.id.tv_sex_subtitle);
            summaryView = itemView.findViewById(R.id.tv_sex_summary);
            LinearLayout linearLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    public interface SexItemClickListener {
    }
}
