/*
 * Holds typed references to the root LinearLayout, a RecyclerView, a Toolbar and two text views.
 * There is no inflate or bind method, so a caller looks up these views itself and passes them to
 * the constructor.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogBookGroupPickerBinding implements ViewBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments fill fields by position, so the fourth and fifth become firstTextView and
     * secondTextView.
     */
    public DialogBookGroupPickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
