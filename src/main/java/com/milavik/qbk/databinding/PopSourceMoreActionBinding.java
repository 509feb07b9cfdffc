/*
 * Keeps a popup's LinearLayout root as root and a second LinearLayout as llAddAll, both passed in
 * by the caller. getRoot returns root. The TextView given to the constructor is not stored in any
 * field.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopSourceMoreActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llAddAll;

  public PopSourceMoreActionBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout actionsLayout, @NonNull TextView actionText) {
    this.root = rootLayout;
    this.llAddAll = actionsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
