/*
 * Binds a FrameLayout-rooted view containing a FastScrollRecyclerView and a LinearLayout. bind
 * looks the two up with nested checks instead of a labelled block and throws a
 * NullPointerException naming whichever id failed. Otherwise it passes both views to the
 * constructor.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

import com.milavik.qbk.widget.FastScrollRecyclerView;

public final class FragmentBookmarkBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * This FastScrollRecyclerView is the one in com.milavik.qbk.widget, a different class from the
     * same-named widget used by the dialog bindings.
     */
    @NonNull
    public final FastScrollRecyclerView recyclerView;

    @NonNull
    public final LinearLayout contentLayout;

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

    /** Looks up the list and the empty-list note of R.layout.fragment_bookmark. */
    @NonNull
    public static FragmentBookmarkBinding bind(@NonNull View rootView) {
        int id = R.id.recycler_view;
        FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // id is reassigned before the second lookup, so if recycler_view is found but
            // content_layout is not, the throw names content_layout.
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                return new FragmentBookmarkBinding((FrameLayout) rootView, recyclerView, contentLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
