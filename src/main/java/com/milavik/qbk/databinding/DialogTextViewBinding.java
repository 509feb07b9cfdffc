/*
 * Wraps a ConstraintLayout-rooted view holding a BadgeView and an InertiaScrollTextView, each
 * passed to the constructor and exposed as a public final field.
 */
package com.milavik.qbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.text.BadgeView;
import com.milavik.qbk.ui.widget.text.InertiaScrollTextView;

public final class DialogTextViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final InertiaScrollTextView scrollTextView;

    /**
     * Instances are built from views the caller already holds; nothing here looks them up by id.
     */
    public DialogTextViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull BadgeView badgeView,
            @NonNull InertiaScrollTextView scrollTextView) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.scrollTextView = scrollTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
