/*
 * Links the empty-shelf layout to typed fields: inflate builds it and passes the root to bind,
 * which finds the grid and list frames and their two text views by id. It then constructs the
 * binding or throws naming the first missing id. The root is not looked up, since it is the view
 * passed in, and the constructor stores it twice, as rootView and as rlEmptyView.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

/**
 * Binds R.layout.view_empty_find, the hint an empty shelf shows, in a form for the list and one for
 * the grid.
 */
public final class ViewEmptyFindBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /** The whole empty view (the root), shown while the list is empty. */
  @NonNull
  public final FrameLayout rlEmptyView;

  @NonNull
  public final FrameLayout flGrid;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final TextView tvEmptyGrid;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * There is no parameter for rlEmptyView: it is filled from rootView, so the two fields always
   * hold one and the same FrameLayout.
   */
  public ViewEmptyFindBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGrid,
      @NonNull FrameLayout flList,
      @NonNull TextView tvEmptyGrid,
      @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.rlEmptyView = rootView;
    this.flGrid = flGrid;
    this.flList = flList;
    this.tvEmptyGrid = tvEmptyGrid;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyFindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the frame is returned detached, and its own layout parameters from the file
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the returned view the frame root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_empty_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyFindBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // Order is grid frame, list frame, grid text, list text, so a missing grid frame is reported
    // before any list view.
    missingId: {
      id = R.id.fl_grid;
      FrameLayout flGrid = ViewBindings.findChildViewById(rootView, id);
      if (flGrid == null) {
        break missingId;
      }

      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.tv_empty_grid;
      TextView tvEmptyGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyGrid == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      return new ViewEmptyFindBinding((FrameLayout) rootView, flGrid, flList, tvEmptyGrid, tvEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
