/*
 * Inflates item_rss and exposes a FilletImageView cover and a title TextView on a ConstraintLayout
 * root. inflate looks up cover first and then title. The first one not found makes it throw a
 * NullPointerException carrying that id's resource name; otherwise it builds the binding.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;
import com.milavik.qbk.ui.widget.image.FilletImageView;

public final class ItemRssBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FilletImageView cover;

  @NonNull
  public final TextView title;

  public ItemRssBinding(@NonNull ConstraintLayout rootView, @NonNull FilletImageView cover,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the row itself with parent only supplying layout params. The row
    // is added to parent when requested.
    View rootView = inflater.inflate(R.layout.item_rss, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // If cover is missing, id is R.id.cover and title is not searched. If only title is missing,
    // id is R.id.title.
    missingId: {
      id = R.id.cover;
      FilletImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast needs a ConstraintLayout root; another type throws ClassCastException.
      return new ItemRssBinding((ConstraintLayout) rootView, cover, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
