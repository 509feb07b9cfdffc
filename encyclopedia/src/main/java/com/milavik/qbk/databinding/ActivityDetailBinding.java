/*
 * Holds the views of the activity_detail layout as final fields, each set once by the constructor,
 * so screen code reaches them directly instead of looking them up by id. getRoot returns the outer
 * FrameLayout to whatever hosts the layout. No field is checked for null here; the @NonNull marks
 * are only a promise made to callers.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_detail, the BaiKe detail screen. The root is a FrameLayout.
 */
public final class ActivityDetailBinding implements ViewBinding {
    /**
     * The view that getRoot returns; every other field is a view inside it.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView collectIcon;
    @NonNull
    public final LinearLayout navButton;
    @NonNull
    public final LinearLayout extraLayout;
    /**
     * A plain ScrollView and a NestedScrollView are held as two separate fields.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * The RecyclerView is stored as is; any adapter it needs must come from the code that uses
     * this binding.
     */
    @NonNull
    public final RecyclerView recommendList;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView contentText2;
    @NonNull
    public final TextView collectText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleText2;
    @NonNull
    public final TextView extraText;

    /**
     * Arguments are positional, in the order of the view ids.
     */
    public ActivityDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView shareButton, @NonNull ImageView backButton, @NonNull ImageView collectIcon, @NonNull LinearLayout navButton, @NonNull LinearLayout extraLayout, @NonNull ScrollView scrollView, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recommendList, @NonNull TextView contentText, @NonNull TextView contentText2, @NonNull TextView collectText, @NonNull TextView titleText, @NonNull TextView titleText2, @NonNull TextView extraText) {
        // Several parameters share a type, such as the six TextViews, so arguments in the wrong
        // order still compile and silently bind the wrong views.
        this.rootView = rootView;
        this.shareButton = shareButton;
        this.backButton = backButton;
        this.collectIcon = collectIcon;
        this.navButton = navButton;
        this.extraLayout = extraLayout;
        this.scrollView = scrollView;
        this.nestedScrollView = nestedScrollView;
        this.recommendList = recommendList;
        this.contentText = contentText;
        this.contentText2 = contentText2;
        this.collectText = collectText;
        this.titleText = titleText;
        this.titleText2 = titleText2;
        // Since all fields are final, no view can be swapped after construction.
        this.extraText = extraText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the stored root without inflating anything, so repeated calls give the same
        // view.
        return rootView;
    }
}
