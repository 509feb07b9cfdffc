package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ActivityDrainageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewTwo;

  /**
   * btnQd maps to button, qdSrc to textView and switchJiuJiBtn to buttonTwo. signInFl and the
   * ShadowLayout slJiuJi are not stored.
   */
  public ActivityDrainageBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnQd, @NonNull TextView qdSrc, @NonNull FrameLayout signInFl,
      @NonNull ShadowLayout slJiuJi, @NonNull Button switchJiuJiBtn,
      @NonNull TextView textViewTwo) {
    this.rootView = rootView;
    this.button = btnQd;
    this.textView = qdSrc;
    this.buttonTwo = switchJiuJiBtn;
    this.textViewTwo = textViewTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
