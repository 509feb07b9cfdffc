package com.milavik.qbk.databinding;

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

  @NonNull
  public final ImageView tvManualQuery;

  @NonNull
  public final LinearLayout tvAdd;

  @NonNull
  public final LinearLayout tvDel;

  @NonNull
  public final RelativeLayout contentFl;

  /**
   * Typed as FastScrollRecyclerView rather than a plain RecyclerView, so callers need no cast.
   */
  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final TextView tempM;

  @NonNull
  public final LinearLayout btmMenu;

  /**
   * searchView, tvEnable, tvExport, txtAddview and txtDeleview are accepted but not stored. Every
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
