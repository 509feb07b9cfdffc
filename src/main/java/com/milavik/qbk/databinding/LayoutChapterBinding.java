/*
 * Wraps a FrameLayout root for ViewBinding. It is the only view this class keeps, and getRoot
 * returns it.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lihang.ShadowLayout;

public final class LayoutChapterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Takes the root plus twelve child views (two FrameLayouts, three LinearLayouts, a ShadowLayout,
   * four TextViews, a View and a ViewPager) but assigns only the root, so no child can be reached
   * through a field of this binding.
   */
  public LayoutChapterBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout container,
      @NonNull FrameLayout flPreg, @NonNull LinearLayout llBar, @NonNull LinearLayout llPager,
      @NonNull LinearLayout llUnderline, @NonNull ShadowLayout llVoice,
      @NonNull TextView miaoBtnPre, @NonNull TextView miaoBtnQuit, @NonNull TextView miaoBtnStop,
      @NonNull TextView miaoBtnView, @NonNull View viewTab, @NonNull ViewPager vpContent) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
