/*
 * Holds a row's LinearLayout root, a CoverImageView and a text view as final fields. inflate
 * builds the row and hands it to bind, which finds iv_img, then iv_webName, and throws on the
 * first one absent.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;
import com.milavik.qbk.ui.widget.image.CoverImageView;

/**
 * Binds R.layout.item_change_cover, one cover found: the picture and the source's name.
 */
public final class ItemCoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as CoverImageView, so the view bind finds under iv_img is cast to that type on
   * assignment; a view of another type under that id throws ClassCastException.
   */
  @NonNull
  public final CoverImageView ivImg;

  @NonNull
  public final TextView ivWebName;

  /**
   * Stores its arguments without checks; bind is where they are found and tested for null.
   */
  public ItemCoverBinding(@NonNull LinearLayout rootView, @NonNull CoverImageView ivImg, @NonNull TextView ivWebName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivWebName = ivWebName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_img is searched first; if it is missing, the error names it and iv_webName is not
      // checked.
      id = R.id.iv_img;
      CoverImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_webName;
      TextView ivWebName = ViewBindings.findChildViewById(rootView, id);
      if (ivWebName == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires a LinearLayout root.
      return new ItemCoverBinding((LinearLayout) rootView, ivImg, ivWebName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
