/*
 * Stores two RecyclerViews from separate constructor arguments: rootLayout, which getRoot returns,
 * and rvKeyboardTool. Both are typed RecyclerView, so the order of the two arguments decides which
 * one acts as the root.
 */
package com.milavik.qbk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PopupKeyboardToolBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootLayout;

  @NonNull
  public final RecyclerView rvKeyboardTool;

  public PopupKeyboardToolBinding(@NonNull RecyclerView rootLayout,
      @NonNull RecyclerView rvKeyboardTool) {
    this.rootLayout = rootLayout;
    this.rvKeyboardTool = rvKeyboardTool;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
