/*
 * Holds direct, final references to the views of a collect screen: a LinearLayout root, an
 * ImageView, a SlideRecyclerView and a TextView. The constructor sets them once, and getRoot
 * returns the root.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.weight.SlideRecyclerView;

public final class ActivityCollectCsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SlideRecyclerView slideRecyclerView;
    @NonNull
    public final TextView textView;

    /**
     * Arguments are taken by position: the third becomes imageView and the fifth becomes textView,
     * so two arguments of the same type placed in the wrong slots would bind the wrong view.
     */
    public ActivityCollectCsBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView unusedImageView, @NonNull ImageView imageView, @NonNull SlideRecyclerView slideRecyclerView, @NonNull TextView textView, @NonNull TextView unusedTextView) {
        rootView = linearLayout;
        this.imageView = imageView;
        this.slideRecyclerView = slideRecyclerView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
