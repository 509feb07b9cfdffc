package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCacheBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewTwo;

  /**
   * Argument names differ from field names: waitRecycle becomes recyclerView, webRecycle becomes
   * recyclerViewTwo, waitTabDisc becomes textView and webTabDisc becomes textViewTwo.
   */
  public ActivityCacheBookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout searchView,
      @NonNull RecyclerView waitRecycle, @NonNull RecyclerView webRecycle,
      @NonNull TextView waitTabDisc, @NonNull TextView webTabDisc, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.recyclerView = waitRecycle;
    this.recyclerViewTwo = webRecycle;
    this.textView = waitTabDisc;
    this.textViewTwo = webTabDisc;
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
