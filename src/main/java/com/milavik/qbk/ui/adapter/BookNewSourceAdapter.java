/*
 * Shows book sources as rows in a RecyclerView and keeps a set of selected sources that can be
 * filled, inverted, cleared and read back in list order. Each row is bound from the source at its
 * adapter position: name, URL, enable switch, text colours chosen by the enabled flag, and a
 * select icon chosen by both the enabled flag and selection. Switch changes, menu taps and row
 * taps go to separate listener objects that get this adapter, so they share its public list and
 * set. Every selection change re-binds all rows and then tells the action listener, if one is set.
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

import app.ui.popup.ItemSourceMorePopup;

import com.milavik.qbk.R;
import com.milavik.qbk.data.entities.BookSource;
import com.milavik.qbk.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class BookNewSourceAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<BookSource> sources;
    /**
     * Held as a set, so membership uses BookSource equals and hashCode, and entries stay here
     * until removed even if their source leaves the list.
     */
    public HashSet<BookSource> selectedSources = new HashSet<>();
    /**
     * Optional; each selection method checks it for null before calling onSelectionChanged.
     */
    public BookNewSourceAdapter.SourceActionListener clickListener;
    public ItemSourceMorePopup callback;
    /** The menu popup of the row last tapped. */
    public ItemSourceMorePopup morePopup;

    public BookNewSourceAdapter(Activity activity, List<BookSource> sources) {
        this.activity = activity;
        this.sources = sources;
    }

    /**
     * Flips membership of each listed source: sources [A, B, C] with selection {A} gives {B, C}.
     * Selected entries that are not in sources keep their state.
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
     * A set ignores sources already present, so a second call leaves the selection unchanged.
     */
    public void selectAll() {
        selectedSources.addAll(sources);
        notifyDataSetChanged();
        if (null != clickListener) {
            clickListener.onSelectionChanged();
        }
    }

    /**
     * Walks sources rather than the set, so the result follows list order and leaves out selected
     * items no longer listed: sources [A, B, C] with selection {C, A} gives [A, C].
     */
    public List<BookSource> getSelectedSources() {
        List<BookSource> newSelectedSources = new ArrayList<>();
        for (BookSource s : sources) {
            if (selectedSources.contains(s))
                newSelectedSources.add(s);
        }
        return newSelectedSources;
    }

    /** Clears the selection. */
    public void deselectAll() {
        selectedSources.clear();
        notifyDataSetChanged();
        if (null != clickListener) {
            clickListener.onSelectionChanged();
        }
    }

    @Override
    public int getItemCount() {
        return sources.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookNewSourceAdapter.SourceViewHolder vh = ((BookNewSourceAdapter.SourceViewHolder) holder);
        vh.titleView.setText(sources.get(vh.getAdapterPosition()).getBookSourceName());
        vh.urlView.setText(sources.get(vh.getAdapterPosition()).getBookSourceUrl());
        vh.enableSwitch.setEnableEffect(false);
        vh.enableSwitch.setChecked(sources.get((vh.getAdapterPosition())).getEnabled());
        vh.enableSwitch.setEnableEffect(true);
        // Enabled and disabled sources each get their own text colours and their own checked and
        // unchecked icons; each branch sets every one of these views so a recycled row keeps
        // nothing from the source it showed before.
        if (sources.get((vh.getAdapterPosition())).getEnabled()) {
            vh.titleView.setTextColor(ContextCompat.getColor(activity, R.color.primary_text));
            vh.urlView.setTextColor(ContextCompat.getColor(activity, R.color.source_url));
            if (selectedSources.contains(sources.get((vh.getAdapterPosition()))))
                vh.selectIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_select_checked));
            else
                vh.selectIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_select_unchecked));
        } else {
            vh.titleView.setTextColor(ContextCompat.getColor(activity, R.color.text_disabled));
            vh.urlView.setTextColor(ContextCompat.getColor(activity, R.color.text_disabled));
            if (selectedSources.contains(sources.get((vh.getAdapterPosition()))))
                vh.selectIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_select_checked_disabled));
            else
                vh.selectIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_select_unchecked_disabled));
        }
        // New listeners are attached on every bind so a recycled row acts for its current source;
        // the switch and row listeners get the bound position, the menu listener gets the holder.
        vh.enableSwitch.setOnCheckedChangeListener(new com.milavik.qbk.ui.adapter.BookNewSourceSwitchListener(this, position));
        vh.actionIcon.setOnClickListener(new com.milavik.qbk.ui.adapter.SourceMenuClickListener(this, vh));
        vh.itemLayout.setOnClickListener(new com.milavik.qbk.ui.adapter.SourceSelectClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_book_new_source, parent, false);
        return new BookNewSourceAdapter.SourceViewHolder(view);
    }

    public void setOnClick(BookNewSourceAdapter.SourceActionListener listener) {
        clickListener = listener;
    }

    /**
     * Callbacks for row actions; of these, only onSelectionChanged is called in this class.
     */
    public interface SourceActionListener {

        void onEdit(BookSource source);

        void onTop(BookSource source);

        void update(BookSource source);

        void onDelete(BookSource source);

        void onSelectionChanged();
    }

    public class SourceViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView urlView;
        public SwitchButton enableSwitch;
        public ImageView selectIcon;
        public ImageView actionIcon;
        public LinearLayout itemLayout;

        /**
         * Looks up each row view once when the row is inflated, so binding does not search the
         * layout again.
         */
        public SourceViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            urlView = itemView.findViewById(R.id.tv_url);
            enableSwitch = itemView.findViewById(R.id.sb_enable);
            selectIcon = itemView.findViewById(R.id.iv_select);
            actionIcon = itemView.findViewById(R.id.iv_action);
            itemLayout = itemView.findViewById(R.id.ll_item);
        }
    }
}
