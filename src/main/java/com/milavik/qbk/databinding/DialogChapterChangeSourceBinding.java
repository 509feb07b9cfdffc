/*
 * Binds the views of the dialog_chapter_change_source layout under a ConstraintLayout root: an
 * inner ConstraintLayout, a content frame, an image filter view, a rotating loading view, two
 * lists, a refresh progress bar and a toolbar. inflate creates the layout detached, adds it to the
 * parent only on request, and delegates to bind. bind checks the eight children in a fixed order
 * inside a labeled block and reaches the constructor only when every one is present; any miss
 * breaks out to an exception naming the id.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

import com.milavik.qbk.ui.widget.anima.RefreshProgressBar;
import com.milavik.qbk.ui.widget.anima.RotateLoading;

public final class DialogChapterChangeSourceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final ImageFilterView imageView;
    @NonNull
    public final RotateLoading loadingView;
    @NonNull
    public final RefreshProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments map by position: control becomes secondLayout, recyclerView becomes
     * firstRecyclerView and recyclerView2 becomes secondRecyclerView. Likewise ivStop is stored as
     * imageView, llSearching as loadingView and toolBar as toolbar.
     */
    public DialogChapterChangeSourceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout control, @NonNull FrameLayout flContent, @NonNull ImageFilterView ivStop, @NonNull RotateLoading llSearching, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull RefreshProgressBar progressBar, @NonNull Toolbar toolBar) {
        this.rootLayout = rootView;
        this.secondLayout = control;
        this.frameLayout = flContent;
        this.imageView = ivStop;
        this.loadingView = llSearching;
        this.firstRecyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
        this.progressBar = progressBar;
        this.toolbar = toolBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogChapterChangeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created without attaching, so bind always receives the layout's own root.
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_chapter_change_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up the views of R.layout.dialog_chapter_change_source; throws naming the first one missing. */
    @NonNull
    public static DialogChapterChangeSourceBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first, so a break leaves id on the view that was not found. For
        // example, a layout lacking recycler_view2 passes five checks, skips the last two, and
        // reports recycler_view2.
        missingId: {
            id = R.id.control;
            ConstraintLayout control = ViewBindings.findChildViewById(rootView, id);
            if (control == null) {
                break missingId;
            }
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }
            id = R.id.iv_stop;
            ImageFilterView ivStop = ViewBindings.findChildViewById(rootView, id);
            if (ivStop == null) {
                break missingId;
            }
            id = R.id.ll_searching;
            RotateLoading llSearching = ViewBindings.findChildViewById(rootView, id);
            if (llSearching == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.recycler_view2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }
            id = R.id.refresh_progress_bar;
            RefreshProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException rather than the missing-view error.
            return new DialogChapterChangeSourceBinding((ConstraintLayout) rootView, control, flContent, ivStop, llSearching, recyclerView, recyclerView2, progressBar, toolBar);
        }
        // Reached only after a break. getResourceName resolves id to its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
