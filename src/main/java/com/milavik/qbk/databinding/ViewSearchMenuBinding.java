/*
 * Turns R.layout.view_search_menu into typed view fields. inflate builds the layout, then bind
 * looks up nine child views by id in a fixed order. It either returns a binding holding all nine
 * or throws, naming the first id it could not find. The fields are final and non-null once built,
 * so code using the menu can read them without checks, and getRoot gives back the FrameLayout the
 * lookups started from.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;

/**
 * Binds R.layout.view_search_menu, the search-in-book menu: the search box and the result count above, the result buttons below.
 */
public final class ViewSearchMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View vwMenuBg;

  @NonNull
  public final LinearLayout llSearchBaseInfo;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvCurrentSearchInfo;

  @NonNull
  public final LinearLayout llBottomBg;

  @NonNull
  public final TextView fabLeft;

  @NonNull
  public final TextView tvMainMenu;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView fabRight;

  /**
   * Stores each view as given without checking it; going through bind is what ensures none is
   * null.
   */
  public ViewSearchMenuBinding(@NonNull FrameLayout rootView, @NonNull View vwMenuBg, @NonNull LinearLayout llSearchBaseInfo, @NonNull EditText etSearch, @NonNull TextView tvCurrentSearchInfo, @NonNull LinearLayout llBottomBg, @NonNull TextView fabLeft, @NonNull TextView tvMainMenu, @NonNull TextView tvExit, @NonNull TextView fabRight) {
    this.rootView = rootView;
    this.vwMenuBg = vwMenuBg;
    this.llSearchBaseInfo = llSearchBaseInfo;
    this.etSearch = etSearch;
    this.tvCurrentSearchInfo = tvCurrentSearchInfo;
    this.llBottomBg = llBottomBg;
    this.fabLeft = fabLeft;
    this.tvMainMenu = tvMainMenu;
    this.tvExit = tvExit;
    this.fabRight = fabRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params, then adds the
    // view itself. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_search_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchMenuBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Every break leaves this block and skips the return, reaching the throw below.
    missingId: {
      // The checks run in this order and stop at the first miss: if both et_search and fab_left
      // are absent, the message names et_search.
      id = R.id.vw_menu_bg;
      View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (vwMenuBg == null) {
        break missingId;
      }

      id = R.id.ll_search_base_info;
      LinearLayout llSearchBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBaseInfo == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_current_search_info;
      TextView tvCurrentSearchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSearchInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bg;
      LinearLayout llBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBg == null) {
        break missingId;
      }

      id = R.id.fab_left;
      TextView fabLeft = ViewBindings.findChildViewById(rootView, id);
      if (fabLeft == null) {
        break missingId;
      }

      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.fab_right;
      TextView fabRight = ViewBindings.findChildViewById(rootView, id);
      if (fabRight == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ViewSearchMenuBinding((FrameLayout) rootView, vwMenuBg, llSearchBaseInfo, etSearch, tvCurrentSearchInfo, llBottomBg, fabLeft, tvMainMenu, tvExit, fabRight);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/tv_exit when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
