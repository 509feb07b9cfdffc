/*
 * Holds a title TextView and a subtitle TextView, both taken from the constructor. getRoot returns
 * the title view itself, and since a TextView has no children, the subtitle cannot sit inside that
 * root.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemTextBinding(@NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return titleText;
  }
}
