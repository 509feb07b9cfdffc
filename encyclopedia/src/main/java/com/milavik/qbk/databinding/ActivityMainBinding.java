/*
 * Holds the views of the activity_main layout as final fields assigned once in the constructor.
 * Each of the four tabs has a LinearLayout, an ImageView and a TextView. The pager is a
 * NoScrollViewPager, so swiping between pages can be switched off while setCurrentItem still
 * changes pages. getRoot returns the outer FrameLayout.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.weight.NoScrollViewPager;

/**
 * Views of activity_main: the page pager and the four bottom tabs. The root is a FrameLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; mainLayout is a second, separate FrameLayout field.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivTabBaiKe;
    @NonNull
    public final ImageView ivTabChangShi;
    @NonNull
    public final ImageView ivTabJiJiu;
    @NonNull
    public final ImageView ivTabWoDe;
    @NonNull
    public final LinearLayout layoutTabBaiKe;
    @NonNull
    public final LinearLayout layoutTabChangShi;
    @NonNull
    public final LinearLayout layoutTabJiJiu;
    @NonNull
    public final LinearLayout layoutTabWoDe;
    @NonNull
    public final FrameLayout mainLayout;
    /**
     * A NoScrollViewPager: after setScrollble(false), drags are ignored and only setCurrentItem
     * moves between pages.
     */
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final TextView tvTabBaiKe;
    @NonNull
    public final TextView tvTabChangShi;
    @NonNull
    public final TextView tvTabJiJiu;
    @NonNull
    public final TextView tvTabWoDe;

    /**
     * Arguments are positional, in the order of the view ids.
     */
    public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTabBaiKe, @NonNull ImageView ivTabChangShi, @NonNull ImageView ivTabJiJiu, @NonNull ImageView ivTabWoDe, @NonNull LinearLayout layoutTabBaiKe, @NonNull LinearLayout layoutTabChangShi, @NonNull LinearLayout layoutTabJiJiu, @NonNull LinearLayout layoutTabWoDe, @NonNull FrameLayout mainLayout, @NonNull NoScrollViewPager viewPager, @NonNull TextView tvTabBaiKe, @NonNull TextView tvTabChangShi, @NonNull TextView tvTabJiJiu, @NonNull TextView tvTabWoDe) {
        // Each of the four views of a kind (tab layouts, icons or labels) has the same type, so
        // passing two of them in the wrong order compiles and binds the wrong tab.
        this.rootView = rootView;
        this.ivTabBaiKe = ivTabBaiKe;
        this.ivTabChangShi = ivTabChangShi;
        this.ivTabJiJiu = ivTabJiJiu;
        this.ivTabWoDe = ivTabWoDe;
        this.layoutTabBaiKe = layoutTabBaiKe;
        this.layoutTabChangShi = layoutTabChangShi;
        this.layoutTabJiJiu = layoutTabJiJiu;
        this.layoutTabWoDe = layoutTabWoDe;
        this.mainLayout = mainLayout;
        this.viewPager = viewPager;
        this.tvTabBaiKe = tvTabBaiKe;
        this.tvTabChangShi = tvTabChangShi;
        this.tvTabJiJiu = tvTabJiJiu;
        // Every field is final, so the tab views are fixed after construction.
        this.tvTabWoDe = tvTabWoDe;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Hands back the same stored FrameLayout on each call.
        return rootView;
    }
}
