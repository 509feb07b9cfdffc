/*
 * Holds a menu's root and three option rows in final fields; with no inflate or bind, the caller
 * finds the views and passes them in.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.pop_rack_more, the shelf menu; RackMorePopup finds the views and builds
 * it.
 */
public final class PopRackMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout firstOptionLayout;

  @NonNull
  public final LinearLayout secondOptionLayout;

  @NonNull
  public final LinearLayout thirdOptionLayout;

  /**
   * Four LinearLayout arguments of one type: only position decides which row lands in which
   * ordinal field.
   */
  public PopRackMoreBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout firstOptionLayout,
      @NonNull LinearLayout secondOptionLayout,
      @NonNull LinearLayout thirdOptionLayout) {
    this.rootLayout = rootLayout;
    this.firstOptionLayout = firstOptionLayout;
    this.secondOptionLayout = secondOptionLayout;
    this.thirdOptionLayout = thirdOptionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
