package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDisclaimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * backImg is kept as imageView and messageView as textView. filter and secondaryText have no
   * field.
   */
  public ActivityDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull RelativeLayout filter,
      @NonNull TextView messageView, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.imageView = backImg;
    this.textView = messageView;
  }

  /**
   * Returns the LinearLayout passed in as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
