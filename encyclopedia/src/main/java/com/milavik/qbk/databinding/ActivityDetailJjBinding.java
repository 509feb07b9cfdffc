/*
 * Holds the views of the activity_detail_jj layout as final fields set once by the constructor, so
 * screen code can reach them directly. Its two picture fields are NiceImageView, which clips what
 * it draws to corners rounded by 8 dp. getRoot returns the outer FrameLayout. Nothing here checks
 * for null; the @NonNull marks are only a promise to callers.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.weight.NiceImageView;

/**
 * Views of activity_detail_jj, the JiJiu detail screen. The root is a FrameLayout.
 */
public final class ActivityDetailJjBinding implements ViewBinding {
    /**
     * The view that getRoot returns, which contains every other field.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivSecondaryAction;
    @NonNull
    public final ImageView ivPrimaryAction;
    @NonNull
    public final ImageView ivCollect;
    /**
     * A NiceImageView, so the image is drawn with rounded corners instead of square ones.
     */
    @NonNull
    public final NiceImageView ivPicture;
    @NonNull
    public final NiceImageView ivPictureSecondary;
    @NonNull
    public final LinearLayout layoutAction;
    @NonNull
    public final LinearLayout layoutExtra;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Stored as is; any adapter it needs must come from the code that uses this binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContentSecondary;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleSecondary;
    @NonNull
    public final TextView tvExtra;

    /**
     * Arguments are positional, in the order of the view ids.
     */
    public ActivityDetailJjBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSecondaryAction, @NonNull ImageView ivPrimaryAction, @NonNull ImageView ivCollect, @NonNull NiceImageView ivPicture, @NonNull NiceImageView ivPictureSecondary, @NonNull LinearLayout layoutAction, @NonNull LinearLayout layoutExtra, @NonNull ScrollView scrollView, @NonNull RecyclerView recyclerView, @NonNull TextView tvContent, @NonNull TextView tvContentSecondary, @NonNull TextView tvCollect, @NonNull TextView tvTitle, @NonNull TextView tvTitleSecondary, @NonNull TextView tvExtra) {
        // Arguments of the same type, such as the two NiceImageViews or the six TextViews, can be
        // swapped without a compile error, which would silently bind the wrong views.
        this.rootView = rootView;
        this.ivSecondaryAction = ivSecondaryAction;
        this.ivPrimaryAction = ivPrimaryAction;
        this.ivCollect = ivCollect;
        this.ivPicture = ivPicture;
        this.ivPictureSecondary = ivPictureSecondary;
        this.layoutAction = layoutAction;
        this.layoutExtra = layoutExtra;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.tvContent = tvContent;
        this.tvContentSecondary = tvContentSecondary;
        this.tvCollect = tvCollect;
        this.tvTitle = tvTitle;
        this.tvTitleSecondary = tvTitleSecondary;
        // All fields are final, so the bound views cannot change after construction.
        this.tvExtra = tvExtra;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the stored root; no view is created or looked up here.
        return rootView;
    }
}
