package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.text.InertiaScrollTextView;

/**
 * Holds the views of the update dialog: a scrolling text view and a toolbar.
 */
public final class DialogUpdateBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final InertiaScrollTextView textView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments are positional. The text view comes before the toolbar.
     */
    public DialogUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull InertiaScrollTextView textView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
