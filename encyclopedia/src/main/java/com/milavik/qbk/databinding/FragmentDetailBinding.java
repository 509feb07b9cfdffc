/*
 * Binds a layout whose root is itself a RecyclerView, keeping it as rootView alongside a second
 * RecyclerView reference.
 */
package com.milavik.qbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentDetailBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;
    @NonNull
    public final RecyclerView firstRecyclerView;

    /**
     * getRoot returns the first argument, while firstRecyclerView holds the second.
     */
    public FragmentDetailBinding(@NonNull RecyclerView recyclerView, @NonNull RecyclerView firstRecyclerView) {
        rootView = recyclerView;
        this.firstRecyclerView = firstRecyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
