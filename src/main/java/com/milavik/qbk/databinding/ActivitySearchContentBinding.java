/*
 * Holds the seven views of activity_search_content: the root, an input field, a result list and
 * four TextViews. inflate routes through bind, which checks each child id in turn and throws on
 * the first that is absent. The constructor is public, so code that already holds the views can
 * also build an instance without any lookup.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

/**
 * Binds R.layout.activity_search_content, the search in a book: the search box, the places found and their count.
 */
public final class ActivitySearchContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearchResultCount;

  /**
   * Stores the references as given and checks nothing, so a direct caller must pass views that
   * exist.
   */
  public ActivitySearchContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack, @NonNull EditText searchInput, @NonNull TextView tvSearch, @NonNull TextView tvClear, @NonNull RecyclerView recyclerView, @NonNull TextView tvSearchResultCount) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.searchInput = searchInput;
    this.tvSearch = tvSearch;
    this.tvClear = tvClear;
    this.recyclerView = recyclerView;
    this.tvSearchResultCount = tvSearchResultCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself; parent still
    // shapes its layout params, and attaching, if asked for, happens on the next line and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all six children resolve under rootView; the first absent id, in
   * the order below, ends the search and leads to the exception.
   */
  @NonNull
  public static ActivitySearchContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search_result_count;
      TextView tvSearchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultCount == null) {
        break missingId;
      }

      // The root is not looked up but cast, so a layout whose top view is not a LinearLayout fails
      // here.
      return new ActivitySearchContentBinding((LinearLayout) rootView, tvBack, searchInput, tvSearch, tvClear, recyclerView, tvSearchResultCount);
    }
    // Example: if tv_back and search_input resolve but tv_search does not, id is R.id.tv_search
    // and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
