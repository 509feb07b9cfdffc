/*
 * Wraps activity_sms so that the notice text and its OK text can be used without repeated lookups.
 * inflate produces the views and bind resolves the two children, throwing if either is absent. The
 * public constructor takes ready-made views and checks nothing.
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
 * Binds R.layout.activity_sms, the notice window: the scrolling text and the button that closes it.
 */
public final class ActivitySmsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeOk;

  /**
   * Stores the three references unchanged; only bind makes sure they were actually found.
   */
  public ActivitySmsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotice,
      @NonNull TextView tvNoticeOk) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
    this.tvNoticeOk = tvNoticeOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the root itself; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    missingId: {
      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_ok;
      TextView tvNoticeOk = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeOk == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for this cast to succeed.
      return new ActivitySmsBinding((LinearLayout) rootView, tvNotice, tvNoticeOk);
    }
    // If tv_notice is absent, tv_notice_ok is never searched and the message names R.id.tv_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
