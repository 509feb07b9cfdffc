/*
 * Keeps typed references for a row built from a LinearLayout root, two AppCompatImageViews (icon
 * and arrow) and a label TextView. The constructor only stores the four views it is given, and
 * nothing here looks views up, so the caller must pass views that belong together.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemThemeConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final TextView labelText;

  public ItemThemeConfigBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView arrowImage,
      @NonNull TextView labelText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The row's LinearLayout, not the label or either image, is what a host adds to or measures.
    return rootLayout;
  }
}
