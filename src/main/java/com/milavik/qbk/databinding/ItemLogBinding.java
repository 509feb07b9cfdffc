/*
 * Wraps the item_log layout, whose root is the only view the row holds. inflate casts the inflated
 * root to TextView and stores that same object as both rootView and firstText.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.R;

import java.util.Objects;

public final class ItemLogBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView firstText;

  public ItemLogBinding(@NonNull TextView rootView, @NonNull TextView firstText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_log, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // A null root stops here with an exception whose message is rootView. A root that is not a
    // TextView throws ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");
    TextView firstText = (TextView) rootView;

    return new ItemLogBinding(firstText, firstText);
  }
}
