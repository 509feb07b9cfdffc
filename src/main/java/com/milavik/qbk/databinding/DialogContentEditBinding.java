/*
 * Inflates the chapter-edit layout or wraps a root that is already inflated, and keeps the title,
 * text box and two action views in final fields. Both inflate overloads end in bind. bind looks up
 * four ids in a fixed order, stops with a NullPointerException at the first one missing, and casts
 * the root to LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

/**
 * Binds R.layout.dialog_content_edit: the chapter's title, its text to edit, and the buttons that reload or save it.
 */
public final class DialogContentEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText contentView;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  public DialogContentEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull EditText contentView, @NonNull TextView tvReset, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.contentView = contentView;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater creates no layout params for the root, and its layout_
    // attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_content_edit, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, text, reset, save. If content_view is missing, the break leaves id at
    // R.id.content_view and the two buttons are never searched.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.content_view;
      // The assignment casts the generic result to EditText. A view of another type here throws
      // ClassCastException rather than reaching the missing-id message.
      EditText contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new DialogContentEditBinding((LinearLayout) rootView, tvTitle, contentView, tvReset, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
