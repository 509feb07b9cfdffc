/*
 * Holds typed references to three text views and a fast-scrolling list under a LinearLayout root.
 * All of them are passed in through the constructor.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class DialogCenterTypeManageBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final FastScrollRecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Positions two and three fill firstText and secondText, position four fills recyclerView, and
     * the last argument fills thirdText.
     */
    public DialogCenterTypeManageBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull FastScrollRecyclerView recyclerView, @NonNull TextView textLabel, @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.recyclerView = recyclerView;
        this.thirdText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
