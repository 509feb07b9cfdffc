/*
 * Holds typed references to a search dialog's views under a LinearLayout root: several text views,
 * an icon, a control layout and a fast-scrolling list. All of them are supplied through the
 * constructor.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class DialogCenterSearchSourceBinding implements ViewBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final FastScrollRecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView firstText;

    /**
     * Fields are filled by position with a crossover: the second argument becomes firstText, while
     * the last one becomes titleText. The third becomes iconImage, the fourth contentLayout, the
     * fifth labelText and the sixth recyclerView.
     */
    public DialogCenterSearchSourceBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull LinearLayout control, @NonNull TextView labelText, @NonNull FastScrollRecyclerView recyclerView, @NonNull TextView tvPageInfo) {
        this.rootLayout = rootView;
        this.titleText = tvPageInfo;
        this.firstText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = control;
        this.labelText = labelText;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
