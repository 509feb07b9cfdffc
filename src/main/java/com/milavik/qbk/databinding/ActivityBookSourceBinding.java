/*
 * Collects seventeen views of an activity_book_source tree, and its LinearLayout root, into final
 * fields in one step that either finds them all or fails. The inflate overloads inflate
 * unattached, may add the result to a parent, and call bind. bind is the only way to get an
 * instance, since the constructor is private. titleBar is filled from R.id.ll_title_bar, not from
 * an id matching its name, so the mapping must be read from bind.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * The views of the book-source list: the title row and the search row that replaces it, the group
 * tabs, the list, the selection bar and the bottom bar that the more popup rises from.
 */
public final class ActivityBookSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  /**
   * Filled from R.id.ll_title_bar; a search for a title_bar id will not find it.
   */
  @NonNull
  public final LinearLayout titleBar;
  @NonNull
  public final RelativeLayout llTop;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivSearch;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final TextView tvFinish;
  @NonNull
  public final LinearLayout llSearchBook;
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final ImageView ivSelectAll;
  @NonNull
  public final RecyclerView rvGroups;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SelectActionBar selectActionBar;
  /**
   * A bare FrameLayout under R.id.lt_source; unlike the book info binding, nothing binds its
   * children here.
   */
  @NonNull
  public final FrameLayout ltSource;
  @NonNull
  public final TextView tvAddAll;
  @NonNull
  public final TextView tvGroupManage;

  /**
   * Private, so callers cannot skip the id checks in bind.
   */
  private ActivityBookSourceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBar,
      @NonNull RelativeLayout llTop, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull ImageView ivMore, @NonNull TextView tvFinish, @NonNull LinearLayout llSearchBook,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull TextView tvCancel,
      @NonNull ImageView ivSelectAll, @NonNull RecyclerView rvGroups,
      @NonNull RecyclerView recyclerView, @NonNull SelectActionBar selectActionBar,
      @NonNull FrameLayout ltSource, @NonNull TextView tvAddAll, @NonNull TextView tvGroupManage) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.llTop = llTop;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivMore = ivMore;
    this.tvFinish = tvFinish;
    this.llSearchBook = llSearchBook;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.ivSelectAll = ivSelectAll;
    this.rvGroups = rvGroups;
    this.recyclerView = recyclerView;
    this.selectActionBar = selectActionBar;
    this.ltSource = ltSource;
    this.tvAddAll = tvAddAll;
    this.tvGroupManage = tvGroupManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout root handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets the inflater build layout params while still returning
    // the layout's root, which is what bind must search.
    View root = inflater.inflate(R.layout.activity_book_source, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static ActivityBookSourceBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it is the one that was missing.
    int id;
    // Labelled block: a break skips the return and falls through to the throw.
    missingId: {
      id = R.id.ll_title_bar;
      // Lookups run in constructor order. findChildViewById searches below rootView, and the
      // assignment casts, so a view of the wrong class throws ClassCastException instead of
      // reporting a missing id.
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) break missingId;
      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) break missingId;
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) break missingId;
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) break missingId;
      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) break missingId;
      id = R.id.ll_search_book;
      LinearLayout llSearchBook = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBook == null) break missingId;
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) break missingId;
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) break missingId;
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) break missingId;
      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) break missingId;
      id = R.id.rv_groups;
      RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvGroups == null) break missingId;
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.select_action_bar;
      // Must be SelectActionBar or a subclass for this cast to hold.
      SelectActionBar selectActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectActionBar == null) break missingId;
      id = R.id.lt_source;
      // Bound as a FrameLayout, so the view under lt_source in this layout must be one.
      FrameLayout ltSource = ViewBindings.findChildViewById(rootView, id);
      if (ltSource == null) break missingId;
      id = R.id.tv_add_all;
      TextView tvAddAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAll == null) break missingId;
      id = R.id.tv_group_manage;
      TextView tvGroupManage = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupManage == null) break missingId;
      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityBookSourceBinding((LinearLayout) rootView, titleBar, llTop, ivBack,
          ivSearch, ivMore, tvFinish, llSearchBook, etSearch, ivClose, tvCancel, ivSelectAll,
          rvGroups, recyclerView, selectActionBar, ltSource, tvAddAll, tvGroupManage);
    }
    // If both iv_more and tv_add_all are absent, the search stops at iv_more, the fifth lookup,
    // and only it appears in the message, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
