/*
 * Inflates item_read_style, whose FrameLayout root doubles as the container field, and looks up
 * one NiceImageView child by id. A binding is returned only when that child exists. Otherwise a
 * NullPointerException names the missing view.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;
import com.milavik.qbk.widget.NiceImageView;

public final class ItemReadStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NiceImageView image;

  public ItemReadStyleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull NiceImageView image) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated frame as the return value while parent gives layout
    // params. The frame is added to parent only on request.
    View rootView = inflater.inflate(R.layout.item_read_style, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    missingId: {
      // container and rootView end up as the same FrameLayout. If the root is another type, this
      // cast throws ClassCastException before the image lookup runs.
      FrameLayout container = (FrameLayout) rootView;
      id = R.id.image;
      NiceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemReadStyleBinding((FrameLayout) rootView, container, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
