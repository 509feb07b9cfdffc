package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.widget.FastScrollRecyclerView;

/**
 * Holds the bookmark fragment's views. Its FastScrollRecyclerView comes from the widget package,
 * not ui.widget.recycler.scroller.
 */
public final class FragmentBookmarkBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FastScrollRecyclerView recyclerView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The root, recycler view and content layout are taken in that fixed order.
     */
    public FragmentBookmarkBinding(@NonNull FrameLayout rootView,
            @NonNull FastScrollRecyclerView recyclerView,
            @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
