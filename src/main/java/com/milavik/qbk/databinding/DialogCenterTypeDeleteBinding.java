/*
 * Stores ten views passed to its constructor in final fields and returns the outer LinearLayout
 * from getRoot, finding and checking no view itself.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.dialog_center_type_delete, two exclusive options for deleting a group;
 * DeleteGroupDialog finds the views and builds it.
 */
public final class DialogCenterTypeDeleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Although named as a button, this field and cancelButton are LinearLayouts, while actionButton
   * and confirmButton are TextViews. Code handling them together must stick to View methods.
   */
  @NonNull
  public final LinearLayout closeButton;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView lastText;

  /**
   * secondLabel comes before firstLabel in the arguments, and both are TextViews like three
   * others. A caller writing them in first-then-second order stores each label in the other's
   * field.
   */
  public DialogCenterTypeDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionButton,
      @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon,
      @NonNull LinearLayout closeButton,
      @NonNull LinearLayout cancelButton,
      @NonNull TextView confirmButton,
      @NonNull TextView secondLabel,
      @NonNull TextView firstLabel,
      @NonNull TextView lastText) {
    // Only assigns; no argument is checked for null.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.closeButton = closeButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.secondLabel = secondLabel;
    this.firstLabel = firstLabel;
    this.lastText = lastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
