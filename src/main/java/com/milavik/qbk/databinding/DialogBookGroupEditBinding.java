package com.milavik.qbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.lib.theme.view.ThemeEditText;
import com.milavik.qbk.ui.widget.image.CoverImageView;
import com.milavik.qbk.ui.widget.text.AccentTextView;
import com.milavik.qbk.ui.widget.text.TextInputLayout;

/**
 * Holds the views of one inflated dialog layout. Every field is final and set once by the
 * constructor, so each inflation of the layout needs its own binding instance.
 */
public final class DialogBookGroupEditBinding implements ViewBinding {
    @NonNull
    public final CoverImageView coverImageView;
    @NonNull
    public final ThemeEditText editText;
    @NonNull
    public final AccentTextView firstTextView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AccentTextView secondTextView;
    @NonNull
    public final AccentTextView thirdTextView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments are positional and three of them share the AccentTextView type. Swapping
     * firstTextView, secondTextView or thirdTextView still compiles but wires the wrong views.
     */
    public DialogBookGroupEditBinding(@NonNull ConstraintLayout rootView, @NonNull AccentTextView firstTextView, @NonNull AccentTextView secondTextView, @NonNull AccentTextView thirdTextView, @NonNull CoverImageView coverImageView, @NonNull ThemeEditText editText, @NonNull TextInputLayout textInputLayout, @NonNull Toolbar toolbar) {
        this.rootLayout = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.coverImageView = coverImageView;
        this.editText = editText;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
