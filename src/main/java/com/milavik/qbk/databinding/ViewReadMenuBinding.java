/*
 * Connects the reading menu layout to typed fields: inflate builds the views and passes the root
 * to bind. bind looks up twenty-one views by id in a fixed order and either builds the binding
 * from all of them or throws NullPointerException naming the first id not found. The constructor
 * only stores what it is given, so every field is non-null once bind returns. The root is not
 * found by any id; it reaches the binding as the view handed to bind.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.milavik.qbk.R;
import com.milavik.qbk.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Binds R.layout.view_read_menu, the reading menu: the book's title bar above, the chapter seek row and the buttons below, over a tap-to-close overlay.
 */
public final class ViewReadMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods apply; bind does not require a particular widget for
   * menu_overlay.
   */
  @NonNull
  public final View menuOverlay;

  /**
   * Looked up under R.id.read_title_bar, not an id spelled after the field name.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvChangeSource;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvAddShelf;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LinearLayout slBottom;

  /**
   * Found under R.id.ll_isb; only a LinearLayout type is required of it.
   */
  @NonNull
  public final LinearLayout llISB;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final IndicatorSeekBar seekReadPage;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvReadAloud;

  @NonNull
  public final TextView tvAutoPage;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvSetting;

  /**
   * Twenty-two positional arguments, most of them TextView, so a swapped pair compiles; the order
   * matches bind's call and the field list.
   */
  public ViewReadMenuBinding(@NonNull FrameLayout rootView, @NonNull View menuOverlay, @NonNull LinearLayout titleBar, @NonNull TextView tvBack, @NonNull TextView tvBookName, @NonNull TextView tvChapterName, @NonNull TextView tvEdit, @NonNull TextView tvChangeSource, @NonNull TextView tvDownload, @NonNull TextView tvSearch, @NonNull TextView tvAddShelf, @NonNull TextView tvMore, @NonNull LinearLayout slBottom, @NonNull LinearLayout llISB, @NonNull TextView tvPre, @NonNull IndicatorSeekBar seekReadPage, @NonNull TextView tvNext, @NonNull TextView tvCatalog, @NonNull TextView tvReadAloud, @NonNull TextView tvAutoPage, @NonNull TextView tvFont, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.menuOverlay = menuOverlay;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvBookName = tvBookName;
    this.tvChapterName = tvChapterName;
    this.tvEdit = tvEdit;
    this.tvChangeSource = tvChangeSource;
    this.tvDownload = tvDownload;
    this.tvSearch = tvSearch;
    this.tvAddShelf = tvAddShelf;
    this.tvMore = tvMore;
    this.slBottom = slBottom;
    this.llISB = llISB;
    this.tvPre = tvPre;
    this.seekReadPage = seekReadPage;
    this.tvNext = tvNext;
    this.tvCatalog = tvCatalog;
    this.tvReadAloud = tvReadAloud;
    this.tvAutoPage = tvAutoPage;
    this.tvFont = tvFont;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the menu comes back detached and its root layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the FrameLayout root bind casts; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.view_read_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadMenuBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    // Lookups run overlay, title bar, its text views, then the bottom panel and its controls; the
    // first null ends the block, so later ids are never searched. Example: if tv_more and
    // tv_setting are both absent, only tv_more is reported.
    missingId: {
      id = R.id.menu_overlay;
      View menuOverlay = ViewBindings.findChildViewById(rootView, id);
      if (menuOverlay == null) {
        break missingId;
      }

      id = R.id.read_title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_change_source;
      TextView tvChangeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSource == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_add_shelf;
      TextView tvAddShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShelf == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.sl_bottom;
      LinearLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.ll_isb;
      LinearLayout llISB = ViewBindings.findChildViewById(rootView, id);
      if (llISB == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.seek_read_page;
      // The generic lookup's result is cast on assignment, so a view of another type under
      // seek_read_page throws ClassCastException here rather than breaking out to the missing-view
      // message.
      IndicatorSeekBar seekReadPage = ViewBindings.findChildViewById(rootView, id);
      if (seekReadPage == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_read_aloud;
      TextView tvReadAloud = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAloud == null) {
        break missingId;
      }

      id = R.id.tv_auto_page;
      TextView tvAutoPage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPage == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; argument order here must match the
      // constructor's, since a swap of two TextViews compiles.
      return new ViewReadMenuBinding((FrameLayout) rootView, menuOverlay, titleBar, tvBack, tvBookName, tvChapterName, tvEdit, tvChangeSource, tvDownload, tvSearch, tvAddShelf, tvMore, slBottom, llISB, tvPre, seekReadPage, tvNext, tvCatalog, tvReadAloud, tvAutoPage, tvFont, tvSetting);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
