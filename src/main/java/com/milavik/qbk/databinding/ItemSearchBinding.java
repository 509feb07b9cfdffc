/*
 * Keeps a search-result row's LinearLayout root and its five child views as final fields. The two
 * inflate overloads build the row and call bind, and bind can also wrap a view inflated elsewhere.
 * bind tries iv_cover, tv_name, tv_author, tv_type and tv_intro in that order. A layout missing
 * any of them therefore fails at binding, with the first missing id named.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

/**
 * Binds R.layout.item_search, a row of the search results: cover, name, author, kind and intro.
 */
public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvIntro;

  public ItemSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover,
      @NonNull TextView tvName,
      @NonNull TextView tvAuthor,
      @NonNull TextView tvType,
      @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.tvType = tvType;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the row is created without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the row root here because attachToRoot is false; attaching, if
    // asked, is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    missingId: {
      // Lookups stop at the first null; for example, if tv_type is absent, iv_cover, tv_name and
      // tv_author are found, id becomes R.id.tv_type, and tv_intro is never searched.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // Builds the binding only after all five views are found; the root cast throws
      // ClassCastException if the row's root is not a LinearLayout.
      return new ItemSearchBinding((LinearLayout) rootView, ivCover, tvName, tvAuthor, tvType, tvIntro);
    }
    // getResourceName gives the readable package:type/entry name, so in the example above the
    // message ends in id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
