/*
 * Keeps typed references to the eight views of activity_style: the root, two SwitchCompat toggles
 * and five TextViews. inflate goes through bind, which checks each of the seven children in order
 * and throws on the first missing one. Otherwise the public constructor copies them into final
 * fields.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

/**
 * Binds R.layout.activity_style, the display style screen: transparent bars, text size and font scale.
 */
public final class ActivityStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat swTransparentStatusBar;

  @NonNull
  public final SwitchCompat swTransparentNavBar;

  /**
   * Declared as a TextView even though named as a button, so only TextView members are available
   * through this field.
   */
  @NonNull
  public final TextView btnPaddingLeftMinus;

  @NonNull
  public final TextView txtPaddingLeft;

  @NonNull
  public final TextView btnPaddingLeftPlus;

  @NonNull
  public final TextView txtFontScale;

  @NonNull
  public final TextView btnSave;

  /**
   * Public; it trusts its arguments and does no lookup, so unlike bind it cannot detect a missing
   * view.
   */
  public ActivityStyleBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat swTransparentStatusBar,
      @NonNull SwitchCompat swTransparentNavBar,
      @NonNull TextView btnPaddingLeftMinus,
      @NonNull TextView txtPaddingLeft,
      @NonNull TextView btnPaddingLeftPlus,
      @NonNull TextView txtFontScale,
      @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.swTransparentStatusBar = swTransparentStatusBar;
    this.swTransparentNavBar = swTransparentNavBar;
    this.btnPaddingLeftMinus = btnPaddingLeftMinus;
    this.txtPaddingLeft = txtPaddingLeft;
    this.btnPaddingLeftPlus = btnPaddingLeftPlus;
    this.txtFontScale = txtFontScale;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root; parent, if any, only supplies
    // layout params, and the addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    missingId: {
      // The two switch lookups come first, so if a switch and a later text are both missing, the
      // switch id is the one reported.
      id = R.id.sw_transparent_status_bar;
      SwitchCompat swTransparentStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (swTransparentStatusBar == null) {
        break missingId;
      }

      id = R.id.sw_transparent_nav_bar;
      SwitchCompat swTransparentNavBar = ViewBindings.findChildViewById(rootView, id);
      if (swTransparentNavBar == null) {
        break missingId;
      }

      id = R.id.btn_padding_left_minus;
      TextView btnPaddingLeftMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnPaddingLeftMinus == null) {
        break missingId;
      }

      id = R.id.txt_padding_left;
      TextView txtPaddingLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtPaddingLeft == null) {
        break missingId;
      }

      id = R.id.btn_padding_left_plus;
      TextView btnPaddingLeftPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPaddingLeftPlus == null) {
        break missingId;
      }

      id = R.id.txt_font_scale;
      TextView txtFontScale = ViewBindings.findChildViewById(rootView, id);
      if (txtFontScale == null) {
        break missingId;
      }

      // btn_save is the last lookup, so reaching the return means all seven children were present.
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root view is cast, not searched, so the layout's top view must be a LinearLayout.
      return new ActivityStyleBinding((LinearLayout) rootView, swTransparentStatusBar, swTransparentNavBar, btnPaddingLeftMinus, txtPaddingLeft, btnPaddingLeftPlus, txtFontScale, btnSave);
    }
    // For example, if txt_padding_left is absent, id stays at R.id.txt_padding_left and the three
    // later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
