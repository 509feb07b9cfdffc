/*
 * Wraps a LinearLayout-rooted view with a RecyclerView, a Toolbar and two TextViews. All are
 * supplied to the constructor and kept as public final fields, and getRoot returns the
 * LinearLayout.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogTocRegexBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * A plain androidx RecyclerView, not the fast-scroll variant used by other bindings in this
     * package.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * firstTextView and secondTextView share a type, so swapping them in a call compiles but
     * exchanges the fields.
     */
    public DialogTocRegexBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar,
            @NonNull TextView firstTextView,
            @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
