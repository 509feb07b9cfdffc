package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.lib.theme.view.ThemeEditText;
import com.milavik.qbk.ui.widget.text.TextInputLayout;

/**
 * Holds the views of the rule sub edit dialog: two edit texts and a spinner under a LinearLayout
 * root.
 */
public final class DialogRuleSubEditBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ThemeEditText firstEditText;

    @NonNull
    public final ThemeEditText secondEditText;

    @NonNull
    public final AppCompatSpinner spinner;

    /**
     * The two ThemeEditTexts share a type, as do the two TextInputLayouts, so swapping either pair
     * compiles unnoticed.
     */
    public DialogRuleSubEditBinding(@NonNull LinearLayout rootView,
            @NonNull ThemeEditText firstEditText,
            @NonNull ThemeEditText secondEditText,
            @NonNull AppCompatSpinner spinner,
            @NonNull TextInputLayout firstInputLayout,
            @NonNull TextInputLayout secondInputLayout) {
        this.rootView = rootView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
