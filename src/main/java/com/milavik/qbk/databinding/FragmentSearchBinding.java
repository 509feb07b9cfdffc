/*
 * Holds direct references to the nine views of the search screen layout, so callers read them as
 * fields instead of looking them up again. Either inflate overload builds the view tree and hands
 * it to bind. bind finds eight children by id and passes them, with the root, to the constructor.
 * bind can also be called on a tree inflated elsewhere. The fields are final, so a binding
 * describes one tree for its whole life, and a layout lacking any of the eight ids fails at bind
 * time rather than later when a field is used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

/**
 * Binds R.layout.fragment_search, the Search tab: the search box, the search mode and group, and the
 * shortcuts to the collection, the history and the source import.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot; bind gets it by casting the view it is given, so
   * that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final LinearLayout llPrecision;

  @NonNull
  public final TextView tvSearchMode;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final LinearLayout llAddSource;

  /**
   * Only stores its arguments and checks none of them, so the not-null fields hold only when the
   * views come from bind.
   */
  public FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText,
      @NonNull ImageView btnClear,
      @NonNull LinearLayout llPrecision,
      @NonNull TextView tvSearchMode,
      @NonNull TextView tvGroup,
      @NonNull TextView btnCollect,
      @NonNull TextView btnHistory,
      @NonNull LinearLayout llAddSource) {
    this.rootView = rootView;
    this.editText = editText;
    this.btnClear = btnClear;
    this.llPrecision = llPrecision;
    this.tvSearchMode = tvSearchMode;
    this.tvGroup = tvGroup;
    this.btnCollect = btnCollect;
    this.btnHistory = btnHistory;
    this.llAddSource = llAddSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and it is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflating, by hand; with attachToParent true the parent has
      // to be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // Each lookup sets id first and then breaks out of the block on a null result, so ids are
    // tried in field order and only the first missing one is reported; for example, with edit_text
    // present and btn_clear absent, the block exits with id equal to R.id.btn_clear.
    missingId: {
      id = R.id.edit_text;
      // findChildViewById searches the views below rootView, not rootView itself, so the root's
      // own id never matches.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.ll_precision;
      LinearLayout llPrecision = ViewBindings.findChildViewById(rootView, id);
      if (llPrecision == null) {
        break missingId;
      }

      id = R.id.tv_search_mode;
      TextView tvSearchMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMode == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      TextView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_history;
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.ll_add_source;
      LinearLayout llAddSource = ViewBindings.findChildViewById(rootView, id);
      if (llAddSource == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentSearchBinding((LinearLayout) rootView, editText, btnClear, llPrecision, tvSearchMode, tvGroup, btnCollect, btnHistory, llAddSource);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so a missing
    // btn_clear is reported with a name ending in id/btn_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
