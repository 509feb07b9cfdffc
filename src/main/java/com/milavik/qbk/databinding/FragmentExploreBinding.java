/*
 * Binds the Discover tab's layout into typed fields: a title bar, a search field with close and
 * search icons, the source list and an empty-message text. inflate creates the tree and passes its
 * root to bind. bind resolves the six children in order and throws with the id of the first absent
 * one. The binding wires no listeners or adapters, so filtering the list from the search text and
 * showing the empty message are left to its users.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

/**
 * Binds R.layout.fragment_explore, the Discover tab: a search bar over the list of book sources that
 * have explore entries.
 */
public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child LinearLayout looked up by id, separate from the root, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout titleBar;

  /**
   * A plain EditText; the binding never reads the text typed here.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvFind;

  /**
   * Bound like every other field, whether or not it is visible; showing or hiding it is up to the
   * caller.
   */
  @NonNull
  public final TextView tvEmptyMsg;

  public FragmentExploreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleBar,
      @NonNull EditText etSearch,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvFind,
      @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.rvFind = rvFind;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here affects only the layout params of root; nothing is added to parent unless
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // Worked case: with rv_find absent, title_bar through iv_search are found and id ends at
    // R.id.rv_find. tv_empty_msg is not searched, and the message names rv_find.
    missingId: {
      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_find;
      RecyclerView rvFind = ViewBindings.findChildViewById(rootView, id);
      if (rvFind == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. ivClose and ivSearch share a
      // type, so swapping them would compile without error.
      return new FragmentExploreBinding((LinearLayout) rootView, titleBar, etSearch, ivClose, ivSearch, rvFind, tvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
