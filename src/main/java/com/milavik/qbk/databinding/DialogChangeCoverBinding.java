/*
 * Binds a list, a refresh progress bar and a toolbar of the dialog_change_cover layout under a
 * LinearLayout root. inflate creates the layout detached, adds it to the parent if asked, and
 * delegates to bind. bind looks the three children up by id in order and builds the binding only
 * when all are found.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

import com.milavik.qbk.ui.widget.anima.RefreshProgressBar;

public final class DialogChangeCoverBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RefreshProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;

    public DialogChangeCoverBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull RefreshProgressBar refreshProgressBar, @NonNull Toolbar toolbar) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.progressBar = refreshProgressBar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static DialogChangeCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding by hand makes bind receive the layout's
        // own root. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_change_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up the views of R.layout.dialog_change_cover; throws naming the first one missing. */
    @NonNull
    public static DialogChangeCoverBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so a miss leaves it on that view. If refresh_progress_bar
        // is absent, the message names it and toolbar is never searched.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.refresh_progress_bar;
            RefreshProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The cast requires a LinearLayout root; any other type throws
                    // ClassCastException.
                    return new DialogChangeCoverBinding((LinearLayout) rootView, recyclerView, progressBar, toolbar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
