package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the read progress dialog. Both the root and contentFrame are FrameLayouts.
 */
public final class DialogReadProgressBinding implements ViewBinding {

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

    /**
     * rootView, contentFrame and headerFrame share a type, so mixing up their order compiles
     * without error.
     */
    public DialogReadProgressBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentFrame,
            @NonNull FrameLayout headerFrame,
            @NonNull SeekBar progressSeekBar,
            @NonNull TextView titleText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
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

}
