/*
 * Keeps direct references to the eleven views of the activity_import_book layout, so callers need
 * no repeated lookups. Both inflate overloads end in bind. bind looks up each child id in a fixed
 * order, casts the root to LinearLayout and passes everything to the private constructor. bind is
 * therefore the only way to get an instance, and its final fields never change after construction.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;
import com.milavik.qbk.ui.widget.SelectActionBar;
import com.milavik.qbk.ui.widget.anima.RefreshProgressBar;

/**
 * The views of the local-book import: the title row with back, folder, refresh and sort, the
 * loading bar, the path row, the file list with its empty message and the selection bar.
 */
public final class ActivityImportBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  /**
   * Filled from the view with id ll_title_bar, so the field name and the layout id differ; search
   * for that id when editing the layout.
   */
  @NonNull
  public final LinearLayout titleBar;
  @NonNull
  public final TextView tvBack;
  @NonNull
  public final TextView tvFolder;
  @NonNull
  public final TextView tvRefresh;
  @NonNull
  public final TextView tvSort;
  @NonNull
  public final RefreshProgressBar refreshProgressBar;
  @NonNull
  public final RecyclerView rvPath;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvEmptyMsg;
  @NonNull
  public final SelectActionBar selectActionBar;

  /**
   * Private, so bind is its only caller; it stores each reference as given, with no checks of its
   * own, relying on bind having already rejected any null.
   */
  private ActivityImportBookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBar,
      @NonNull TextView tvBack, @NonNull TextView tvFolder, @NonNull TextView tvRefresh,
      @NonNull TextView tvSort, @NonNull RefreshProgressBar refreshProgressBar,
      @NonNull RecyclerView rvPath, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEmptyMsg, @NonNull SelectActionBar selectActionBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvFolder = tvFolder;
    this.tvRefresh = tvRefresh;
    this.tvSort = tvSort;
    this.refreshProgressBar = refreshProgressBar;
    this.rvPath = rvPath;
    this.recyclerView = recyclerView;
    this.tvEmptyMsg = tvEmptyMsg;
    this.selectActionBar = selectActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here so that it returns the new root, not the parent; parent
    // only supplies layout params, and the add below does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_import_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static ActivityImportBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) break missingId;
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) break missingId;
      id = R.id.tv_folder;
      TextView tvFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder == null) break missingId;
      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) break missingId;
      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) break missingId;
      id = R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) break missingId;
      id = R.id.rv_path;
      RecyclerView rvPath = ViewBindings.findChildViewById(rootView, id);
      if (rvPath == null) break missingId;
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) break missingId;
      id = R.id.select_action_bar;
      SelectActionBar selectActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectActionBar == null) break missingId;
      // The cast needs the layout's top view to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than with the missing-id message.
      return new ActivityImportBookBinding((LinearLayout) rootView, titleBar, tvBack, tvFolder,
          tvRefresh, tvSort, refreshProgressBar, rvPath, recyclerView, tvEmptyMsg, selectActionBar);
    }
    // Reached only by a break, with id still set to the lookup that failed; for example, if
    // tv_back and tv_folder resolve but tv_refresh does not, the message carries the resource name
    // of R.id.tv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
