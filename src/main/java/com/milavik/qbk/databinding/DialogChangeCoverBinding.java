package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.anima.RefreshProgressBar;

/**
 * The root is a LinearLayout, and getRoot returns that same instance.
 */
public final class DialogChangeCoverBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RefreshProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;

    /**
     * refreshProgressBar is stored as progressBar. All argument types differ, so a misordered call
     * fails to compile instead of miswiring views.
     */
    public DialogChangeCoverBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull RefreshProgressBar refreshProgressBar, @NonNull Toolbar toolbar) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.progressBar = refreshProgressBar;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
