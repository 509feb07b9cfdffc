/*
 * Ties the page layout to typed fields: inflate creates the views unattached, optionally adds them
 * to a parent, and hands the root to bind. bind finds the header, the ContentView and the footer
 * by id, or throws naming the first one absent. Only the three-argument inflate exists, so callers
 * always choose a parent and whether to attach.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;
import com.milavik.qbk.ui.book.read.page.ContentView;

/**
 * Binds R.layout.view_book_page, one page of the reading screen: the chapter title above, the
 * text, and the place and time below.
 */
public final class ViewBookPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ContentView contentView;

  @NonNull
  public final TextView tvFooter;

  public ViewBookPageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeader,
      @NonNull ContentView contentView, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.contentView = contentView;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so the returned root stays the page layout; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_book_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header, content, footer; id keeps the value of the one that failed so the
    // message below names it.
    missingId: {
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.content_view;
      ContentView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ViewBookPageBinding((LinearLayout) rootView, tvHeader, contentView, tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
