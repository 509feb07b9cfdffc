/*
 * Holds final references to a fragment layout's views: a LinearLayout root, a Banner, an inner
 * LinearLayout, two RecyclerViews and an AutoHeightViewPager. getRoot returns the root.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.weight.AutoHeightViewPager;
import com.youth.banner.Banner;

public final class FragmentBaikeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final AutoHeightViewPager viewPager;

    /**
     * Arguments are positional. The two RecyclerView arguments share a type, so swapping them
     * compiles but puts each list in the other field. The last argument is stored as viewPager.
     */
    public FragmentBaikeBinding(@NonNull LinearLayout linearLayout, @NonNull Banner banner, @NonNull LinearLayout layout, @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView, @NonNull AutoHeightViewPager autoHeightViewPager) {
        rootView = linearLayout;
        this.banner = banner;
        this.layout = layout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        viewPager = autoHeightViewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
