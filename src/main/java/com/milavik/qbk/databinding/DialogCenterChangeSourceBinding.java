package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.recycler.scroller.FastScrollRecyclerView;

/**
 * The root is a LinearLayout. recyclerView has the FastScrollRecyclerView type, so a plain
 * RecyclerView cannot be passed in its place.
 */
public final class DialogCenterChangeSourceBinding implements ViewBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final FastScrollRecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * titleText, labelText and tvTOC are all TextViews, and only argument order separates them. A
     * misordered call still compiles.
     */
    public DialogCenterChangeSourceBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull EditText editText, @NonNull LinearLayout searchControl, @NonNull TextView labelText, @NonNull FastScrollRecyclerView recyclerView, @NonNull TextView tvTOC) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.editText = editText;
        this.labelText = labelText;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
