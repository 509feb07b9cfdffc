package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.dynamiclayout.DynamicFrameLayout;

public final class ActivityExploreShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * imageViewSearch is kept as imageViewTwo and keyTextView as textView. addBtn and llInfo are
   * accepted but not stored.
   */
  public ActivityExploreShowBinding(@NonNull LinearLayout rootView, @NonNull DynamicFrameLayout addBtn,
      @NonNull ImageView imageView, @NonNull ImageView imageViewSearch, 
      @NonNull RelativeLayout llInfo, @NonNull RecyclerView recyclerView, @NonNull TextView keyTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewTwo = imageViewSearch;
    this.recyclerView = recyclerView;
    this.textView = keyTextView;
  }

  /**
   * Returns the LinearLayout passed in as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
