/*
 * Holds typed references to an input field, an image and two text views under a LinearLayout root.
 * The views come only through the constructor.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCenterDaoruBinding implements ViewBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivImport;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvCancel;

    /**
     * The second argument becomes tvCancel, the fourth ivImport and the fifth tvCommit, so
     * swapping argument order swaps the fields.
     */
    public DialogCenterDaoruBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull EditText editText, @NonNull ImageView iconImage, @NonNull TextView messageText, @NonNull TextView textLabel) {
        this.root = rootView;
        this.tvCancel = titleText;
        this.etInput = editText;
        this.ivImport = iconImage;
        this.tvCommit = messageText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
