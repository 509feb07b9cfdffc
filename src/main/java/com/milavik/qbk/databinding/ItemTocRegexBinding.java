/*
 * Groups a row's LinearLayout root with an icon image, an arrow image, a ThemeRadioButton and a
 * ThemeSwitch, all supplied by the caller. No lookup or inflation happens here: the class stores
 * what it receives, and getRoot returns the layout.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.lib.theme.view.ThemeRadioButton;
import com.milavik.qbk.lib.theme.view.ThemeSwitch;

public final class ItemTocRegexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final ThemeRadioButton radioButton;

  @NonNull
  public final ThemeSwitch switchView;

  /**
   * The two image parameters share a type, so swapping them at a call site compiles but puts the
   * icon in arrowImage.
   */
  public ItemTocRegexBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView arrowImage,
      @NonNull ThemeRadioButton radioButton, @NonNull ThemeSwitch switchView) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.radioButton = radioButton;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
