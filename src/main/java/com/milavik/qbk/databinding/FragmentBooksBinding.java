package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.widget.NoScrollViewPager;

/**
 * Holds the books fragment's views: a search field and icon, header images, layouts, a list,
 * labels and a NoScrollViewPager.
 */
public final class FragmentBooksBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Arguments are positional, and many share a type (four LinearLayouts, two ImageViews, three
     * TextViews). A reordered call compiles but binds fields to the wrong views. The LinearLayouts
     * interleave: thirdLayout, firstLayout, fourthLayout, secondLayout.
     */
    public FragmentBooksBinding(@NonNull LinearLayout rootView,
            @NonNull EditText searchEditText,
            @NonNull AppCompatImageView searchIcon,
            @NonNull ImageView firstImageView,
            @NonNull ImageView secondImageView,
            @NonNull RelativeLayout headerLayout,
            @NonNull LinearLayout thirdLayout,
            @NonNull LinearLayout firstLayout,
            @NonNull LinearLayout fourthLayout,
            @NonNull LinearLayout secondLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView firstTextView,
            @NonNull TextView secondTextView,
            @NonNull TextView thirdTextView,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.headerLayout = headerLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
