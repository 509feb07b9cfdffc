/*
 * Exposes a non-final rootLayout field and declares no constructor, so getRoot returns whatever
 * that field holds, which is null until a caller assigns it.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupActionBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
