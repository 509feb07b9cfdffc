/*
 * Resolves eleven views of an activity_chapter_list tree and keeps them, with the LinearLayout
 * root, in final fields. inflate creates the tree unattached and delegates to bind. bind walks a
 * fixed list of ids and stops at the first one not found and throws, or otherwise builds the
 * binding in one call.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.milavik.qbk.R;

/**
 * Binds R.layout.activity_chapter_list, the table of contents: the top bar (or the search bar in its place), the chapter and bookmark tabs and their pages.
 */
public final class ActivityChapterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout llSearchBook;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearchClose;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llBookmark;

  /**
   * The androidx ViewPager under R.id.view_pager; no adapter is set here.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Public and unchecked: only bind verifies that each view exists before calling this.
   */
  public ActivityChapterListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llTop, @NonNull TextView tvBack, @NonNull TextView tvTitle, @NonNull TextView tvMore, @NonNull TextView tvSearch, @NonNull LinearLayout llSearchBook, @NonNull EditText etSearch, @NonNull TextView tvSearchClose, @NonNull LinearLayout llCatalog, @NonNull LinearLayout llBookmark, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.tvMore = tvMore;
    this.tvSearch = tvSearch;
    this.llSearchBook = llSearchBook;
    this.etSearch = etSearch;
    this.tvSearchClose = tvSearchClose;
    this.llCatalog = llCatalog;
    this.llBookmark = llBookmark;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind got, returned as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off here, so the returned view is the layout's root, the view bind must
    // search, not the parent.
    View root = inflater.inflate(R.layout.activity_chapter_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    // A break leaves this block and skips the return, landing on the throw.
    missingId: {
      id = R.id.ll_top;
      // Searches the views under rootView, not rootView itself. Assigning to RelativeLayout casts
      // the result, so a different class throws ClassCastException.
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_book;
      LinearLayout llSearchBook = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBook == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_close;
      TextView tvSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchClose == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout llCatalog = ViewBindings.findChildViewById(rootView, id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.ll_bookmark;
      LinearLayout llBookmark = ViewBindings.findChildViewById(rootView, id);
      if (llBookmark == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup; if it succeeds, all eleven views are present.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityChapterListBinding((LinearLayout) rootView, llTop, tvBack, tvTitle, tvMore, tvSearch, llSearchBook, etSearch, tvSearchClose, llCatalog, llBookmark, viewPager);
    }
    // The message names only the first missing id: with tv_more and view_pager both gone it
    // reports tv_more, the fourth tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
