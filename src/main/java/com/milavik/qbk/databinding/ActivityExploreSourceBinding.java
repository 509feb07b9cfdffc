/*
 * Gives typed access to sixteen views of an activity_explore_source tree plus its LinearLayout
 * root. Both inflate overloads produce the tree without attaching it, add it to a parent only on
 * request, and pass it to bind. bind finds each id in constructor order and builds the binding
 * only when every lookup succeeds; otherwise it throws, naming the first absent id. Instances hold
 * no state besides these final view references.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;
import com.milavik.qbk.ui.widget.SelectActionBar;

/**
 * Binds R.layout.activity_explore_source, the manager of the sources that show in Discover: search,
 * sort bar, group tabs, the sources and the selection bar.
 */
public final class ActivityExploreSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvSortUrl;

  @NonNull
  public final TextView tvSortWeight;

  @NonNull
  public final TextView tvSortRespond;

  @NonNull
  public final LinearLayout llSortEnabled;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final RecyclerView rvSources;

  /**
   * bind casts the view under R.id.select_action_bar to SelectActionBar.
   */
  @NonNull
  public final SelectActionBar selectActionBar;

  @NonNull
  public final LinearLayout llSearchBook;

  @NonNull
  public final RelativeLayout llTop;

  public ActivityExploreSourceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull EditText etSearch,
      @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch,
      @NonNull ImageView ivOrder,
      @NonNull TextView tvSortName,
      @NonNull TextView tvSortUrl,
      @NonNull TextView tvSortWeight,
      @NonNull TextView tvSortRespond,
      @NonNull LinearLayout llSortEnabled,
      @NonNull ImageView ivSelectAll,
      @NonNull RecyclerView rvGroups,
      @NonNull RecyclerView rvSources,
      @NonNull SelectActionBar selectActionBar,
      @NonNull LinearLayout llSearchBook,
      @NonNull RelativeLayout llTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.ivOrder = ivOrder;
    this.tvSortName = tvSortName;
    this.tvSortUrl = tvSortUrl;
    this.tvSortWeight = tvSortWeight;
    this.tvSortRespond = tvSortRespond;
    this.llSortEnabled = llSortEnabled;
    this.ivSelectAll = ivSelectAll;
    this.rvGroups = rvGroups;
    this.rvSources = rvSources;
    this.selectActionBar = selectActionBar;
    this.llSearchBook = llSearchBook;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout rather than the View the interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityExploreSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach on would return parent instead of the layout's root, so attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_explore_source, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreSourceBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // Every break jumps past the return to the throw; the block ends normally only through the
    // return.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById looks under rootView, not at rootView itself. The assignment casts to
      // ImageView, so a wrong view class here throws ClassCastException rather than the
      // missing-view error.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tv_sort_url;
      TextView tvSortUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvSortUrl == null) {
        break missingId;
      }

      id = R.id.tv_sort_weight;
      TextView tvSortWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSortWeight == null) {
        break missingId;
      }

      id = R.id.tv_sort_respond;
      TextView tvSortRespond = ViewBindings.findChildViewById(rootView, id);
      if (tvSortRespond == null) {
        break missingId;
      }

      id = R.id.ll_sort_enabled;
      // A LinearLayout is expected under R.id.ll_sort_enabled, not a TextView like the four sort
      // entries before it.
      LinearLayout llSortEnabled = ViewBindings.findChildViewById(rootView, id);
      if (llSortEnabled == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_groups;
      RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvGroups == null) {
        break missingId;
      }

      id = R.id.rv_sources;
      RecyclerView rvSources = ViewBindings.findChildViewById(rootView, id);
      if (rvSources == null) {
        break missingId;
      }

      id = R.id.select_action_bar;
      // Cast to SelectActionBar on assignment.
      SelectActionBar selectActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectActionBar == null) {
        break missingId;
      }

      id = R.id.ll_search_book;
      LinearLayout llSearchBook = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBook == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // Looked up last, matching its place at the end of the constructor's parameters.
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Each argument lands in the field of the same name; the root cast needs a LinearLayout at
      // the top of the layout.
      return new ActivityExploreSourceBinding((LinearLayout) rootView, ivBack, etSearch, ivClear, ivSearch, ivOrder, tvSortName, tvSortUrl, tvSortWeight, tvSortRespond, llSortEnabled, ivSelectAll, rvGroups, rvSources, selectActionBar, llSearchBook, llTop);
    }
    // With iv_back and ll_top both missing, iv_back, the first lookup, is reported and ll_top is
    // never tried; getResourceName gives the name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
