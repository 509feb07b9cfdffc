/*
 * Holds typed references to three text views and a fast-scrolling list under a LinearLayout root.
 * They are supplied only through the constructor.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class DialogCenterSourceManageBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final FastScrollRecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView secondText;
    /** The button that adds a new type. */
    @NonNull
    public final TextView orderText;

    /**
     * Arguments two, three, four and six become firstText, secondText, recyclerView and orderText,
     * so positional order decides which view each field holds.
     */
    public DialogCenterSourceManageBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull FastScrollRecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView orderText) {
        this.rootLayout = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.recyclerView = recyclerView;
        this.orderText = orderText;
    }

    /**
     * Returns the LinearLayout given as the constructor's first argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
