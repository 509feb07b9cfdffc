/*
 * Holds the My tab's views as typed fields: one ImageView and ten LinearLayouts counting the root.
 * It has no inflate or bind method, so the constructor is its only factory. The constructor
 * performs no lookups or checks, so the @NonNull promise rests on whoever calls it.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.fragment_my_config, the My tab: the reading-record button and the rows
 * of the menu. MyFragment finds the views and builds it.
 */
public final class FragmentMyConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only ImageView field; every other field, root included, is a LinearLayout.
   */
  @NonNull
  public final ImageView tvReadRecord;

  @NonNull
  public final LinearLayout tvBookmark;

  @NonNull
  public final LinearLayout tvPostPace;

  @NonNull
  public final LinearLayout tvFavorites;

  @NonNull
  public final LinearLayout tvShare;

  @NonNull
  public final LinearLayout tvRecharge;

  @NonNull
  public final LinearLayout tvSetting;

  @NonNull
  public final LinearLayout tvAbout;

  @NonNull
  public final LinearLayout tvCustom;

  @NonNull
  public final LinearLayout lastItem;

  public FragmentMyConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvReadRecord,
      @NonNull LinearLayout tvBookmark,
      @NonNull LinearLayout tvPostPace,
      @NonNull LinearLayout tvFavorites,
      @NonNull LinearLayout tvShare,
      @NonNull LinearLayout tvRecharge,
      @NonNull LinearLayout tvSetting,
      @NonNull LinearLayout tvAbout,
      @NonNull LinearLayout tvCustom,
      @NonNull LinearLayout lastItem) {
    // References are stored as given; nothing verifies that they come from one layout or are
    // distinct views.
    this.rootView = rootView;
    this.tvReadRecord = tvReadRecord;
    this.tvBookmark = tvBookmark;
    this.tvPostPace = tvPostPace;
    this.tvFavorites = tvFavorites;
    this.tvShare = tvShare;
    this.tvRecharge = tvRecharge;
    this.tvSetting = tvSetting;
    this.tvAbout = tvAbout;
    this.tvCustom = tvCustom;
    this.lastItem = lastItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
