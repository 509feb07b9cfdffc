/*
 * Holds typed references to a close image, a refresh progress bar and a fast-scrolling list under
 * a LinearLayout root. No inflate or bind method exists, so the caller looks up the views and
 * passes them in.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.anima.RefreshProgressBar;
import com.milavik.qbk.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class DialogCenterCoverBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RefreshProgressBar loadingView;
    @NonNull
    public final FastScrollRecyclerView recyclerView;
    @NonNull
    public final LinearLayout root;

    /**
     * Position decides the field: the second argument becomes ivClose, the third loadingView and
     * the fourth recyclerView.
     */
    public DialogCenterCoverBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView coverImage, @NonNull RefreshProgressBar progressBar, @NonNull FastScrollRecyclerView recyclerView, @NonNull TextView textLabel) {
        this.root = rootView;
        this.ivClose = coverImage;
        this.loadingView = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
