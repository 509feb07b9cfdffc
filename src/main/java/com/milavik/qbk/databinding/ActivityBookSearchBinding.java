/*
 * Binds the search screen's layout to typed public fields: the search field, close and
 * clear-history controls, a group chooser, the history list and menu texts. inflate builds
 * R.layout.activity_book_search and hands the root to bind, which checks fourteen ids in order,
 * throws at the first absent one and otherwise calls the constructor. The constructor stores most
 * of these views and also looks up tv_no_history itself with findViewById, outside bind's
 * missing-id check; getRoot returns the root LinearLayout.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

public final class ActivityBookSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClearHistory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenuClose;

  @NonNull
  public final LinearLayout llGroupChoose;

  @NonNull
  public final LinearLayout linearLayoutThree;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvHistoryKey;

  @NonNull
  public final TextView tvGroupChoose;

  /**
   * Typed TextView, so iv_menu_delete must be a TextView or subclass in the layout.
   */
  @NonNull
  public final TextView ivMenuDelete;

  @NonNull
  public final TextView tvHistoryClean;

  @NonNull
  public final TextView tvPrecision;

  /** Shown in place of the history when there is none. */
  @NonNull
  public final TextView tvNoHistory;

  /**
   * Parameters are positional against bind's locals, and several fields take new names from them:
   * editText becomes etSearch, imageView ivClose, appImageView ivClearHistory and textViewFour
   * ivMenuDelete.
   */
  public ActivityBookSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull ImageView imageView,
      @NonNull AppCompatImageView appImageView, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView, @NonNull LinearLayout linearLayoutTwo,
      @NonNull LinearLayout linearLayoutThree, @NonNull LinearLayout topDecorTwo,
      @NonNull RecyclerView recyclerView, @NonNull ImageView imageViewTwo,
      @NonNull TextView labelView, @NonNull TextView textViewTwo,
      @NonNull TextView textViewThree, @NonNull TextView textViewFour) {
    this.rootView = rootView;
    this.etSearch = editText;
    this.ivClose = imageView;
    this.ivClearHistory = appImageView;
    this.llGroupChoose = linearLayout;
    this.tvGroupChoose = textView;
    this.linearLayoutTwo = linearLayoutTwo;
    this.linearLayoutThree = linearLayoutThree;
    this.rvHistoryKey = recyclerView;
    this.ivMenuClose = imageViewTwo;
    this.tvPrecision = textViewTwo;
    this.tvHistoryClean = textViewThree;
    this.ivMenuDelete = textViewFour;
    // Looked up here rather than in bind, so no missing-id check applies: findViewById yields null
    // if the layout lacks tv_no_history, and the lookup also runs when the constructor is called
    // directly.
    this.tvNoHistory = rootView.findViewById(R.id.tv_no_history);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the view is added by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSearchBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // A failing lookup breaks here and skips the constructor, so tv_no_history is never looked up
    // when any of the fourteen required ids is absent.
    missingId: {
      id = R.id.et_search;
      EditText v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.iv_clear_history;
      // iv_clear_history must be an AppCompatImageView or subclass, since the local's type is the
      // cast target.
      AppCompatImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.ll_group_choose;
      LinearLayout v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.tv_group_choose;
      TextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.ll_search_bar;
      LinearLayout v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.ll_history;
      LinearLayout v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.top_decor;
      LinearLayout v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      id = R.id.rv_history_key;
      RecyclerView v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      id = R.id.iv_menu_close;
      ImageView v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }
      id = R.id.tv_label;
      TextView v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }
      id = R.id.tv_precision;
      TextView v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }
      id = R.id.tv_history_clean;
      TextView v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }
      id = R.id.iv_menu_delete;
      TextView v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }
      // v6 comes before v5 here, the reverse of their lookup order, which routes ll_history to the
      // constructor's linearLayoutTwo and ll_search_bar to linearLayoutThree.
      return new ActivityBookSearchBinding((LinearLayout) rootView, v0, v1, v2, v3, v4, v6, v5, v7, v8, v9, v10, v11, v12, v13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break; the message carries the failing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
