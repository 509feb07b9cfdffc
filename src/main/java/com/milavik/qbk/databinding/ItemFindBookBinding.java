/*
 * Gives one row's title bar, name, status icon and FlexboxLayout as fields under a LinearLayout
 * root. The constructor is private, so bind is the only builder. inflate takes a parent, which may
 * be null, inflates the row and calls bind. bind checks four ids in order and throws at the first
 * missing one.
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

import com.google.android.flexbox.FlexboxLayout;
import com.milavik.qbk.R;

/**
 * A row of the Discover tab: the source's name, its expand state and its explore entries.
 */
public final class ItemFindBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivStatus;

  /**
   * bind assigns the view with id flexbox to this FlexboxLayout type, so another view type under
   * that id throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexbox;

  private ItemFindBookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull TextView tvName, @NonNull ImageView ivStatus, @NonNull FlexboxLayout flexbox) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvName = tvName;
    this.ivStatus = ivStatus;
    this.flexbox = flexbox;
  }

  /**
   * Declared to return View, while rootView keeps the LinearLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the row is attached below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_find_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static ItemFindBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is ll_title, tv_name, iv_status, flexbox; each id is searched through the whole tree
      // below the root, so tv_name is found whether it sits inside ll_title or elsewhere.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) break missingId;
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) break missingId;
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) break missingId;
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) break missingId;
      // Casting the root assumes a LinearLayout; any other type throws ClassCastException.
      return new ItemFindBookBinding((LinearLayout) rootView, llTitle, tvName, ivStatus, flexbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
