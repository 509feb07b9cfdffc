/*
 * Turns the inflated reading-style sheet into typed references. These are brightness icons and a
 * slider, four DetailSeekBars for text size and spacing, a config text, two lists and a frame.
 * inflate builds the tree and delegates to bind, which resolves twelve child views in a fixed
 * order and wraps them with the FrameLayout root. Any absent view stops the lookup and raises an
 * exception that names it, so a returned binding holds no null view. The binding does not
 * configure the sliders or lists; adapters, ranges and listeners belong to the code that uses it.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;
import com.milavik.qbk.ui.widget.DetailSeekBar;
import com.milavik.qbk.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Binds R.layout.dialog_read_book_style, the reading style sheet: brightness, text size and spacing,
 * and the style presets, under a mask shown in night theme.
 */
public final class DialogReadBookStyleBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the inflated root to it. Changing the layout's root
   * element means changing this type, getRoot and that cast together.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBrightnessMin;

  /**
   * This is the only IndicatorSeekBar here; the four text sliders below are DetailSeekBars, so the
   * two kinds are not interchangeable in code that reads them.
   */
  @NonNull
  public final IndicatorSeekBar seekBrightness;

  @NonNull
  public final ImageView ivBrightnessMax;

  @NonNull
  public final ImageView ivBrightnessAuto;

  @NonNull
  public final DetailSeekBar textSizeBar;

  @NonNull
  public final DetailSeekBar letterSpacingBar;

  @NonNull
  public final DetailSeekBar lineSpacingBar;

  @NonNull
  public final DetailSeekBar paragraphSpacingBar;

  @NonNull
  public final TextView tvBgTextConfig;

  /**
   * rvMode and rvStyles are both RecyclerViews; nothing in the binding sets an adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final RecyclerView rvStyles;

  /**
   * A FrameLayout child found by id, distinct from the FrameLayout root held in rootView.
   */
  @NonNull
  public final FrameLayout flMaskSetting;

  /**
   * All thirteen parameters are passed by position. The four DetailSeekBar arguments share a type,
   * as do the two RecyclerView arguments, so a swapped order would compile and bind the wrong
   * view.
   */
  public DialogReadBookStyleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBrightnessMin,
      @NonNull IndicatorSeekBar seekBrightness,
      @NonNull ImageView ivBrightnessMax,
      @NonNull ImageView ivBrightnessAuto,
      @NonNull DetailSeekBar textSizeBar,
      @NonNull DetailSeekBar letterSpacingBar,
      @NonNull DetailSeekBar lineSpacingBar,
      @NonNull DetailSeekBar paragraphSpacingBar,
      @NonNull TextView tvBgTextConfig,
      @NonNull RecyclerView rvMode,
      @NonNull RecyclerView rvStyles,
      @NonNull FrameLayout flMaskSetting) {
    this.rootView = rootView;
    this.ivBrightnessMin = ivBrightnessMin;
    this.seekBrightness = seekBrightness;
    this.ivBrightnessMax = ivBrightnessMax;
    this.ivBrightnessAuto = ivBrightnessAuto;
    this.textSizeBar = textSizeBar;
    this.letterSpacingBar = letterSpacingBar;
    this.lineSpacingBar = lineSpacingBar;
    this.paragraphSpacingBar = paragraphSpacingBar;
    this.tvBgTextConfig = tvBgTextConfig;
    this.rvMode = rvMode;
    this.rvStyles = rvStyles;
    this.flMaskSetting = flMaskSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadBookStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadBookStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The view is attached only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_read_book_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadBookStyleBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // Worked case: if rv_styles is absent, the ten lookups before it succeed and id holds
    // R.id.rv_styles when the break runs. fl_mask_setting is then never searched, and the message
    // names rv_styles.
    missingId: {
      id = R.id.iv_brightness_min;
      ImageView ivBrightnessMin = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightnessMin == null) {
        break missingId;
      }

      id = R.id.seek_brightness;
      IndicatorSeekBar seekBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBrightness == null) {
        break missingId;
      }

      id = R.id.iv_brightness_max;
      ImageView ivBrightnessMax = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightnessMax == null) {
        break missingId;
      }

      id = R.id.iv_brightness_auto;
      ImageView ivBrightnessAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightnessAuto == null) {
        break missingId;
      }

      id = R.id.text_size_bar;
      DetailSeekBar textSizeBar = ViewBindings.findChildViewById(rootView, id);
      if (textSizeBar == null) {
        break missingId;
      }

      id = R.id.letter_spacing_bar;
      DetailSeekBar letterSpacingBar = ViewBindings.findChildViewById(rootView, id);
      if (letterSpacingBar == null) {
        break missingId;
      }

      id = R.id.line_spacing_bar;
      DetailSeekBar lineSpacingBar = ViewBindings.findChildViewById(rootView, id);
      if (lineSpacingBar == null) {
        break missingId;
      }

      id = R.id.paragraph_spacing_bar;
      DetailSeekBar paragraphSpacingBar = ViewBindings.findChildViewById(rootView, id);
      if (paragraphSpacingBar == null) {
        break missingId;
      }

      id = R.id.tv_bg_text_config;
      TextView tvBgTextConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvBgTextConfig == null) {
        break missingId;
      }

      id = R.id.rv_mode;
      RecyclerView rvMode = ViewBindings.findChildViewById(rootView, id);
      if (rvMode == null) {
        break missingId;
      }

      id = R.id.rv_styles;
      RecyclerView rvStyles = ViewBindings.findChildViewById(rootView, id);
      if (rvStyles == null) {
        break missingId;
      }

      id = R.id.fl_mask_setting;
      FrameLayout flMaskSetting = ViewBindings.findChildViewById(rootView, id);
      if (flMaskSetting == null) {
        break missingId;
      }

      // Every local here is non-null by the checks above; only the root cast can still fail.
      return new DialogReadBookStyleBinding((FrameLayout) rootView, ivBrightnessMin, seekBrightness, ivBrightnessMax, ivBrightnessAuto, textSizeBar, letterSpacingBar, lineSpacingBar, paragraphSpacingBar, tvBgTextConfig, rvMode, rvStyles, flMaskSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
