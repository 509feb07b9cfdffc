/*
 * Holds no view references; getRoot returns null, leaving callers without a root view to use.
 */
package com.milavik.qbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentBookshelfTestBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
