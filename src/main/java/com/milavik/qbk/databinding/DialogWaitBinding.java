/*
 * Wraps a LinearLayout-rooted view and exposes its message TextView; getRoot returns the
 * LinearLayout.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogWaitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView messageText;

    /**
     * Takes a ProgressBar between the root and the text view, so callers supply three views;
     * rootView and messageText become fields.
     */
    public DialogWaitBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
