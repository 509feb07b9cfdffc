/*
 * Holds typed references to an edit field and two text views under a LinearLayout root. The fields
 * are filled only by the constructor.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCenterNetReplaceBinding implements ViewBinding {
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvCancel;

    /**
     * The second argument becomes tvCancel, the third is kept as editText, and the fourth becomes
     * tvCommit.
     */
    public DialogCenterNetReplaceBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull EditText editText, @NonNull TextView confirmText, @NonNull TextView cancelText) {
        this.root = rootView;
        this.tvCancel = titleText;
        this.editText = editText;
        this.tvCommit = confirmText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
