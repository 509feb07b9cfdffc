/*
 * Wraps item_source_edit, whose root is a TextInputLayout holding a CodeView. inflate inflates the
 * layout and hands the view to bind. bind requires the code child and reuses the root as
 * inputLayout, so rootView and inputLayout are one object.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;
import com.milavik.qbk.ui.widget.code.CodeView;
import com.milavik.qbk.ui.widget.text.TextInputLayout;

public final class ItemSourceEditBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  @NonNull
  public final CodeView code;

  @NonNull
  public final TextInputLayout inputLayout;

  public ItemSourceEditBinding(@NonNull TextInputLayout rootView, @NonNull CodeView code,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.code = code;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the row itself rather than the parent.
    View root = inflater.inflate(R.layout.item_source_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceEditBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // Only the code view is looked up. If it is absent, id still equals R.id.code and the message
    // names it.
    missingId: {
      id = R.id.code;
      CodeView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // The root is cast here and again in the constructor call. A root of another type throws
      // ClassCastException before any binding exists.
      TextInputLayout inputLayout = (TextInputLayout) rootView;

      return new ItemSourceEditBinding((TextInputLayout) rootView, code, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
