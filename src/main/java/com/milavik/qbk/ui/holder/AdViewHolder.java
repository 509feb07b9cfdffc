package com.milavik.qbk.ui.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A banner page that holds an ad's view in its frame. */
public class AdViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout adContainer;

    public AdViewHolder(@NonNull View view) {
        super(view);
        this.adContainer = (FrameLayout) view;
    }
}
