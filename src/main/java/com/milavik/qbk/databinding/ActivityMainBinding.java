package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.activity_main: a frame and the content of the main screen. MainActivity
 * finds the views and builds it.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ContentMainBinding contentMain;

  public ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainFrame,
      @NonNull ContentMainBinding contentMain) {
    this.rootView = rootView;
    this.mainFrame = mainFrame;
    this.contentMain = contentMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
