/*
 * Holds typed references to the views of the dialog_book_group_edit layout. Callers either inflate
 * the layout, which can attach it to a parent and then delegates to bind, or pass an already
 * inflated root to bind directly. bind looks up seven children by id in a fixed order and builds
 * the binding only when all of them are found; a miss raises an exception naming that id.
 */
package com.milavik.qbk.databinding;

import com.milavik.qbk.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.lib.theme.view.ThemeEditText;
import com.milavik.qbk.ui.widget.image.CoverImageView;
import com.milavik.qbk.ui.widget.text.AccentTextView;
import com.milavik.qbk.ui.widget.text.TextInputLayout;

public final class DialogBookGroupEditBinding implements ViewBinding {
    @NonNull
    public final CoverImageView coverImageView;
    @NonNull
    public final ThemeEditText editText;
    @NonNull
    public final AccentTextView firstTextView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AccentTextView secondTextView;
    @NonNull
    public final AccentTextView thirdTextView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views land in fields by position: the root becomes rootLayout, then three text views become
     * firstTextView, secondTextView and thirdTextView, followed by the cover, the edit text and
     * the toolbar.
     */
    public DialogBookGroupEditBinding(@NonNull ConstraintLayout rootView, @NonNull AccentTextView firstTextView, @NonNull AccentTextView secondTextView, @NonNull AccentTextView thirdTextView, @NonNull CoverImageView coverImageView, @NonNull ThemeEditText editText, @NonNull TextInputLayout textInputLayout, @NonNull Toolbar toolbar) {
        this.rootLayout = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.coverImageView = coverImageView;
        this.editText = editText;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root. Attaching is
    // done afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_book_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static DialogBookGroupEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was missed. For
    // example, if tv_ok is absent, the message names tv_ok and the later lookups never run.
    missingId: {
      id = R.id.tv_cancel;
      AccentTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AccentTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AccentTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.til_group_name_edit;
      ThemeEditText tilGroupNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (tilGroupNameEdit == null) {
        break missingId;
      }

      id = R.id.til_group_name;
      TextInputLayout tilGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tilGroupName == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // tv_cancel, tv_delete and tv_ok become the first, second and third text views. The cast
      // requires a ConstraintLayout root, so any other root type throws ClassCastException.
      return new DialogBookGroupEditBinding((ConstraintLayout) rootView, tvCancel, tvDelete, tvOk, ivCover, tilGroupNameEdit, tilGroupName, toolBar);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
