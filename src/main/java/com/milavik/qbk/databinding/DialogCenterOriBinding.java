/*
 * Stores twelve views passed to its constructor in final fields and returns the outer LinearLayout
 * from getRoot. It finds no views and checks none.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.dialog_center_ori, a choice of four rows; the dialog finds the views and
 * builds it.
 */
public final class DialogCenterOriBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView title;

  /**
   * Same argument order as DialogCenterKeepLightBinding: cancel, the four icons, the four rows,
   * then confirm and title. The icons share one type and the rows another, so a swapped pair
   * compiles and silently files views under the wrong names.
   */
  public DialogCenterOriBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel,
      @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon,
      @NonNull ImageView fourthIcon,
      @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow,
      @NonNull LinearLayout fourthRow,
      @NonNull TextView confirm,
      @NonNull TextView title) {
    // Stores only, so a null argument is kept as is despite @NonNull.
    this.rootView = rootView;
    this.cancel = cancel;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.confirm = confirm;
    this.title = title;
  }

  /**
   * Returns rootView unchanged, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
