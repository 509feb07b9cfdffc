/*
 * Stores ten views passed to its constructor in final fields and returns the outer LinearLayout
 * from getRoot. No view is looked up or checked here.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.dialog_center_search_type, a choice of two rows; the dialog finds the views and
 * builds it.
 */
public final class DialogCenterSearchTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView otherText;

  /**
   * The argument order matches DialogCenterNightBinding exactly. The five TextViews, two
   * ImageViews and two row LinearLayouts are told apart only by position, so the call site must
   * follow this list.
   */
  public DialogCenterSearchTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel,
      @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon,
      @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow,
      @NonNull TextView confirm,
      @NonNull TextView title,
      @NonNull TextView secondText,
      @NonNull TextView otherText) {
    // Plain assignments; the final fields fix these views for the life of the binding.
    this.rootView = rootView;
    this.cancel = cancel;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.confirm = confirm;
    this.title = title;
    this.secondText = secondText;
    this.otherText = otherText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
