/*
 * Binds a LinearLayout-rooted view holding an InertiaScrollTextView and a Toolbar. Both inflate
 * overloads inflate R.layout.dialog_update and then call bind. bind finds text_view and toolbar by
 * id and throws a NullPointerException naming the first one not found; otherwise it casts the root
 * and builds the binding.
 */
package com.milavik.qbk.databinding;

import com.milavik.qbk.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.text.InertiaScrollTextView;

public final class DialogUpdateBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final InertiaScrollTextView textView;

    @NonNull
    public final Toolbar toolbar;

    public DialogUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull InertiaScrollTextView textView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The explicit addView below does
    // the attaching, so bind runs on the inflated root rather than on the parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view;
      InertiaScrollTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogUpdateBinding((LinearLayout) rootView, textView, toolbar);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
