/*
 * Holds typed references to the views of R.layout.activity_arrange_book. Creation runs from
 * inflate to bind: inflate builds the view tree and hands its root to bind, which looks up nine
 * children by id in a fixed order and passes them with the root to the private constructor. An
 * instance therefore exists only when every lookup succeeded, and its fields are final, so they
 * keep the views found at binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

/** The views of the shelf arranging: group tabs, the book list and the actions on the selection. */
public final class ActivityArrangeBookBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to LinearLayout, so a different root type throws
   * ClassCastException there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGroupManage;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvRevert;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMoveToGroup;

  @NonNull
  public final TextView tvMore;

  /**
   * Private: bind is its only caller, after all nine lookups have returned a view.
   */
  private ActivityArrangeBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvGroupManage, @NonNull RecyclerView rvGroups, @NonNull RecyclerView recyclerView, @NonNull TextView tvSelectAll, @NonNull TextView tvRevert, @NonNull TextView tvDelete, @NonNull TextView tvMoveToGroup, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvGroupManage = tvGroupManage;
    this.rvGroups = rvGroups;
    this.recyclerView = recyclerView;
    this.tvSelectAll = tvSelectAll;
    this.tvRevert = tvRevert;
    this.tvDelete = tvDelete;
    this.tvMoveToGroup = tvMoveToGroup;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so the call returns the layout's own
    // root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_arrange_book, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static ActivityArrangeBookBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw below with id still set to the id that failed.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.tv_group_manage;
      TextView tvGroupManage = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupManage == null) break missingId;
      id = R.id.rv_groups;
      RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvGroups == null) break missingId;
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) break missingId;
      id = R.id.tv_revert;
      TextView tvRevert = ViewBindings.findChildViewById(rootView, id);
      if (tvRevert == null) break missingId;
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) break missingId;
      id = R.id.tv_move_to_group;
      TextView tvMoveToGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveToGroup == null) break missingId;
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) break missingId;
      // Views go in the constructor's parameter order; swapping two of one type still compiles but
      // binds the wrong views.
      return new ActivityArrangeBookBinding((LinearLayout) rootView, ivBack, tvGroupManage, rvGroups, recyclerView, tvSelectAll, tvRevert, tvDelete, tvMoveToGroup, tvMore);
    }
    // getResourceName gives the package:type/name form, e.g. com.milavik.qbk:id/tv_more when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
