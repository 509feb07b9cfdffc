/*
 * Holds typed references to a search field, two action text views and a fast-scrolling list under
 * a LinearLayout root. The class has no inflate or bind method, so callers build it only through
 * the constructor.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class DialogCenterChangeSourceBinding implements ViewBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final FastScrollRecyclerView recyclerView;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvCancel;

    /**
     * The second argument becomes tvCancel, the third etSearch, the fifth btnConfirm and the sixth
     * recyclerView. Argument order alone decides which view each field holds.
     */
    public DialogCenterChangeSourceBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull EditText editText, @NonNull LinearLayout searchControl, @NonNull TextView labelText, @NonNull FastScrollRecyclerView recyclerView, @NonNull TextView tvTOC) {
        this.root = rootView;
        this.tvCancel = titleText;
        this.etSearch = editText;
        this.btnConfirm = labelText;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
