package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.widget.SwipeRefreshLayout;

/**
 * emptyView is a nested binding, not a View. Reach its views through its own fields.
 */
public final class FragmentBooksChildBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewEmptyFindBinding emptyView;

    /**
     * The first two arguments are both LinearLayouts. Only rootView, the refresh layout, the list
     * and the nested binding become fields.
     */
    public FragmentBooksChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout view,
            @NonNull SwipeRefreshLayout refresh_layout, @NonNull RecyclerView recycler_view,
            @NonNull ViewEmptyFindBinding empty_view) {
        this.rootView = rootView;
        this.refreshLayout = refresh_layout;
        this.recyclerView = recycler_view;
        this.emptyView = empty_view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
