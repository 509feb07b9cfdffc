/*
 * Holds a LinearLayout row with a themed check box, an enable switch and two icons, all stored as
 * the constructor receives them. getRoot returns the layout. No factory here looks the views up.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.lib.theme.view.ThemeCheckBox;
import com.milavik.qbk.lib.theme.view.ThemeSwitch;

public final class ItemRssSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox checkBox;

  @NonNull
  public final ThemeSwitch enableSwitch;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  /**
   * The parameter order differs from the field order: checkBox, firstIcon, secondIcon, then
   * enableSwitch last. Positional callers must follow this list.
   */
  public ItemRssSourceBinding(@NonNull LinearLayout rootView, @NonNull ThemeCheckBox checkBox,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull ThemeSwitch enableSwitch) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.enableSwitch = enableSwitch;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
