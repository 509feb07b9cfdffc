/*
 * Gives a grid cell's cover, name and select mark as fields under a FrameLayout root. The
 * constructor is private, so instances come only from inflate, which takes a parent that may be
 * null and then calls bind, or from bind itself. bind checks three ids in order and throws on the
 * first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

/**
 * A book of the shelf in grid mode: cover, name and the select mark of manage mode.
 */
public final class ItemBookshelfGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Private, so each view reaching this point has already been found non-null by bind.
   */
  private ItemBookshelfGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.ivSelect = ivSelect;
  }

  /**
   * Declared as View, so callers needing the FrameLayout type read rootView instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params, and
    // attachToParent adds the cell afterwards.
    View root = inflater.inflate(R.layout.item_bookshelf_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static ItemBookshelfGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is iv_cover, tv_name, iv_select; with iv_cover present and tv_name missing, id is
      // left at R.id.tv_name for the message.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) break missingId;
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) break missingId;
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) break missingId;
      // A root that is not a FrameLayout fails here with ClassCastException.
      return new ItemBookshelfGridBinding((FrameLayout) rootView, ivCover, tvName, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
