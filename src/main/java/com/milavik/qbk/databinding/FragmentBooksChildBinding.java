/*
 * Binds a LinearLayout-rooted view holding an inner LinearLayout, a SwipeRefreshLayout, a
 * RecyclerView and an included layout. inflate inflates R.layout.fragment_books_child, attaches it
 * on request and calls bind. bind looks up four ids in order, wraps the included view through
 * ViewEmptyFindBinding.bind, and throws a NullPointerException naming the first id it cannot find.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

import com.milavik.qbk.widget.SwipeRefreshLayout;

/**
 * viewEmptyBooks is a nested binding, not a View. Reach its views through its own fields.
 */
public final class FragmentBooksChildBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvBookshelf;

    @NonNull
    public final ViewEmptyFindBinding viewEmptyBooks;

    /**
     * Parameters use their own names: refresh_layout, recycler_view and empty_view become
     * refreshLayout, rvBookshelf and viewEmptyBooks.
     */
    public FragmentBooksChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout view,
            @NonNull SwipeRefreshLayout refresh_layout, @NonNull RecyclerView recycler_view,
            @NonNull ViewEmptyFindBinding empty_view) {
        this.rootView = rootView;
        this.refreshLayout = refresh_layout;
        this.rvBookshelf = recycler_view;
        this.viewEmptyBooks = empty_view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBooksChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the new root, which bind needs. The
        // explicit addView attaches it when requested.
        View root = inflater.inflate(R.layout.fragment_books_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBooksChildBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception can name the missing view
        int id;
        missingId: {
            // ll_books is required; its absence throws before any other view is checked.
            id = R.id.ll_books;
            LinearLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rv_bookshelf;
            RecyclerView rvBookshelf = ViewBindings.findChildViewById(rootView, id);
            if (rvBookshelf == null) {
                break missingId;
            }
            id = R.id.view_empty_books;
            // Looked up as a plain View. The typed wrapper is made below by
            // ViewEmptyFindBinding.bind, so the nested binding is built only after all four ids
            // here are found.
            View viewEmptyBooks = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyBooks == null) {
                break missingId;
            }
            return new FragmentBooksChildBinding((LinearLayout) rootView, view, refreshLayout,
                    rvBookshelf, ViewEmptyFindBinding.bind(viewEmptyBooks));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
