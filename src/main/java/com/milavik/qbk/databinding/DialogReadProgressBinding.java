/*
 * Binds a FrameLayout-rooted view tree holding two frames, a SeekBar and two TextViews. bind looks
 * each child up by resource id, stops at the first one not found and throws a NullPointerException
 * naming it. When all five are present, it casts the root to FrameLayout and hands the views to
 * the constructor, which copies them into public final fields.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

public final class DialogReadProgressBinding implements ViewBinding {

    /**
     * Filled from the constructor's headerFrame parameter, which bind supplies from
     * R.id.fl_mask_light.
     */
    @NonNull

    public final FrameLayout flMaskLight;


    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final SeekBar progressSeekBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    public DialogReadProgressBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentFrame,
            @NonNull FrameLayout headerFrame,
            @NonNull SeekBar progressSeekBar,
            @NonNull TextView titleText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.flMaskLight = headerFrame;
        this.contentFrame = contentFrame;
        this.progressSeekBar = progressSeekBar;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReadProgressBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception can name the missing view
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw.
        missingId: {
            id = R.id.fl_content;
            FrameLayout v0 = ViewBindings.findChildViewById(rootView, id);
            if (v0 == null) {
                break missingId;
            }
            id = R.id.fl_mask_light;
            FrameLayout v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.progress_seek_bar;
            SeekBar v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }
            // tv_next is passed in the titleText position and tv_prev in the valueText position,
            // so titleText ends up holding tv_next.
            id = R.id.tv_next;
            TextView v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.tv_prev;
            TextView v4 = ViewBindings.findChildViewById(rootView, id);
            if (v4 == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a FrameLayout, even when every
            // child was found.
            return new DialogReadProgressBinding((FrameLayout) rootView, v0, v1, v2, v3, v4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
