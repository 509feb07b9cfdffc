/*
 * Binds the replace-rule list layout: a search EditText, a FastScrollRecyclerView and a set of
 * image, text and linear-layout controls. inflate builds R.layout.activity_replace_rule and hands
 * the root to bind, which requires fourteen ids in order and throws at the first absent one; the
 * constructor then stores the views and separately looks up toolbar. getRoot returns the root
 * LinearLayout.
 */
package com.milavik.qbk.databinding;

import com.milavik.qbk.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivityReplaceRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainerRoot;

  @NonNull
  public final ImageView titImage;

  /**
   * Typed ImageView, so tv_manual_query must be an ImageView or subclass in the layout.
   */
  @NonNull
  public final ImageView tvManualQuery;

  /**
   * tv_add, tv_del, tv_enable and tv_export are all bound as LinearLayout, so each must be a
   * LinearLayout or subclass in the layout.
   */
  @NonNull
  public final LinearLayout tvAdd;

  @NonNull
  public final LinearLayout tvDel;

  @NonNull
  public final RelativeLayout contentFl;

  /**
   * The app's FastScrollRecyclerView; recycler_view must be that class.
   */
  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final TextView tempM;

  @NonNull
  public final LinearLayout btmMenu;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final LinearLayout tvEnable;

  @NonNull
  public final LinearLayout tvExport;

  @NonNull
  public final TextView txtDeleview;

  /** The title row, which the add popup drops down from. */
  @NonNull
  public final View toolbar;

  /**
   * txtAddview is accepted but not stored. Every
   * other argument keeps its own name.
   */
  public ActivityReplaceRuleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchView, @NonNull LinearLayout adContainerRoot,
      @NonNull ImageView titImage, @NonNull ImageView tvManualQuery,
      @NonNull LinearLayout tvAdd, @NonNull LinearLayout tvDel,
      @NonNull LinearLayout tvEnable, @NonNull LinearLayout tvExport,
      @NonNull RelativeLayout contentFl, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull TextView tempM, @NonNull LinearLayout btmMenu,
      @NonNull TextView txtAddview, @NonNull TextView txtDeleview) {
    this.rootView = rootView;
    this.adContainerRoot = adContainerRoot;
    this.titImage = titImage;
    this.tvManualQuery = tvManualQuery;
    this.tvAdd = tvAdd;
    this.tvDel = tvDel;
    this.contentFl = contentFl;
    this.recyclerView = recyclerView;
    this.tempM = tempM;
    this.btmMenu = btmMenu;
    // Found with findViewById rather than through bind, so no missing-id check covers it: without
    // a toolbar id in the layout it is null, and the lookup runs on every construction, including
    // direct ones.
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.searchView = searchView;
    this.tvEnable = tvEnable;
    this.tvExport = tvExport;
    this.txtDeleview = txtDeleview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the view is added by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_replace_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view by its id; a missing one throws, naming the id. */
  @NonNull
  public static ActivityReplaceRuleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out past the return, leaving id at the failing id for the message after
    // the block.
    missingId: {
      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.ad_container_root;
      LinearLayout adContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (adContainerRoot == null) {
        break missingId;
      }

      id = R.id.tit_image;
      ImageView titImage = ViewBindings.findChildViewById(rootView, id);
      if (titImage == null) {
        break missingId;
      }

      id = R.id.tv_manual_query;
      ImageView tvManualQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvManualQuery == null) {
        break missingId;
      }

      id = R.id.tv_add;
      LinearLayout tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_del;
      LinearLayout tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      LinearLayout tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tv_export;
      LinearLayout tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.content_fl;
      RelativeLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.temp_m;
      TextView tempM = ViewBindings.findChildViewById(rootView, id);
      if (tempM == null) {
        break missingId;
      }

      id = R.id.btm_menu;
      LinearLayout btmMenu = ViewBindings.findChildViewById(rootView, id);
      if (btmMenu == null) {
        break missingId;
      }

      // txt_addview is still required: a layout without it fails here with its id in the message.
      id = R.id.txt_addview;
      TextView txtAddview = ViewBindings.findChildViewById(rootView, id);
      if (txtAddview == null) {
        break missingId;
      }

      id = R.id.txt_deleview;
      TextView txtDeleview = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleview == null) {
        break missingId;
      }

      // Arguments follow the lookup order exactly; the four LinearLayout controls and the two
      // trailing TextViews share types, so swapping them would still compile.
      return new ActivityReplaceRuleBinding((LinearLayout) rootView, searchView, adContainerRoot, titImage, tvManualQuery, tvAdd, tvDel, tvEnable, tvExport, contentFl, recyclerView, tempM, btmMenu, txtAddview, txtDeleview);
    }
    // Reached only by a break; the message carries the failing id's resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
