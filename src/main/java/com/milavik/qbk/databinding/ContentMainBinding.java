/*
 * Stores nineteen views handed to its constructor in final public fields and gives back the outer
 * LinearLayout through getRoot, as ViewBinding requires. Unlike the inflating bindings, it has no
 * inflate or bind factory. Nothing here looks a view up, checks a type or rejects a null, so the
 * caller must have found every view before building it. After that the fields never change.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.widget.NoScrollViewPager;

/**
 * Holds the views of the main screen's content (R.id.content in R.layout.activity_main): the tab pager,
 * the bottom bar of four tabs and the bar of the shelf's manage mode. MainActivity finds the views
 * and builds it; the content root is also its content field.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final TextView tvManageDownload;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final TextView tvManageDelete;

  @NonNull
  public final LinearLayout llTab4;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout manageBar;

  @NonNull
  public final NoScrollViewPager viewPagerMain;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * Takes every view by position. The arguments include eight LinearLayouts counting the root, six
   * TextViews and four ImageViews, so swapping two of one type still compiles and just stores each
   * view under the other's name.
   */
  public ContentMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTab1,
      @NonNull ImageView ivTab2,
      @NonNull ImageView ivTab3,
      @NonNull ImageView ivTab4,
      @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout llTab1,
      @NonNull TextView tvManageDownload,
      @NonNull LinearLayout llTab2,
      @NonNull LinearLayout llTab3,
      @NonNull TextView tvManageDelete,
      @NonNull LinearLayout llTab4,
      @NonNull LinearLayout content,
      @NonNull LinearLayout manageBar,
      @NonNull NoScrollViewPager viewPagerMain,
      @NonNull TextView tvTab1,
      @NonNull TextView tvTab2,
      @NonNull TextView tvTab3,
      @NonNull TextView tvTab4) {
    // These are plain stores. @NonNull is an annotation with no run-time check, so a null argument
    // would stay in its field until first used.
    this.rootView = rootView;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.bottomBar = bottomBar;
    this.llTab1 = llTab1;
    this.tvManageDownload = tvManageDownload;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.tvManageDelete = tvManageDelete;
    this.llTab4 = llTab4;
    this.content = content;
    this.manageBar = manageBar;
    this.viewPagerMain = viewPagerMain;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  /**
   * The covariant return type, LinearLayout instead of View, lets callers use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
