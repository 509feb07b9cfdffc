/*
 * Wraps a row that is one TextView. bind casts the given root to TextView and uses that one object
 * as both rootView and subtitleText.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

public final class ItemReadPageModeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView subtitleText;

  /**
   * The second argument, named titleText, is stored in subtitleText.
   */
  public ItemReadPageModeBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.subtitleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadPageModeBinding bind(@NonNull View rootView) {
    // No child lookup happens here. A root that is not a TextView throws ClassCastException.
    return new ItemReadPageModeBinding((TextView) rootView, (TextView) rootView);
  }
}
