/*
 * Pairs a LinearLayout root with a RecyclerView stored as menuList, both supplied through the
 * constructor. getRoot returns the layout, so the RecyclerView is reached only through its field.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PopupActionMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView menuList;

  public PopupActionMenuBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView menuList) {
    this.rootLayout = rootLayout;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
