/*
 * Binds the cache-book layout, whose two lists and two tab labels come in wait and web pairs.
 * inflate builds R.layout.activity_cache_book and hands the root to bind, which checks seven ids
 * in order, throws at the first absent one and otherwise passes all seven to the constructor. The
 * constructor keeps the root and the two pairs: rv_wait and tv_wait_tab in recyclerView and
 * textView, rv_web and tv_web_tab in recyclerViewTwo and textViewTwo.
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
   * Argument order matches bind's lookup order, so a reordered lookup must be mirrored both here
   * and in the call.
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCacheBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCacheBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the view is added by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cache_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static ActivityCacheBookBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block past the return, with id left at the failing
    // id for the message that follows.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_wait;
      RecyclerView rvWait = ViewBindings.findChildViewById(rootView, id);
      if (rvWait == null) {
        break missingId;
      }

      id = R.id.rv_web;
      RecyclerView rvWeb = ViewBindings.findChildViewById(rootView, id);
      if (rvWeb == null) {
        break missingId;
      }

      id = R.id.tv_wait_tab;
      TextView tvWaitTab = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTab == null) {
        break missingId;
      }

      id = R.id.tv_web_tab;
      TextView tvWebTab = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTab == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityCacheBookBinding((LinearLayout) rootView, ivBack, rlTitle, rvWait, rvWeb, tvWaitTab, tvWebTab, tvTitleBar);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
