/*
 * Turns the item_source_group row into typed views. inflate inflates the layout and delegates to
 * bind, which finds three TextView children by id in a fixed order. The constructor is private, so
 * bind is the only way to get an instance, and bind checks each child before construction.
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
 * A row of the source groups: the group's name and its edit and delete actions.
 */
public final class ItemSourceGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvDel;

  /**
   * Private, so instances come only from bind, which has already checked each child.
   */
  private ItemSourceGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroup,
      @NonNull TextView tvEdit, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.tvGroup = tvGroup;
    this.tvEdit = tvEdit;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row itself for bind to search. It is attached to parent only
    // on request.
    View root = inflater.inflate(R.layout.item_source_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static ItemSourceGroupBinding bind(@NonNull View rootView) {
    // id carries the last id tried, so the message after the block names the missing view. For
    // example, if tv_group and tv_edit are found but tv_del is absent, the message ends with the
    // tv_del resource name.
    int id;
    missingId: {
      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) break missingId;
      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) break missingId;
      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) break missingId;
      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemSourceGroupBinding((LinearLayout) rootView, tvGroup, tvEdit, tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
