/*
 * Holds the views of a rule row: a LinearLayout root, a ThemeCheckBox, an icon and an arrow image,
 * and a ThemeSwitch for the rule. The constructor only copies its arguments into final fields, and
 * getRoot returns the root layout.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.lib.theme.view.ThemeCheckBox;
import com.milavik.qbk.lib.theme.view.ThemeSwitch;

public final class ItemTxtTocRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ThemeCheckBox checkBox;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final ThemeSwitch ruleSwitch;

  /**
   * Both images are AppCompatImageViews passed by position, so their order here decides which
   * field each lands in.
   */
  public ItemTxtTocRuleBinding(@NonNull LinearLayout rootLayout, @NonNull ThemeCheckBox checkBox,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView arrowImage,
      @NonNull ThemeSwitch ruleSwitch) {
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.ruleSwitch = ruleSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
