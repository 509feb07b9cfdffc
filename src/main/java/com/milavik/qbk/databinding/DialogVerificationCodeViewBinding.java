/*
 * Wraps a LinearLayout-rooted view with a Toolbar, a ThemeEditText and an AppCompatImageView. Each
 * view passed to the constructor is stored in a public final field, and getRoot returns the
 * LinearLayout.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.lib.theme.view.ThemeEditText;

public final class DialogVerificationCodeViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ThemeEditText editText;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Each parameter has a distinct type, so a misordered call fails to compile rather than
     * binding the wrong view.
     */
    public DialogVerificationCodeViewBinding(@NonNull LinearLayout rootView,
            @NonNull Toolbar toolbar,
            @NonNull ThemeEditText editText,
            @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.editText = editText;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
