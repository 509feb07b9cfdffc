/*
 * Declares no fields or lookups; getRoot returns null, so callers get no view from it.
 */
package com.milavik.qbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DrawerReadBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
