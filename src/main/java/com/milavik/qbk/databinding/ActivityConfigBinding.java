/*
 * Keeps a root LinearLayout and a TitleBar; with no inflate or bind here, callers must locate the
 * views and pass them to the constructor themselves, and getRoot returns that root.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.TitleBar;

public final class ActivityConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityConfigBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
