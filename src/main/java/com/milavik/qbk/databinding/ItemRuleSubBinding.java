package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.text.AccentBgTextView;

/**
 * Holds a ConstraintLayout root with two icons, name, accent and value texts; no factory is
 * declared.
 */
public final class ItemRuleSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AccentBgTextView accentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final TextView valueText;

  /**
   * Arguments run secondIcon, firstIcon, nameText, accentText, valueText; the two icons share a
   * type, so swapping them compiles silently.
   */
  public ItemRuleSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView firstIcon,
      @NonNull TextView nameText, @NonNull AccentBgTextView accentText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.accentText = accentText;
    this.nameText = nameText;
    this.secondIcon = secondIcon;
    this.firstIcon = firstIcon;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
