/*
 * Gives typed access to the page-key dialog's two text fields and its confirm text, all taken from
 * one inflated layout. inflate builds the view tree, optionally adds it to a parent and hands the
 * root to bind. bind looks the three views up in order and either returns a binding holding all of
 * them or throws.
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
 * Binds R.layout.dialog_page_key: the key codes that turn pages back and on, and the button that saves them.
 */
public final class DialogPageKeyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etPrev;

  @NonNull
  public final EditText etNext;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores the views as given with no checks; only bind guarantees that each one was found in the
   * same tree.
   */
  public DialogPageKeyBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrev, @NonNull EditText etNext, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etPrev = etPrev;
    this.etNext = etNext;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPageKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPageKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_page_key, parent, false);
    // addView is called on parent only here, so a null parent is acceptable exactly when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPageKeyBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a view is absent the break leaves id at that
    // view's id and the message names it. Lookups after the first absent view never run.
    int id;
    missingId: {
      id = R.id.et_prev;
      EditText etPrev = ViewBindings.findChildViewById(rootView, id);
      if (etPrev == null) {
        break missingId;
      }

      id = R.id.et_next;
      EditText etNext = ViewBindings.findChildViewById(rootView, id);
      if (etNext == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogPageKeyBinding((LinearLayout) rootView, etPrev, etNext, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
