/*
 * Binds the explore screen's layout. inflate builds R.layout.activity_explore_show and hands the
 * root to bind, which requires content_view, iv_back, iv_search, ll_info, recycler_view and tv_key
 * in that order and throws at the first absent one. The binding keeps iv_back as imageView,
 * iv_search as imageViewTwo, recycler_view, and tv_key as textView; getRoot returns the root
 * LinearLayout.
 */
package com.milavik.qbk.databinding;

import com.milavik.qbk.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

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
   * The content_view lookup arrives as addBtn and the tv_key lookup as keyTextView; parameter
   * order follows bind's lookups.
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the view is added by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_explore_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static ActivityExploreShowBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out past the return, leaving id at the failing id for the message after
    // the block.
    missingId: {
      id = R.id.content_view;
      // content_view must be the app's DynamicFrameLayout, or the assignment throws
      // ClassCastException.
      DynamicFrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_info;
      RelativeLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other type throws ClassCastException.
      return new ActivityExploreShowBinding((LinearLayout) rootView, contentView, ivBack, ivSearch, llInfo, recyclerView, tvKey);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
