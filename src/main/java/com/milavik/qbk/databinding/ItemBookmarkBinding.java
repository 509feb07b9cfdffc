/*
 * Holds a LinearLayout root and the three text views of a single list row, built either by
 * inflating the row layout or by binding an existing view. Both inflate overloads end in bind,
 * which finds the three children in turn and throws a NullPointerException naming the first one
 * missing.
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
 * Binds R.layout.item_bookmark, one bookmark: the chapter, the marked text and the note.
 */
public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvBookText;

  @NonNull
  public final TextView tvContent;

  public ItemBookmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChapterName, @NonNull TextView tvBookText, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
    this.tvBookText = tvBookText;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the row root itself, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are tried as tv_chapter_name, tv_book_text, tv_content; id always holds the one just
      // tried, which is the one the error names.
      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_book_text;
      TextView tvBookText = ViewBindings.findChildViewById(rootView, id);
      if (tvBookText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only with all three views found; the root cast assumes a LinearLayout.
      return new ItemBookmarkBinding((LinearLayout) rootView, tvChapterName, tvBookText, tvContent);
    }
    // getResourceName gives the full package:type/entry name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
