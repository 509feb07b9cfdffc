/*
 * Binds the item_history_text layout. inflate inflates the row, checks that its one required text
 * child exists and wraps the root LinearLayout and that child in final fields, which getRoot then
 * exposes. If the child is absent, inflate throws a NullPointerException that names the missing
 * id.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

public final class ItemHistoryTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public ItemHistoryTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself while parent still supplies its
    // layout params. The row is added to parent by hand only when asked.
    View rootView = inflater.inflate(R.layout.item_history_text, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    missingId: {
      // The inflated root fills both layout arguments. A root of any other type throws
      // ClassCastException here, before the text lookup runs.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemHistoryTextBinding((LinearLayout) rootView, root, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
