/*
 * Keeps the root, six option rows and one switch of a menu in final fields, all passed in
 * ready-made since it has no inflate or bind. The switch has a field of its own, so callers reach
 * its state through this binding directly.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.widget.SwitchButton;

/**
 * Holds the views of R.layout.pop_info_more, the book info menu; InfoMorePopup finds the views and
 * builds it.
 */
public final class PopInfoMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout firstOptionLayout;

  @NonNull
  public final LinearLayout secondOptionLayout;

  @NonNull
  public final LinearLayout thirdOptionLayout;

  @NonNull
  public final LinearLayout fourthOptionLayout;

  @NonNull
  public final LinearLayout fifthOptionLayout;

  @NonNull
  public final LinearLayout sixthOptionLayout;

  /**
   * Typed as the app's own SwitchButton, not a platform switch, so its API is whatever that widget
   * defines.
   */
  @NonNull
  public final SwitchButton switchButton;

  /**
   * The six row arguments are all LinearLayout, so only their order ties each to its ordinal
   * field; the SwitchButton comes last.
   */
  public PopInfoMoreBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout firstOptionLayout,
      @NonNull LinearLayout secondOptionLayout,
      @NonNull LinearLayout thirdOptionLayout,
      @NonNull LinearLayout fourthOptionLayout,
      @NonNull LinearLayout fifthOptionLayout,
      @NonNull LinearLayout sixthOptionLayout,
      @NonNull SwitchButton switchButton) {
    this.rootLayout = rootLayout;
    this.firstOptionLayout = firstOptionLayout;
    this.secondOptionLayout = secondOptionLayout;
    this.thirdOptionLayout = thirdOptionLayout;
    this.fourthOptionLayout = fourthOptionLayout;
    this.fifthOptionLayout = fifthOptionLayout;
    this.sixthOptionLayout = sixthOptionLayout;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
