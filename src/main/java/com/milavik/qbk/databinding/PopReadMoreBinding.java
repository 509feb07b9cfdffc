/*
 * Collects the reading menu's root, eight option rows, two switches and two text views into final
 * fields, supplied ready-made since it has no inflate or bind. Only the add-or-remove and bookmark
 * options have a text field here, so theirs are the labels callers can change without searching
 * the view tree. The two switches are likewise reachable by field.
 */
package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.widget.SwitchButton;

/**
 * Holds the views of R.layout.pop_read_more, the reading screen's menu; ReadMorePopup finds the views
 * and builds it.
 */
public final class PopReadMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout addOrRemoveLayout;

  @NonNull
  public final LinearLayout bookmarkLayout;

  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout previewLayout;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * The app's own SwitchButton type, so its methods are those that widget defines, not a platform
   * switch's.
   */
  @NonNull
  public final SwitchButton reSegmentSwitch;

  @NonNull
  public final SwitchButton replaceRuleSwitch;

  @NonNull
  public final TextView addOrRemoveText;

  @NonNull
  public final TextView bookmarkText;

  /**
   * Thirteen arguments in a fixed order: eight LinearLayout rows, two SwitchButtons, two
   * TextViews. Within each run the types match, so only the order maps a view to the right field.
   */
  public PopReadMoreBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout addOrRemoveLayout,
      @NonNull LinearLayout bookmarkLayout,
      @NonNull LinearLayout clearCacheLayout,
      @NonNull LinearLayout deleteLayout,
      @NonNull LinearLayout detailsLayout,
      @NonNull LinearLayout previewLayout,
      @NonNull LinearLayout saveLayout,
      @NonNull LinearLayout shareLayout,
      @NonNull SwitchButton reSegmentSwitch,
      @NonNull SwitchButton replaceRuleSwitch,
      @NonNull TextView addOrRemoveText,
      @NonNull TextView bookmarkText) {
    this.rootLayout = rootLayout;
    this.addOrRemoveLayout = addOrRemoveLayout;
    this.bookmarkLayout = bookmarkLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.deleteLayout = deleteLayout;
    this.detailsLayout = detailsLayout;
    this.previewLayout = previewLayout;
    this.saveLayout = saveLayout;
    this.shareLayout = shareLayout;
    this.reSegmentSwitch = reSegmentSwitch;
    this.replaceRuleSwitch = replaceRuleSwitch;
    this.addOrRemoveText = addOrRemoveText;
    this.bookmarkText = bookmarkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
