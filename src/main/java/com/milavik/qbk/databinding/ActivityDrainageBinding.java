/*
 * Binds the drainage layout: two buttons, two text views and the containers around them. Both
 * inflate overloads go through R.layout.activity_drainage and bind, which looks up six ids in
 * order, throws at the first absent one, and otherwise constructs the binding. Fields take their
 * names by position: btn_qd becomes button, qd_src textView, switch_jiu_ji_btn buttonTwo and
 * text_view_two textViewTwo; getRoot returns the root FrameLayout.
 */
package com.milavik.qbk.databinding;

import com.milavik.qbk.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ActivityDrainageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewTwo;

  public ActivityDrainageBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnQd, @NonNull TextView qdSrc, @NonNull FrameLayout signInFl,
      @NonNull ShadowLayout slJiuJi, @NonNull Button switchJiuJiBtn,
      @NonNull TextView textViewTwo) {
    this.rootView = rootView;
    this.button = btnQd;
    this.textView = qdSrc;
    this.buttonTwo = switchJiuJiBtn;
    this.textViewTwo = textViewTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrainageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrainageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the view is added by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_drainage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static ActivityDrainageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out past the return, leaving id at the failing id for the message after
    // the block.
    missingId: {
      id = R.id.btn_qd;
      Button btnQd = ViewBindings.findChildViewById(rootView, id);
      if (btnQd == null) {
        break missingId;
      }

      id = R.id.qd_src;
      TextView qdSrc = ViewBindings.findChildViewById(rootView, id);
      if (qdSrc == null) {
        break missingId;
      }

      id = R.id.sign_in_fl;
      FrameLayout signInFl = ViewBindings.findChildViewById(rootView, id);
      if (signInFl == null) {
        break missingId;
      }

      id = R.id.sl_jiu_ji;
      // sl_jiu_ji must be the library's ShadowLayout class, since that is the cast target here.
      ShadowLayout slJiuJi = ViewBindings.findChildViewById(rootView, id);
      if (slJiuJi == null) {
        break missingId;
      }

      id = R.id.switch_jiu_ji_btn;
      Button switchJiuJiBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchJiuJiBtn == null) {
        break missingId;
      }

      id = R.id.text_view_two;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      // Arguments go in lookup order, and the root cast requires a FrameLayout or throws
      // ClassCastException.
      return new ActivityDrainageBinding((FrameLayout) rootView, btnQd, qdSrc, signInFl, slJiuJi, switchJiuJiBtn, textViewTwo);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
