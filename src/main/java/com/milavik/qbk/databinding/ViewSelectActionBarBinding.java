/*
 * Binds R.layout.view_select_action_bar to four typed views: the select-all image, the count text,
 * the main action button and the more-menu image. inflate creates the layout, and bind finds each
 * child by id in turn. bind either builds the binding or throws a NullPointerException naming the
 * first missing id, so a built binding never holds a null view.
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
 * Binds R.layout.view_select_action_bar, the row of SelectActionBar.
 */
public final class ViewSelectActionBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cbSelectedAll;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView btnMainAction;

  @NonNull
  public final ImageView ivMenuMore;

  public ViewSelectActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbSelectedAll,
      @NonNull TextView tvSelectCount,
      @NonNull TextView btnMainAction,
      @NonNull ImageView ivMenuMore) {
    this.rootView = rootView;
    this.cbSelectedAll = cbSelectedAll;
    this.tvSelectCount = tvSelectCount;
    this.btnMainAction = btnMainAction;
    this.ivMenuMore = ivMenuMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row comes back detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating with attach false, which still lets parent
    // supply layout params; a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.view_select_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectActionBarBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    missingId: {
      // Lookups stop at the first miss, so with both tv_select_count and iv_menu_more absent, only
      // tv_select_count is reported.
      id = R.id.cb_selected_all;
      ImageView cbSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedAll == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.btn_main_action;
      TextView btnMainAction = ViewBindings.findChildViewById(rootView, id);
      if (btnMainAction == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      ImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      // The cast needs rootView to be the LinearLayout itself; any other view type throws
      // ClassCastException here.
      return new ViewSelectActionBarBinding((LinearLayout) rootView, cbSelectedAll, tvSelectCount, btnMainAction, ivMenuMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
