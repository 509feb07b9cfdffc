/*
 * Binds the reading style's colour editor: two text fields for colours and four text buttons, all
 * looked up in a single inflated layout. inflate creates the layout and feeds its root to bind.
 * bind resolves the six views in order and returns a binding only when every one is present;
 * otherwise it throws with the missing id. The binding only holds references, and reading or
 * parsing the colour text is left to its users.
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
 * Binds R.layout.dialog_read_bg_text: the text and background colours of the reading style in use, and its import, export and deletion.
 */
public final class DialogReadBgTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds whatever text is typed; the binding does no colour parsing or validation.
   */
  @NonNull
  public final EditText etTextColor;

  @NonNull
  public final EditText etBgColor;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvDelete;

  /**
   * Field order matches the lookup order in bind, which passes views by position. Swapping two
   * arguments of the same type would compile and bind the wrong view.
   */
  public DialogReadBgTextBinding(@NonNull LinearLayout rootView, @NonNull EditText etTextColor, @NonNull EditText etBgColor, @NonNull TextView tvApply, @NonNull TextView tvImport, @NonNull TextView tvExport, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.etTextColor = etTextColor;
    this.etBgColor = etBgColor;
    this.tvApply = tvApply;
    this.tvImport = tvImport;
    this.tvExport = tvExport;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadBgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadBgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params during inflation; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_read_bg_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadBgTextBinding bind(@NonNull View rootView) {
    // Lookups stop at the first absent view, so the error reports a single id even when several
    // are missing.
    int id;
    missingId: {
      id = R.id.et_text_color;
      EditText etTextColor = ViewBindings.findChildViewById(rootView, id);
      if (etTextColor == null) {
        break missingId;
      }

      id = R.id.et_bg_color;
      EditText etBgColor = ViewBindings.findChildViewById(rootView, id);
      if (etBgColor == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the return type of getRoot.
      return new DialogReadBgTextBinding((LinearLayout) rootView, etTextColor, etBgColor, tvApply, tvImport, tvExport, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
