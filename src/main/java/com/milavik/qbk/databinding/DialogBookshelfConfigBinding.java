/*
 * Holds typed references to a bookshelf settings dialog's views under a ConstraintLayout root: two
 * radio groups, a spinner and a themed switch. There is no inflate or bind method here, so the
 * caller supplies every view to the constructor.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.lib.theme.view.ThemeSwitch;

public final class DialogBookshelfConfigBinding implements ViewBinding {
    @NonNull
    public final RadioGroup firstRadioGroup;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final RadioGroup secondRadioGroup;
    @NonNull
    public final ThemeSwitch themeSwitch;

    /**
     * The fifth and sixth arguments become firstRadioGroup and secondRadioGroup, and the seventh
     * and eighth become spinner and themeSwitch.
     */
    public DialogBookshelfConfigBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout flexbox, @NonNull LinearLayout llGroup, @NonNull RadioGroup firstRadioGroup, @NonNull RadioGroup secondRadioGroup, @NonNull AppCompatSpinner spinner, @NonNull ThemeSwitch themeSwitch) {
        this.rootLayout = rootView;
        this.firstRadioGroup = firstRadioGroup;
        this.secondRadioGroup = secondRadioGroup;
        this.spinner = spinner;
        this.themeSwitch = themeSwitch;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
