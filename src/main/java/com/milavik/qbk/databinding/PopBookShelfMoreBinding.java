/*
 * Groups the root and five text views of a pop-up menu into final fields so callers reach each
 * option by name. It has no inflate or bind, unlike the inflating bindings, so whoever creates it
 * must already hold every view.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.pop_book_shelf_more; BookShelfMorePopup finds the views and builds it.
 */
public final class PopBookShelfMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTop;

  /**
   * Stores the views exactly as given; arguments are positional, so swapping two of them silently
   * swaps which option a field points to.
   */
  public PopBookShelfMoreBinding(@NonNull LinearLayout root,
      @NonNull TextView tvRefresh,
      @NonNull TextView tvExport,
      @NonNull TextView tvDelete,
      @NonNull TextView tvEdit,
      @NonNull TextView tvTop) {
    this.root = root;
    this.tvRefresh = tvRefresh;
    this.tvExport = tvExport;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
