package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.anima.RefreshProgressBar;
import com.milavik.qbk.ui.widget.anima.RotateLoading;

/**
 * rootLayout and secondLayout are both ConstraintLayouts. getRoot returns only rootLayout, the
 * instance passed as rootView.
 */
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
     * Parameter names differ from field names: control becomes secondLayout, flContent
     * frameLayout, ivStop imageView, llSearching loadingView, recyclerView firstRecyclerView,
     * recyclerView2 secondRecyclerView and toolBar toolbar. The two RecyclerView arguments are
     * adjacent and interchangeable at compile time.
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
}
