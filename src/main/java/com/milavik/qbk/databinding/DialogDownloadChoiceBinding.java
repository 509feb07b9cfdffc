/*
 * Inflates the chapter-range layout or wraps a root that is already inflated, keeping its two text
 * fields in final fields. Both inflate overloads end in bind, which finds the start field before
 * the end field and throws a NullPointerException naming the first missing id.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

/**
 * Binds R.layout.dialog_download_choice: the first and last chapter to download.
 */
public final class DialogDownloadChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final EditText etEnd;

  /**
   * Public, so a caller can bypass bind. Both arguments are EditTexts, so their order is the only
   * thing telling start from end.
   */
  public DialogDownloadChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etStart,
      @NonNull EditText etEnd) {
    this.rootView = rootView;
    this.etStart = etStart;
    this.etEnd = etEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view handed to bind is always the layout's root. Attaching,
    // if asked, follows with addView.
    View root = inflater.inflate(R.layout.dialog_download_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadChoiceBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // If et_start is missing, the block exits at once, et_end is never searched, and the message
    // names et_start.
    missingId: {
      id = R.id.et_start;
      EditText etStart = ViewBindings.findChildViewById(rootView, id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.et_end;
      EditText etEnd = ViewBindings.findChildViewById(rootView, id);
      if (etEnd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogDownloadChoiceBinding((LinearLayout) rootView, etStart, etEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
