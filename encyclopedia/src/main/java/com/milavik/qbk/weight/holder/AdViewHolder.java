/*
 * A RecyclerView view holder that only wraps the given item view.
 */
package com.milavik.qbk.weight.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AdViewHolder extends RecyclerView.ViewHolder {
    /**
     * Protected, so only subclasses or same-package classes can construct it.
     */
    protected AdViewHolder(View itemView) {
        super(itemView);
    }
}
