/*
 * Groups the root and four option rows of a pop-up menu in final fields; it offers no inflate or
 * bind, so the creator looks up each view and passes it in.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.pop_chapter_more; ChapterMorePopup finds the views and builds it.
 */
public final class PopChapterMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLocalReverse;

  @NonNull
  public final LinearLayout llReverse;

  @NonNull
  public final LinearLayout llTop;

  /**
   * All five arguments share the LinearLayout type, so the compiler cannot catch a swapped pair;
   * order must follow the parameter names.
   */
  public PopChapterMoreBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLocalReverse,
      @NonNull LinearLayout llReverse,
      @NonNull LinearLayout llTop) {
    this.root = root;
    this.llBottom = llBottom;
    this.llLocalReverse = llLocalReverse;
    this.llReverse = llReverse;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
