/*
 * Inflates the auto-read layout or wraps a root that is already inflated, and keeps three child
 * views in final fields. Both inflate overloads end in bind. bind looks the views up in a fixed
 * order, throws a NullPointerException naming the first id it cannot find, and casts the root to
 * LinearLayout.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

/**
 * Binds R.layout.dialog_auto_read: the speed of auto paging and the button that stops it.
 */
public final class DialogAutoReadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvReadSpeed;

  @NonNull
  public final SeekBar seekAutoRead;

  @NonNull
  public final TextView tvStop;

  public DialogAutoReadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReadSpeed, @NonNull SeekBar seekAutoRead, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.tvReadSpeed = tvReadSpeed;
    this.seekAutoRead = seekAutoRead;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoReadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater builds no layout params for the root, so layout_
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterwards. Passing parent still lets the
    // root's layout params be built for that parent. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_auto_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoReadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the missing id, and the lines
    // after the block turn it into the message. Any view after the first missing one is never
    // searched.
    missingId: {
      id = R.id.tv_read_speed;
      TextView tvReadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvReadSpeed == null) {
        break missingId;
      }

      id = R.id.seek_auto_read;
      SeekBar seekAutoRead = ViewBindings.findChildViewById(rootView, id);
      if (seekAutoRead == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogAutoReadBinding((LinearLayout) rootView, tvReadSpeed, seekAutoRead, tvStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
