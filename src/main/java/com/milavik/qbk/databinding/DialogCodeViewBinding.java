/*
 * Inflates the code dialog layout or wraps a root that is already inflated, holding the toolbar
 * and a CodeView editor in final fields. The constructor is private, so bind is the only way to
 * get an instance, and every instance has passed its lookups. Both inflate overloads end in bind.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;
import com.milavik.qbk.ui.widget.code.CodeView;

/** A code text dialog: a toolbar with the save action and the editor. */
public final class DialogCodeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CodeView editText;

  /**
   * Its only caller is bind, which has already rejected null views, so no check is repeated here.
   */
  private DialogCodeViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull CodeView editText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root here, never parent, because attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static DialogCodeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      // The editor is looked up under R.id.code_view but kept in the field editText.
      id = R.id.code_view;
      // findChildViewById is generic, so this assignment casts its result. A view of another type
      // under code_view throws ClassCastException, not the NullPointerException below.
      CodeView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) break missingId;
      return new DialogCodeViewBinding((LinearLayout) rootView, toolbar, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
