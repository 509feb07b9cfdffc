/*
 * Inflates item_http_tts and gathers its radio button, two icons and bevel label into final
 * fields. inflate looks up each child by id in a fixed order and leaves through the missingId
 * label at the first absent one. Only a layout that has all four children yields a binding.
 * Otherwise a NullPointerException names the id that failed.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;
import com.milavik.qbk.lib.theme.view.ThemeRadioButton;
import com.milavik.qbk.ui.widget.text.BevelLabelView;

public final class ItemHttpTtsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThemeRadioButton radioButton;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final BevelLabelView bevelLabel;

  public ItemHttpTtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeRadioButton radioButton,
      @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView firstIcon,
      @NonNull BevelLabelView bevelLabel) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.secondIcon = secondIcon;
    this.firstIcon = firstIcon;
    this.bevelLabel = bevelLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHttpTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself and parent only supplies layout
    // params. Attaching is done separately, and only on request.
    View rootView = inflater.inflate(R.layout.item_http_tts, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // The lookup order decides which id is reported. For example, if radio_button and second_icon
    // are found but first_icon is absent, the block breaks with id holding R.id.first_icon, and
    // bevel_label is never looked up.
    missingId: {
      id = R.id.radio_button;
      ThemeRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.second_icon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.first_icon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.bevel_label;
      BevelLabelView bevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (bevelLabel == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemHttpTtsBinding((ConstraintLayout) rootView, radioButton, secondIcon,
          firstIcon, bevelLabel);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
