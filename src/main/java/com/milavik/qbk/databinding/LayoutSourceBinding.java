/*
 * Binds an already inflated layout whose root is a FrameLayout and exposes its search EditText,
 * image views, loading bar, text views, divider and ViewPager as typed fields. The static bind
 * looks up seventeen children by resource ID in a fixed order and passes them, with the root, to
 * the constructor. If any ID is missing it throws, naming the first one. The constructor copies
 * most arguments into fields whose names differ from the argument names, and it keeps no field for
 * the progress frame, the option layout or the ShadowLayout.
 */
package com.milavik.qbk.databinding;

import com.milavik.qbk.R;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lihang.ShadowLayout;

public final class LayoutSourceBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built by bind, this is the same object as contentFrame.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Filled from the searchInput argument, which bind finds under et_source_search.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * bind passes the root FrameLayout itself here, not a child.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Set from the containerFrame argument, the fl_container child.
   */
  @NonNull
  public final FrameLayout flBottomSource;

  /**
   * Filled from the view bind finds under iv_close.
   */
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView searchImage;

  @NonNull
  public final AppCompatImageView clearImage;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Set from the firstLayout argument, found under ll_search.
   */
  @NonNull
  public final LinearLayout llSearchBook;

  /**
   * Set from the secondLayout argument, found under ll_top.
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * Set from the titleText argument, which bind finds under tv_commit.
   */
  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  /**
   * Filled from the view found under tv_label6.
   */
  @NonNull
  public final TextView actionText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ViewPager contentPager;

  /**
   * Parameters are positional and several share a type, so swapping two FrameLayouts,
   * LinearLayouts or TextViews at a call site compiles but binds the wrong view. progressFrame,
   * titleLayout and shadowLayout are accepted without being stored.
   */
  public LayoutSourceBinding(@NonNull FrameLayout rootLayout, @NonNull EditText searchInput,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout containerFrame,
      @NonNull FrameLayout progressFrame, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatImageView searchImage, @NonNull AppCompatImageView clearImage,
      @NonNull ProgressBar loadingBar, @NonNull LinearLayout titleLayout,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull TextView titleText, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView subtitleText, @NonNull TextView statusText, @NonNull TextView actionText,
      @NonNull View dividerView, @NonNull ViewPager contentPager) {
    this.rootLayout = rootLayout;
    this.etSearch = searchInput;
    this.contentFrame = contentFrame;
    this.flBottomSource = containerFrame;
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.clearImage = clearImage;
    this.loadingBar = loadingBar;
    this.llSearchBook = firstLayout;
    this.llTop = secondLayout;
    this.tvSource = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.dividerView = dividerView;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Requires rootView to be a FrameLayout that contains every ID below; a root of another type
   * throws ClassCastException at the contentFrame cast.
   */
  @NonNull
  public static LayoutSourceBinding bind(@NonNull View rootView) {
    // Each step assigns its ID here before the lookup, so a break leaves id naming the failed
    // view. For example, if iv_search is absent, the first four lookups succeed, id becomes
    // R.id.iv_search, the later lookups never run, and the message names iv_search.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, so
    // only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.et_source_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The root is cast rather than looked up, which makes contentFrame and rootLayout the same
      // FrameLayout.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.fl_container;
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.ll_option1;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_label6;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.content_pager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, because the
      // several same-typed views are told apart only by position.
      return new LayoutSourceBinding((FrameLayout) rootView, searchInput, contentFrame,
          containerFrame, progressFrame, backImage, searchImage, clearImage, loadingBar, titleLayout,
          firstLayout, secondLayout, titleText, shadowLayout, subtitleText, statusText, actionText,
          dividerView, contentPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
