/*
 * Inflates the change-source layout or wraps a root that is already inflated, keeping its toolbar
 * and list in final fields. Both inflate overloads end in bind. bind looks for the toolbar first
 * and the list second, throws a NullPointerException naming the first id it misses, and requires
 * the root to be a LinearLayout.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

/**
 * Binds R.layout.dialog_change_source: the sources that have the same book, under a bar naming the book and the search state.
 */
public final class DialogChangeSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public, so code that already holds the views can build a binding directly and skip bind's
   * lookups and checks.
   */
  public DialogChangeSourceBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When asked, the view is added to parent only after
    // inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeSourceBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view, control jumps past the return with id set to that view's id.
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogChangeSourceBinding((LinearLayout) rootView, toolBar, recyclerView);
    }
    // The message carries the full resource name with package, type and entry, so a missing list
    // is reported as package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
