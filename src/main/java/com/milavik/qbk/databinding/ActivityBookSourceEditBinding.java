/*
 * Binds no views and has no inflate or bind; getRoot returns null.
 */
package com.milavik.qbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityBookSourceEditBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
