/*
 * Keeps the ten views of the activity_more_setting layout: the root, a back image, three
 * SwitchButton toggles and five TextViews. inflate creates the views and forwards to bind. bind
 * resolves each id in turn and stops at the first absent one; otherwise it feeds all results to
 * the private constructor, so every instance has every field set.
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
import com.milavik.qbk.widget.SwitchButton;

/** The views of the more settings: the reading switches and the keep-screen-on choices. */
public final class ActivityMoreSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchButton swVolumeKey;

  @NonNull
  public final SwitchButton swClickAction;

  @NonNull
  public final SwitchButton swHideStatusBar;

  @NonNull
  public final TextView tvKeepLight;

  @NonNull
  public final TextView tvKeepAlways;

  @NonNull
  public final TextView tvKeepSystem;

  @NonNull
  public final TextView tvKeep5;

  @NonNull
  public final TextView tvKeep10;

  /**
   * Only reachable through bind, since it is private; the fields are final and assigned once, so a
   * binding always points at the views of a single inflation.
   */
  private ActivityMoreSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull SwitchButton swVolumeKey, @NonNull SwitchButton swClickAction, @NonNull SwitchButton swHideStatusBar, @NonNull TextView tvKeepLight, @NonNull TextView tvKeepAlways, @NonNull TextView tvKeepSystem, @NonNull TextView tvKeep5, @NonNull TextView tvKeep10) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.swVolumeKey = swVolumeKey;
    this.swClickAction = swClickAction;
    this.swHideStatusBar = swHideStatusBar;
    this.tvKeepLight = tvKeepLight;
    this.tvKeepAlways = tvKeepAlways;
    this.tvKeepSystem = tvKeepSystem;
    this.tvKeep5 = tvKeep5;
    this.tvKeep10 = tvKeep10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attachToParent false, for callers that place getRoot()
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from its attributes, while
    // false keeps it detached; attaching happens only in the next step, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static ActivityMoreSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, starting with iv_back; the first null ends the block, so when
      // several views are absent only the earliest in this order is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.sw_volume_key;
      SwitchButton swVolumeKey = ViewBindings.findChildViewById(rootView, id);
      if (swVolumeKey == null) break missingId;
      id = R.id.sw_click_action;
      SwitchButton swClickAction = ViewBindings.findChildViewById(rootView, id);
      if (swClickAction == null) break missingId;
      id = R.id.sw_hide_status_bar;
      SwitchButton swHideStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (swHideStatusBar == null) break missingId;
      id = R.id.tv_keep_light;
      TextView tvKeepLight = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepLight == null) break missingId;
      id = R.id.tv_keep_always;
      TextView tvKeepAlways = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepAlways == null) break missingId;
      id = R.id.tv_keep_system;
      TextView tvKeepSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepSystem == null) break missingId;
      id = R.id.tv_keep_5;
      TextView tvKeep5 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeep5 == null) break missingId;
      id = R.id.tv_keep_10;
      TextView tvKeep10 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeep10 == null) break missingId;
      // All nine children were found; the root itself is not looked up but cast, so the layout's
      // top view must be a LinearLayout.
      return new ActivityMoreSettingBinding((LinearLayout) rootView, ivBack, swVolumeKey, swClickAction, swHideStatusBar, tvKeepLight, tvKeepAlways, tvKeepSystem, tvKeep5, tvKeep10);
    }
    // id still names the lookup that failed, e.g. R.id.sw_click_action when iv_back and
    // sw_volume_key were found but it was not; getResourceName turns it into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
