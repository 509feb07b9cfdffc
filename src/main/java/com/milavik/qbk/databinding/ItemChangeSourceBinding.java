/*
 * Holds one row's LinearLayout root and three text views, so callers can set them without
 * searching the tree again. inflate builds the row and passes it to bind. bind finds tv_origin,
 * tv_last and tv_current_source in that order and throws, naming the id, at the first one missing.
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

/**
 * Binds R.layout.item_change_source, one source of the book: its name, its newest chapter, and a mark on the source in use.
 */
public final class ItemChangeSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvCurrentSource;

  /**
   * Stores its arguments as given; only bind checks them for null.
   */
  public ItemChangeSourceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrigin, @NonNull TextView tvLast, @NonNull TextView tvCurrentSource) {
    this.rootView = rootView;
    this.tvOrigin = tvOrigin;
    this.tvLast = tvLast;
    this.tvCurrentSource = tvCurrentSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-specific layout params, and does not
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root; the parent, when non-null,
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the id before searching, so whichever lookup returns null leaves its id
      // for the error message.
      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_current_source;
      TextView tvCurrentSource = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSource == null) {
        break missingId;
      }

      // All three were found: the root is cast to LinearLayout, which throws ClassCastException
      // for another root type.
      return new ItemChangeSourceBinding((LinearLayout) rootView, tvOrigin, tvLast, tvCurrentSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
