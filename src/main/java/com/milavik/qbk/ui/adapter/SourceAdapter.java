/*
 * Shows a list of BookSource entries by name and marks one selected source. The marked row shows a
 * visible check icon and a fake-bold name, and every other row hides the icon and uses normal
 * weight. The constructor takes the activity used for inflation and the list. Binding reads the
 * source at the holder's adapter position and attaches a new SourceClickListener built from this
 * adapter and the holder. A listener can be stored through setOnClick.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milavik.qbk.R;
import com.milavik.qbk.data.entities.BookSource;

import java.util.List;

public class SourceAdapter extends RecyclerView.Adapter {

    public SourceItemClickListener clickListener;
    public Activity activity;
    public List<BookSource> sources;
    /**
     * Null means no row is marked. A non-null value marks only the row holding this same object.
     */
    public BookSource selectedSource;

    public SourceAdapter(Activity activity, List<BookSource> list) {
        this.activity = activity;
        this.sources = list;
    }

    @Override
    public int getItemCount() {
        return sources.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SourceViewHolder sourceViewHolder = (SourceViewHolder) holder;
        sourceViewHolder.nameView.setText(sources.get(sourceViewHolder.getAdapterPosition()).getBookSourceName());
        // Compares by reference, so only the identical BookSource instance is marked; an equal but
        // separate object is not.
        if (selectedSource != null && selectedSource == sources.get(sourceViewHolder.getAdapterPosition())) {
            sourceViewHolder.checkIcon.setVisibility(View.VISIBLE);
            sourceViewHolder.nameView.getPaint().setFakeBoldText(true);
        } else {
            sourceViewHolder.checkIcon.setVisibility(View.GONE);
            sourceViewHolder.nameView.getPaint().setFakeBoldText(false);
        }
        // A fresh listener per bind ties taps to this holder's current source.
        sourceViewHolder.itemLayout.setOnClickListener(new SourceClickListener(this, sourceViewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_source, parent, false);
        return new SourceViewHolder(view);
    }

    public void setOnClick(SourceItemClickListener mClicklistern) {
        clickListener = mClicklistern;
    }

    /**
     * Keeps the name, check icon and row layout of one item_source row for direct access while
     * binding.
     */
    public class SourceViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView checkIcon;
        public LinearLayout itemLayout;

        public SourceViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_title);
            checkIcon = itemView.findViewById(R.id.iv_check);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    public interface SourceItemClickListener {
    }

}
