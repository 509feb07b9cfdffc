/*
 * Holds the root LinearLayout, an inner LinearLayout and a RecyclerView of a fragment layout as
 * final fields. getRoot returns the root.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentChangShiBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Fields are taken by position: layout is the fourth argument and recyclerView the fifth,
     * after two ImageView arguments.
     */
    public FragmentChangShiBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView firstUnusedImageView, @NonNull ImageView secondUnusedImageView, @NonNull LinearLayout layout, @NonNull RecyclerView recyclerView, @NonNull TextView unusedTextView) {
        rootView = linearLayout;
        this.layout = layout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
