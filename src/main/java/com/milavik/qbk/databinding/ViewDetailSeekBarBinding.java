/*
 * Connects the seek row layout to typed fields: inflate builds the views and passes the root to
 * bind, which looks up the title, the minus and plus images, the IndicatorSeekBar and the value
 * text by id. bind either returns a binding holding all five or throws NullPointerException naming
 * the first id it could not find; no partial binding is ever returned.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;
import com.milavik.qbk.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Binds R.layout.view_detail_seek_bar, the row of DetailSeekBar.
 */
public final class ViewDetailSeekBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSeekTitle;

  @NonNull
  public final ImageView ivSeekReduce;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final ImageView ivSeekPlus;

  @NonNull
  public final TextView tvSeekValue;

  public ViewDetailSeekBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSeekTitle,
      @NonNull ImageView ivSeekReduce,
      @NonNull IndicatorSeekBar seekBar,
      @NonNull ImageView ivSeekPlus,
      @NonNull TextView tvSeekValue) {
    this.rootView = rootView;
    this.tvSeekTitle = tvSeekTitle;
    this.ivSeekReduce = ivSeekReduce;
    this.seekBar = seekBar;
    this.ivSeekPlus = ivSeekPlus;
    this.tvSeekValue = tvSeekValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the row is returned loose, and the layout parameters on the
    // file's root are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the row root bind expects; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_detail_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailSeekBarBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    // Lookup order is title, minus, bar, plus, value; if both the minus image and the bar were
    // absent, the message names iv_seek_reduce, the earlier one.
    missingId: {
      id = R.id.tv_seek_title;
      TextView tvSeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekTitle == null) {
        break missingId;
      }

      id = R.id.iv_seek_reduce;
      ImageView ivSeekReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekReduce == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.iv_seek_plus;
      ImageView ivSeekPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekPlus == null) {
        break missingId;
      }

      id = R.id.tv_seek_value;
      TextView tvSeekValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the constructor then keeps all six views for the
      // binding's lifetime.
      return new ViewDetailSeekBarBinding((LinearLayout) rootView, tvSeekTitle, ivSeekReduce, seekBar, ivSeekPlus, tvSeekValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
