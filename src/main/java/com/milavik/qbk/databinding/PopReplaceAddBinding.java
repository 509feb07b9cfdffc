/*
 * Keeps the popup's root and its cancel, replace and add rows in final fields set once by the
 * constructor; with no inflate or bind here, the caller must find all four views itself, and
 * getRoot returns the first.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.pop_replace_add; ReplaceAddPopup finds the views and builds it.
 */
public final class PopReplaceAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llReplace;

  @NonNull
  public final LinearLayout llAdd;

  public PopReplaceAddBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llReplace,
      @NonNull LinearLayout llAdd) {
    this.root = root;
    this.llCancel = llCancel;
    this.llReplace = llReplace;
    this.llAdd = llAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
