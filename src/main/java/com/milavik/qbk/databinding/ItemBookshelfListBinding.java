/*
 * Gives the six child views of one list-mode row, plus its LinearLayout root, as final fields.
 * Instances come only from bind, since the constructor is private; inflate creates the row with a
 * parent for layout params and then calls bind. bind tries six ids in a fixed order and stops at
 * the first one that is absent, so it never builds a half-filled binding.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

/**
 * A book of the shelf in list mode: cover, name, author, the chapter read, the newest chapter and the select mark of manage mode.
 */
public final class ItemBookshelfListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Private, so each argument here has already been found non-null by bind.
   */
  private ItemBookshelfListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvAuthor, @NonNull TextView tvRead, @NonNull TextView tvLast, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.tvRead = tvRead;
    this.tvLast = tvLast;
    this.ivSelect = ivSelect;
  }

  /**
   * Returns the root typed as View; the LinearLayout type is kept on the rootView field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument overload exists here; passing a null parent with attachToParent
    // false inflates without a container.
    View root = inflater.inflate(R.layout.item_bookshelf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static ItemBookshelfListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go iv_cover, tv_name, tv_author, tv_read, tv_last, iv_select; if both tv_read and
      // iv_select were missing, only tv_read would be named, and iv_select would surface only on a
      // later bind once tv_read exists.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) break missingId;
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) break missingId;
      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) break missingId;
      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) break missingId;
      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) break missingId;
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) break missingId;
      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ItemBookshelfListBinding((LinearLayout) rootView, ivCover, tvName, tvAuthor, tvRead, tvLast, ivSelect);
    }
    // The message carries the resource name of the id held at the break, for example one ending in
    // id/tv_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
