/*
 * Binds activity_setting, whose root is a ScrollView, through fifteen final fields: the root, five
 * row LinearLayouts, five SwitchButton toggles and four TextViews. inflate creates the view tree
 * and passes the root to bind. bind finds the fourteen children one after another, stops at the
 * first missing one and otherwise calls the constructor. Each TextView is a separate view from the
 * row of the same name stem, e.g. tvSavePath and llSavePath, so a row and its text are reached
 * through different fields.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milavik.qbk.widget.SwitchButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

/**
 * Binds R.layout.activity_setting, the settings screen: the back row, the rows to pick the save path,
 * clear the cache, pick the pre-download count and the thread count, and the switches.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root is a ScrollView here, not a LinearLayout, so getRoot returns ScrollView and the cast
   * in bind depends on it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSavePath;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llPreDownload;

  @NonNull
  public final LinearLayout llThreadCount;

  @NonNull
  public final SwitchButton swShowDiscovery;

  @NonNull
  public final SwitchButton swAutoRead;

  @NonNull
  public final SwitchButton swAutoRefresh;

  @NonNull
  public final SwitchButton swReplace;

  @NonNull
  public final SwitchButton swProcessText;

  @NonNull
  public final TextView tvSavePath;

  @NonNull
  public final TextView tvPreDownload;

  @NonNull
  public final TextView tvThreadCount;

  @NonNull
  public final TextView tvVersion;

  /**
   * Public and without checks: it stores whatever it is given, so only instances from bind are
   * sure to hold views that were actually found.
   */
  public ActivitySettingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llBack,
      @NonNull LinearLayout llSavePath,
      @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llPreDownload,
      @NonNull LinearLayout llThreadCount,
      @NonNull SwitchButton swShowDiscovery,
      @NonNull SwitchButton swAutoRead,
      @NonNull SwitchButton swAutoRefresh,
      @NonNull SwitchButton swReplace,
      @NonNull SwitchButton swProcessText,
      @NonNull TextView tvSavePath,
      @NonNull TextView tvPreDownload,
      @NonNull TextView tvThreadCount,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llSavePath = llSavePath;
    this.llClearCache = llClearCache;
    this.llPreDownload = llPreDownload;
    this.llThreadCount = llThreadCount;
    this.swShowDiscovery = swShowDiscovery;
    this.swAutoRead = swAutoRead;
    this.swAutoRefresh = swAutoRefresh;
    this.swReplace = swReplace;
    this.swProcessText = swProcessText;
    this.tvSavePath = tvSavePath;
    this.tvPreDownload = tvPreDownload;
    this.tvThreadCount = tvThreadCount;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root view rather than the parent; parent, when
    // given, only shapes layout params, and addView on the next line requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All fourteen children must be present; lookups follow the field order, rows first, then
   * switches, then texts, so the reported id is the earliest missing one in that order.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception can name the missing view
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_save_path;
      LinearLayout llSavePath = ViewBindings.findChildViewById(rootView, id);
      if (llSavePath == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_pre_download;
      LinearLayout llPreDownload = ViewBindings.findChildViewById(rootView, id);
      if (llPreDownload == null) {
        break missingId;
      }

      id = R.id.ll_thread_count;
      LinearLayout llThreadCount = ViewBindings.findChildViewById(rootView, id);
      if (llThreadCount == null) {
        break missingId;
      }

      // A view found under one of the switch ids that is not a SwitchButton fails with
      // ClassCastException at the assignment instead of breaking out of the block.
      id = R.id.sw_show_discovery;
      SwitchButton swShowDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (swShowDiscovery == null) {
        break missingId;
      }

      id = R.id.sw_auto_read;
      SwitchButton swAutoRead = ViewBindings.findChildViewById(rootView, id);
      if (swAutoRead == null) {
        break missingId;
      }

      id = R.id.sw_auto_refresh;
      SwitchButton swAutoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swAutoRefresh == null) {
        break missingId;
      }

      id = R.id.sw_replace;
      SwitchButton swReplace = ViewBindings.findChildViewById(rootView, id);
      if (swReplace == null) {
        break missingId;
      }

      id = R.id.sw_process_text;
      SwitchButton swProcessText = ViewBindings.findChildViewById(rootView, id);
      if (swProcessText == null) {
        break missingId;
      }

      id = R.id.tv_save_path;
      TextView tvSavePath = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePath == null) {
        break missingId;
      }

      id = R.id.tv_pre_download;
      TextView tvPreDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDownload == null) {
        break missingId;
      }

      id = R.id.tv_thread_count;
      TextView tvThreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadCount == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The ScrollView cast covers the root, which bind never looks up by id.
      return new ActivitySettingBinding((ScrollView) rootView, llBack, llSavePath, llClearCache, llPreDownload, llThreadCount, swShowDiscovery, swAutoRead, swAutoRefresh, swReplace, swProcessText, tvSavePath, tvPreDownload, tvThreadCount, tvVersion);
    }
    // Example: if every row and switch is found but tv_pre_download is absent, the break leaves id
    // at R.id.tv_pre_download, whose resource name goes into the message; tv_thread_count and
    // tv_version are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
