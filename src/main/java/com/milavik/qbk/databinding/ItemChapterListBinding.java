/*
 * Gives a chapter row's LinearLayout root and two text views as fields. Either inflate overload
 * ends in bind, which looks up tv_chapter_name and then tv_cached and throws a
 * NullPointerException naming the first that is absent.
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

/**
 * Binds R.layout.item_chapter_list, one chapter: its title and whether its text is stored.
 */
public final class ItemChapterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvCached;

  /**
   * Only stores the views; the null checks live in bind.
   */
  public ItemChapterListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChapterName, @NonNull TextView tvCached) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
    this.tvCached = tvCached;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller owns adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row root; attaching, if asked, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.item_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_chapter_name is missing, tv_cached is never looked up, and the error names
      // tv_chapter_name.
      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_cached;
      TextView tvCached = ViewBindings.findChildViewById(rootView, id);
      if (tvCached == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; any other root throws ClassCastException.
      return new ItemChapterListBinding((LinearLayout) rootView, tvChapterName, tvCached);
    }
    // Turns the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
