/*
 * Stores fourteen views handed to its constructor in final fields and returns the outer
 * LinearLayout from getRoot; that view is kept here under the name root. It looks up and checks
 * nothing itself.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.dialog_center_anim, the page-turn animation choice; CenterAnimDialog
 * finds the views and builds it.
 */
public final class DialogCenterAnimBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType0;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType4;

  @NonNull
  public final LinearLayout layoutType2;

  @NonNull
  public final LinearLayout layoutType0;

  @NonNull
  public final LinearLayout layoutType3;

  @NonNull
  public final LinearLayout layoutType1;

  @NonNull
  public final LinearLayout layoutType4;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the field order, in which the icons and rows with suffixes 0 to 4 come as 2,
   * 0, 3, 1, 4. All five icons are ImageViews and all five rows are LinearLayouts, so passing them
   * counting up compiles but files each view under another suffix. For example, the view meant for
   * ivType0 ends up in ivType2.
   */
  public DialogCenterAnimBinding(@NonNull LinearLayout root,
      @NonNull TextView tvCancel,
      @NonNull ImageView ivType2,
      @NonNull ImageView ivType0,
      @NonNull ImageView ivType3,
      @NonNull ImageView ivType1,
      @NonNull ImageView ivType4,
      @NonNull LinearLayout layoutType2,
      @NonNull LinearLayout layoutType0,
      @NonNull LinearLayout layoutType3,
      @NonNull LinearLayout layoutType1,
      @NonNull LinearLayout layoutType4,
      @NonNull TextView tvCommit,
      @NonNull TextView tvTitle) {
    // No argument is checked here. A null slips through despite @NonNull and fails only when the
    // field is used.
    this.root = root;
    this.tvCancel = tvCancel;
    this.ivType2 = ivType2;
    this.ivType0 = ivType0;
    this.ivType3 = ivType3;
    this.ivType1 = ivType1;
    this.ivType4 = ivType4;
    this.layoutType2 = layoutType2;
    this.layoutType0 = layoutType0;
    this.layoutType3 = layoutType3;
    this.layoutType1 = layoutType1;
    this.layoutType4 = layoutType4;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
