/*
 * Inflates the tap-action layout or wraps a root that is already inflated, and keeps four child
 * text views in final fields. Both inflate overloads end in bind, which searches the ids in a
 * fixed order and reports only the first one missing. A root that is not a LinearLayout fails the
 * cast instead.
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

/**
 * Binds R.layout.dialog_click_action_config: what a tap on the left, middle and right of the page does.
 */
public final class DialogClickActionConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvClose;

  public DialogClickActionConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeft, @NonNull TextView tvMiddle, @NonNull TextView tvRight, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater matters: with true it would return parent instead of the
    // inflated view, and bind would then search and cast the wrong view. Attaching is done by
    // addView afterwards.
    View root = inflater.inflate(R.layout.dialog_click_action_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClickActionConfigBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if tv_left and tv_middle are found but tv_right is not, the break leaves id at
    // R.id.tv_right. tv_close is never searched, and the message names tv_right.
    missingId: {
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Every lookup succeeded, so all four arguments are non-null here.
      return new DialogClickActionConfigBinding((LinearLayout) rootView, tvLeft, tvMiddle, tvRight, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
