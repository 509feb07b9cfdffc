package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a LinearLayout, and getRoot returns that same instance.
 */
public final class DialogCenterNetReplaceBinding implements ViewBinding {
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * titleText, confirmText and cancelText are all TextViews. Swapping confirmText with
     * cancelText compiles but binds the wrong view.
     */
    public DialogCenterNetReplaceBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull EditText editText, @NonNull TextView confirmText, @NonNull TextView cancelText) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.editText = editText;
        this.confirmText = confirmText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
