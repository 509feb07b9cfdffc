/*
 * Holds final references to a dialog layout's views: a LinearLayout root, one TextView, four
 * AppCompatImageViews and three inner LinearLayouts. All are set in the constructor, and getRoot
 * returns the root.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class DialogSizeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final AppCompatImageView firstImageView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final AppCompatImageView thirdImageView;
    @NonNull
    public final AppCompatImageView fourthImageView;
    @NonNull
    public final AppCompatImageView secondImageView;

    /**
     * Arguments bind by position, not in field declaration order. The second goes to
     * firstImageView, the third to thirdImageView, the fourth to secondImageView and the fifth to
     * fourthImageView. The seventh to ninth go to firstLayout, secondLayout and thirdLayout, and
     * the tenth goes to textView. Same-typed arguments swapped by mistake still compile.
     */
    public DialogSizeBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView thirdImageView, @NonNull AppCompatImageView secondImageView, @NonNull AppCompatImageView fourthImageView, @NonNull LinearLayout unusedLayout, @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout, @NonNull TextView textView) {
        rootView = linearLayout;
        this.thirdImageView = thirdImageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.secondImageView = secondImageView;
        this.fourthImageView = fourthImageView;
        this.firstImageView = firstImageView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
