/*
 * Shows book sources with a button that toggles whether each source is used for explore, plus a
 * selection set that can be filled, inverted and read back in list order. Binding reads the source
 * at the holder's adapter position and picks the button label, text colours and select icon from
 * its explore flag and its selection state. The explore button and row tap go to separate listener
 * objects given this adapter, and selection changes re-bind all rows and then tell the action
 * listener when one is set.
 */
package com.milavik.qbk.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.data.entities.BookSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ExploreSourceAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<BookSource> sources;
    /**
     * Membership depends on BookSource equals and hashCode, so equal sources listed twice count as
     * one selection.
     */
    public HashSet<BookSource> selectedSources = new HashSet<>();
    public ExploreActionListener clickListener;

    public ExploreSourceAdapter(Activity activity, List<BookSource> sources) {
        this.activity = activity;
        this.sources = sources;
    }

    /**
     * Only listed sources flip: sources [A, B] with selection {A, X} becomes {B, X}.
     */
    public void invertSelection() {
        for (BookSource s : sources) {
            if (selectedSources.contains(s))
                selectedSources.remove(s);
            else selectedSources.add(s);
        }
        notifyDataSetChanged();
        if (null != clickListener) {
            clickListener.onSelectionChanged();
        }
    }

    /**
     * Set semantics mean a repeated call adds nothing; it only redraws and calls back again.
     */
    public void selectAll() {
        selectedSources.addAll(sources);
        notifyDataSetChanged();
        if (null != clickListener) {
            clickListener.onSelectionChanged();
        }
    }

    /**
     * The result follows the order of sources, so sources [A, B, C] with selection {C, A} gives
     * [A, C], and selected entries no longer listed are dropped from it.
     */
    public List<BookSource> getSelectedSources() {
        List<BookSource> newSelectedSources = new ArrayList<>();
        for (BookSource s : sources) {
            if (selectedSources.contains(s))
                newSelectedSources.add(s);
        }
        return newSelectedSources;
    }

    @Override
    public int getItemCount() {
        return sources.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExploreSourceAdapter.ExploreViewHolder vh = ((ExploreSourceAdapter.ExploreViewHolder) holder);
        vh.titleView.setText(sources.get(vh.getAdapterPosition()).getBookSourceName());
        vh.urlView.setText(sources.get(vh.getAdapterPosition()).getBookSourceUrl());

        // The label and all three text colours follow the explore flag, not the general enabled
        // flag; both branches set every view so a recycled row keeps nothing from its previous
        // source.
        if (sources.get((vh.getAdapterPosition())).getEnabledExplore()) {
            vh.exploreButton.setText("禁用发现");
            vh.titleView.setTextColor(ContextCompat.getColor(activity, R.color.primary_text));
            vh.urlView.setTextColor(ContextCompat.getColor(activity, R.color.source_url));
            vh.exploreButton.setTextColor(ContextCompat.getColor(activity, R.color.primary_text));
            if (selectedSources.contains(sources.get((vh.getAdapterPosition()))))
                vh.selectIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_select_checked));
            else
                vh.selectIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_select_unchecked));
        } else {
            vh.exploreButton.setText("启用发现");
            vh.titleView.setTextColor(ContextCompat.getColor(activity, R.color.text_disabled));
            vh.urlView.setTextColor(ContextCompat.getColor(activity, R.color.text_disabled));
            vh.exploreButton.setTextColor(ContextCompat.getColor(activity, R.color.text_disabled));
            if (selectedSources.contains(sources.get((vh.getAdapterPosition()))))
                vh.selectIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_select_checked_disabled));
            else
                vh.selectIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_select_unchecked_disabled));
        }
        // The enable listener gets the holder while the select listener gets the bound position;
        // both are rebuilt on each bind for recycled rows.
        vh.exploreButton.setOnClickListener(new ExploreEnableClickListener(this, vh));
        vh.itemLayout.setOnClickListener(new com.milavik.qbk.ui.adapter.ExploreSelectClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_explore_source, parent, false);
        return new ExploreSourceAdapter.ExploreViewHolder(view);
    }

    public void setOnClick(ExploreSourceAdapter.ExploreActionListener listener) {
        clickListener = listener;
    }

    /**
     * Of these callbacks, only onSelectionChanged is called in this class.
     */
    public interface ExploreActionListener {
        void update(BookSource source);

        void onSelectionChanged();
    }

    public class ExploreViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView urlView;
        public TextView exploreButton;
        public ImageView selectIcon;
        public LinearLayout itemLayout;

        /**
         * Finds each row view by id once, when the row is inflated.
         */
        public ExploreViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            urlView = itemView.findViewById(R.id.tv_url);
            exploreButton = itemView.findViewById(R.id.bt_enable);
            selectIcon = itemView.findViewById(R.id.iv_select);
            itemLayout = itemView.findViewById(R.id.ll_item);
        }
    }
}
